/*
 * Sends a JSON string to the report_json endpoint and reports the outcome. The constructor builds
 * the command from the string, doScene records the callback and dispatches, and onNetEnd passes
 * the error type, code and message on. No reply accessor is offered.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdJsonReport;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

//上报json数据
public class NetSceneJsonReport extends NetSceneBase implements IOnNetEnd {
	private static final String TAG = NetSceneJsonReport.class.getName();
	
	public NetSceneJsonReport(String json) {
		super(new NetCmdJsonReport(
				1051L, 
				1000001051L, 
				"/cgi-bin/bemetoy-bin/report_json", 
				3, json));
	}

	@Override
	public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp resp, byte[] extInfo) {
		Log.enter(TAG);
		// Null or foreign responses are logged and dropped without notifying the callback.
		if (!(resp instanceof NetCmdJsonReport)) {
			Log.e(TAG, "error instance");
			return;
		}
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
		mCallback.onSceneEnd(errType, errCode, errMsg, NetSceneJsonReport.this);
	}

	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		mCallback = callback;
		return dispatch(dispatcher, mNetCmd, NetSceneJsonReport.this);
	}

}
