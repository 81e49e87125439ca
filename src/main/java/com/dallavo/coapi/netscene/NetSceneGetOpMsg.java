/*
 * Wraps the get_op_msg request as a scene. The constructor builds a NetCmdGetOpMsg from the given
 * data string. doScene stores the callback and dispatches that command with this scene as the net
 * listener, and onNetEnd reports the result back. doScene must run before onNetEnd, because
 * onNetEnd calls the stored callback without checking it.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdGetOpMsg;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

/**
 * 获取活动信息
 */
public class NetSceneGetOpMsg extends NetSceneBase implements IOnNetEnd {
	private static final String TAG = NetSceneGetOpMsg.class.getName();
	
	public NetSceneGetOpMsg(String data) {
		super(new NetCmdGetOpMsg(
				1025L, 
				1000001025L, 
				"/cgi-bin/bemetoy-bin/get_op_msg", 
				3, data));
	}

	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		mCallback = callback;
		return dispatch(dispatcher, mNetCmd, NetSceneGetOpMsg.this);
	}

	@Override
	public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp resp, byte[] extInfo) {
		Log.enter(TAG);
		// A response of any other type, including null, is logged and dropped, so the callback
		// never fires for it.
		if (!(resp instanceof NetCmdGetOpMsg)) {
			Log.e(TAG, "error instance");
			return;
		}
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
		mCallback.onSceneEnd(errType, errCode, errMsg, NetSceneGetOpMsg.this);
	}
	
	public CcProtocal.GetOpMsgResponse getResp() { 
        return ((NetCmdGetOpMsg) mNetCmd).getResp();
    }

	public CcProtocal.GetOpMsgRequest getReq() { 
        return ((NetCmdGetOpMsg) mNetCmd).getReq();
    }
}
