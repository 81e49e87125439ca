/*
 * Fetches the TingTing home page from the server, with an md5 string passed into the request.
 * doScene stores the callback and dispatches the command with this scene as listener. onNetEnd
 * hands the outcome to that callback, and getResp returns the reply kept on the command.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdGetTingTHomePageRes;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneGetTingTHomePageRes extends NetSceneBase implements IOnNetEnd {
	private static final String TAG = NetSceneGetTingTHomePageRes.class.getName();
	
	/**
	 * Command 1043 with paired id 1000001043; md5 is handed to the request as given.
	 */
	public NetSceneGetTingTHomePageRes(String md5) {
		super(new NetCmdGetTingTHomePageRes(
				1043L, 
				1000001043L, 
				"/cgi-bin/bemetoy-bin/get_tingting_home", 
				3, md5));
	}
	
	@Override
	public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp resp, byte[] extInfo) {
		// The reply must be a NetCmdGetTingTHomePageRes; null or any other type is logged and
		// ignored without calling the callback.
		if (!(resp instanceof NetCmdGetTingTHomePageRes)) {
			Log.e(TAG, "error instance");
			return;
		}
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
		mCallback.onSceneEnd(errType, errCode, errMsg, NetSceneGetTingTHomePageRes.this);
	}
	
	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		// This must happen before any onNetEnd call, which invokes the callback with no null
		// check.
		mCallback = callback;
		return dispatch(dispatcher, mNetCmd, NetSceneGetTingTHomePageRes.this);
	}
	/**
	 * 取得听听首页回复
	 */
	public CcProtocal.GetTingTingHomePageResponse getResp() { 
        return ((NetCmdGetTingTHomePageRes) mNetCmd).getResp();
    }

}
