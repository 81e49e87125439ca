/*
 * Uploads a list of OpLog entries through a NetCmdOpLog built from the list alone, with no command
 * id or path passed here. doScene stores the callback in this class's own field and dispatches.
 * onNetEnd reads that same field, so doScene must come first.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdOpLog;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

import java.util.ArrayList;

public class NetSceneOpLog extends NetSceneBase implements IOnNetEnd {
    private final static String TAG = "netscene.NetSceneOpLog";

    private IOnSceneEnd mCallback = null;

    public NetSceneOpLog(ArrayList<CcProtocal.OpLog> logs) {
		super(new NetCmdOpLog(logs));
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(final int netId, final int errType, final int errCode, final String errMsg, IReqResp resp, byte[] extInfo) {
        // Responses that are null or not a NetCmdOpLog are logged and dropped, and the callback is
        // not called.
        if (!(resp instanceof NetCmdOpLog)) {
            Log.e(TAG, "error instance");
            return;
        }
        Log.i(TAG, "NetSceneOpLog response, netId = %d, errType = %d, errCode = %d", netId, errType, errCode);
        mCallback.onSceneEnd(errType, errCode, errMsg, this);

    }
}
