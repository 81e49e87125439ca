/*
 * Requests a verification code for the password-reset flow. The constructor builds a command of
 * type 3112 for the phone number, with a new AES key for each scene. doScene records the callback
 * and dispatches the command with this scene as listener. onNetEnd passes the result back only
 * once the response is confirmed to be the reset-code command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdRegistVerifyCode;
import com.dallavo.coapi.core.netcmd.NetCmdResetPwdVerifyCode;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

/**
 * 重置密码验证码
 * 
 */
public class NetSceneResetPwdVerifyCode extends NetSceneBase implements IOnNetEnd {
	
	private static final String TAG = "NetSceneRegistVerifyCode";

	private NetCmdRegistVerifyCode mCmdRegist;
	
	/**
	 * The path and key generation match the registration-code request; only the command class and
	 * the type 3112 differ.
	 */
	public NetSceneResetPwdVerifyCode(String phone) {
		super(new NetCmdResetPwdVerifyCode(3112L,
				1000003112L,
				"/cgi-bin/bemetoy-bin/regist",
				3, phone,
				Util.geneAESKey()));
	}

	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		this.mCallback = callback;

		return dispatch(dispatcher, this.mNetCmd, this);
	}

	@Override
	public void onNetEnd(int netId, int errType, int errCode, String errMsg,
			IReqResp reqResp, byte[] arrBuf) {
		// Anything other than the reset-code command is logged and dropped, and the callback is
		// not called.
		if (reqResp instanceof NetCmdResetPwdVerifyCode == false) {
			Log.e(TAG, "error instance");
			
			return;
		}

		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", new Object[]{netId, errType, errCode, errMsg});
		
		mCallback.onSceneEnd(errType, errCode, errMsg, this);
	}
}
