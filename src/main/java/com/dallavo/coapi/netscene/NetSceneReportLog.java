/*
 * Asks the server to take an uploaded client log. The constructor packs url, date, identity,
 * errCode, type and aesKey into a report_log command. doScene saves the callback and dispatches
 * with this scene as listener, onNetEnd forwards the result, and getResp exposes the
 * ReportLogResponse stored on the command.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdReportLog;
import com.dallavo.coapi.netscene.sync.NetSceneGetBabyLabels;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

/**
 * 该命令用于客户端上传日志
 */
public class NetSceneReportLog extends NetSceneBase implements IOnNetEnd {
	private static final String TAG = NetSceneGetBabyLabels.class.getName();
	
	/**
	 * The errCode here is a value sent in the request, separate from the errCode that onNetEnd
	 * later receives for the network call.
	 */
	public NetSceneReportLog(String url, String date, int identity, int errCode, int type, String aesKey) {
		super(new NetCmdReportLog(
				1042L, 
				1000001042L, 
				"/cgi-bin/bemetoy-bin/report_log", 
				3, 
				url, date, identity, errCode, type, aesKey));
	}
	
	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		mCallback = callback;
		return dispatch(dispatcher, mNetCmd, NetSceneReportLog.this);
	}

	@Override
	public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp resp, byte[] extInfo) {
		if (!(resp instanceof NetCmdReportLog)) {
			Log.e(TAG, "error instance");
			return;
		}
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
		mCallback.onSceneEnd(errType, errCode, errMsg, NetSceneReportLog.this);
	}
	
	public CcProtocal.ReportLogResponse getResp() { 
        return ((NetCmdReportLog) mNetCmd).getResp();
    }

}
