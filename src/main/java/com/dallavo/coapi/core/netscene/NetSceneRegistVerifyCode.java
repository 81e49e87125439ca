/*
 * Requests a verification code for registering an account by phone number. The constructor builds
 * a command of type 3110 for the regist path, carrying the phone number and a new AES key. doScene
 * stores the caller's callback and hands the command to the dispatcher, with this scene as the
 * net-end listener. onNetEnd then checks the response type, keeps the command and reports the
 * outcome through that callback, so doScene has to run before any response arrives.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdRegistVerifyCode;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

/**
 * 手机验证码注册帐号
 * 
 */
public class NetSceneRegistVerifyCode extends NetSceneBase implements IOnNetEnd {
	
	private static final String TAG = "NetSceneRegistVerifyCode";

	/**
	 * Holds the response command once onNetEnd accepts it; it stays unset until then.
	 */
	private NetCmdRegistVerifyCode mCmdRegist;
	
	/**
	 * Sends the phone number as a command of type 3110, with a fresh AES key from Util.geneAESKey()
	 * on each new scene.
	 */
	public NetSceneRegistVerifyCode(String phone) {
		super(new NetCmdRegistVerifyCode(3110L,
				1000003110L,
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
		// A response of any other command type is logged and dropped, so the callback is never
		// invoked for it and the caller gets no result.
		if (reqResp instanceof NetCmdRegistVerifyCode == false) {
			Log.e(TAG, "error instance");
			
			return;
		}

		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", new Object[]{netId, errType, errCode, errMsg});
		
		mCmdRegist = (NetCmdRegistVerifyCode) reqResp;
		
		mCallback.onSceneEnd(errType, errCode, errMsg, this);
	}
}
