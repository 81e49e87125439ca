/*
 * Asks the server to set a new password for a phone number, with a verification code sent
 * alongside. The command carries type 3103, the reset_password path, the phone, the new password,
 * the code and a freshly generated AES key. doScene registers the callback and dispatches the
 * command, and onNetEnd forwards the error type, code and message to that callback.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdResetPwd;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

/**
 * 修改密码
 * 
 */
public class NetSceneResetPwd extends NetSceneBase implements IOnNetEnd {

	private static final String TAG = "NetSceneResetPwd";
	
	public NetSceneResetPwd(String phone, String pwd, String validCode) {
		super(new NetCmdResetPwd(3103L,
				1000003103L,
				"/cgi-bin/bemetoy-bin/reset_password",
				3, phone, pwd,
				validCode, Util.geneAESKey()));
	}

	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		this.mCallback = callback;
		
		return dispatch(dispatcher, this.mNetCmd, this);
	}

	@Override
	public void onNetEnd(int netId, int errType, int errCode, String errMsg,
			IReqResp reqResp, byte[] arrBuf) {
		// Entry is logged before the type check, so even rejected responses leave a trace.
		Log.enter(TAG);
		
		// Non-matching responses end here without calling back.
		if (reqResp instanceof NetCmdResetPwd == false) {
			Log.e(TAG, "error instance");
			return;
		}
		
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", new Object[]{netId, errType, errCode, errMsg});
		
		mCallback.onSceneEnd(errType, errCode, errMsg, this);
	}
	
	/**
	 * Reports the command's type, which is 3103 for every instance built here.
	 */
	@Override
	public int getType() {
		return  mNetCmd.getType();
	}
}
