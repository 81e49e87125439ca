/*
 * Requests a login verify code for a phone number. The constructor passes the number and a key
 * from a separate Util.geneAESKey() call for each construction into the command. doScene
 * dispatches it, and onNetEnd stores the answering command and forwards the error fields to the
 * callback.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdLoginVerifyCode;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneLoginVerifyCode extends NetSceneBase implements IOnNetEnd {

	private final static String TAG = "NetSceneLoginVerifyCode";

	/**
	 * Set by onNetEnd to the reply command once its type is confirmed.
	 */
	private NetCmdLoginVerifyCode mCmdRegist;

    public NetSceneLoginVerifyCode(String PhoneNumber) {
		super(new NetCmdLoginVerifyCode(3111, 1000003111, "/cgi-bin/bemetoy-bin/phone_number_verify", 3, PhoneNumber, Util.geneAESKey()));
		Log.i(TAG, "PhoneNumber = " + PhoneNumber);
	}

	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		mCallback = callback;
		return dispatch(dispatcher, mNetCmd, this);
	}

	@Override
	public void onNetEnd(int netid, int errType, int errCode, String errMsg, IReqResp req_resp, byte[] retBuff) {
		// Responses of another command type return early, leaving mCmdRegist unchanged and the
		// callback uncalled.
		if (!(req_resp instanceof NetCmdLoginVerifyCode)) {
			Log.e(TAG, "error instance");
			return;
		}
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netid, errType, errCode, errMsg);
		mCmdRegist = (NetCmdLoginVerifyCode)req_resp;
		mCallback.onSceneEnd(errType, errCode, errMsg, this);
	}
}
