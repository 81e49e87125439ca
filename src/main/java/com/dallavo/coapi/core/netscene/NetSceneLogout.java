/*
 * Logs the current session out. The command carries no extra arguments; doScene stores the
 * callback and dispatches, and onNetEnd verifies the reply type before reporting the error fields.
 * getType is overridden to report the command's own type.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdLogout;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneLogout extends NetSceneBase implements IOnNetEnd {

	private final static String TAG = "NetSceneLogout";

	public NetSceneLogout() {
		super(new NetCmdLogout(3104, 1000003104, "/cgi-bin/bemetoy-bin/logout", 3));
	}


	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		mCallback = callback;
		return dispatch(dispatcher, mNetCmd, this);
	}
	@Override
	public int getType() {
		// Delegates to the command built in the constructor.
		return mNetCmd.getType();
	}

	@Override
	public void onNetEnd(int netid, int errType, int errCode, String errMsg, IReqResp req_resp, byte[] retBuff) {
		// Log.enter marks entry before any check, so every call to onNetEnd leaves a trace,
		// including rejected ones.
		Log.enter(TAG);

		if (!(req_resp instanceof NetCmdLogout)) {
			Log.e(TAG, "error instance");
			return;
		}
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netid, errType, errCode, errMsg);
		NetCmdLogout CmdLogout = (NetCmdLogout) req_resp;
		mCallback.onSceneEnd(errType, errCode, errMsg, this);
	}
}
