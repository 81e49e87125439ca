/*
 * Requests the timed-task configuration from the server. doScene keeps the callback and dispatches
 * the command built in the constructor, naming this scene as listener. onNetEnd then forwards the
 * error type, code and message to that callback, and getReq and getResp read the request and reply
 * held by that same command.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdGetTimingConfigInfo;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneGetTimingConfigInfo extends NetSceneBase implements IOnNetEnd {

	private static final String TAG = NetSceneGetTimingConfigInfo.class.getName();
	
	/**
	 * 取得定时任务配置信息
	 */
	public NetSceneGetTimingConfigInfo(int timestamp, int type) {
		// Command 1037 with paired id 1000001037; the timestamp and type are passed unchanged
		// to the request.
		super(new NetCmdGetTimingConfigInfo(
				1037L, 
				1000001037L, 
				"/cgi-bin/bemetoy-bin/get_timing_config", 
				3, timestamp, type));
	}

	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		// The callback is set here before dispatch because onNetEnd reads it with no null check.
		mCallback = callback;
		return dispatch(dispatcher, mNetCmd, NetSceneGetTimingConfigInfo.this);
	}

	@Override
	public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp resp, byte[] extInfo) {
		// A null or mismatched response is only logged, and the callback is not called, so a
		// caller waiting on it gets no end notice.
		if (!(resp instanceof NetCmdGetTimingConfigInfo)) {
			Log.e(TAG, "error instance");
			return;
		}
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
		mCallback.onSceneEnd(errType, errCode, errMsg, NetSceneGetTimingConfigInfo.this);
	}
	
	/**
	 * 取得定时任务配置信息请求
	 */
	public CcProtocal.GetTimingConfigInfoRequest getReq() {
        return ((NetCmdGetTimingConfigInfo) mNetCmd).getReq();
    }
	/**
	 * 取得定时任务配置信息回复
	 */
	public CcProtocal.GetTimingConfigInfoResponse getResp() {
		return ((NetCmdGetTimingConfigInfo) mNetCmd).getResp();
	}

}
