/*
 * Sends a control command for one data point of a device, carrying the action, data point type,
 * id, length and payload, and exposes the data point id from the reply. doScene saves the callback
 * and dispatches the command. onNetEnd stores the reply command and calls back with its error
 * values.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdClientCtrlDP;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneClientCtrlDP extends NetSceneBase implements IOnNetEnd {
    NetCmdClientCtrlDP mNetCmdClientCtrlDP;
    private static final String TAG = "NetSceneGetClientDP";

    public NetSceneClientCtrlDP(int deviceId, int cmdAct, int dpType, int dpId, int len,
            byte[] data) {
        // The path argument is empty here, whereas the bind and login scenes pass cgi paths.
        super(new NetCmdClientCtrlDP(3146L, 1000003146L,
                "", 2, deviceId, cmdAct, dpType, dpId, len, data));
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode,
            String errMsg, IReqResp resp, byte[] body) {

        if (!(resp instanceof NetCmdClientCtrlDP)) {
            Log.e(TAG, "error instance");
            return;
        }

        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s",
                netId, errType, errCode, errMsg);

        mNetCmdClientCtrlDP = (NetCmdClientCtrlDP) resp;

        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd aCallback) {
        this.mCallback = aCallback;
        return dispatch(dispatcher, this.mNetCmd, this);
    }

    public int getDpId() {
        // Returns -1 when the reply carries no response object. Calling this before onNetEnd
        // stores the command throws NullPointerException.
        if (null != mNetCmdClientCtrlDP.getResp()) {
            return mNetCmdClientCtrlDP.getResp().getDpid();
        }
        return -1;
    }

}
