/*
 * Sends a request for one data point. Once onNetEnd has stored the reply command, callers can read
 * the type, id, length and payload from its response object. Each getter falls back to a fixed
 * value when that response is null, so a caller must still check errType and errCode from the
 * callback to tell a missing value from a real one.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdGetClientDP;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

/**
 * Network scene that fetches one client data point by device and id.
 */
public class NetSceneGetClientDP extends NetSceneBase implements IOnNetEnd {
    NetCmdGetClientDP mNetCmdGetClientDP;
    private static final String TAG = "NetSceneGetClientDP";

    public NetSceneGetClientDP(int deviceId, int dpId) {
        // The data point id is sent as given, with no range check here.
        super(new NetCmdGetClientDP(3145L, 1000003145L,
                "", 2, deviceId, dpId));
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode,
            String errMsg, IReqResp resp, byte[] body) {

        if (!(resp instanceof NetCmdGetClientDP)) {
            Log.e(TAG, "error instance");
            return;
        }

        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s",
                netId, errType, errCode, errMsg);

        mNetCmdGetClientDP = (NetCmdGetClientDP) resp;

        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd aCallback) {
        this.mCallback = aCallback;
        return dispatch(dispatcher, this.mNetCmd, this);
    }

    public int getDpType() {
        // Returns -1 when no response object exists.
        if (null != mNetCmdGetClientDP.getResp()) {
            return mNetCmdGetClientDP.getResp().getType();
        }
        return -1;
    }

    public int getDpId() {
        if (null != mNetCmdGetClientDP.getResp()) {
            return mNetCmdGetClientDP.getResp().getDpid();
        }
        return -1;
    }

    public int getDpDataType() {
        // Reads the response type field, with the same -1 fallback when the response is null.
        if (null != mNetCmdGetClientDP.getResp()) {
            return mNetCmdGetClientDP.getResp().getType();
        }
        return -1;
    }

    public int getLen() {
        // Falls back to 0 rather than -1, so a zero length can mean either an empty payload or no
        // response.
        if (null != mNetCmdGetClientDP.getResp()) {
            return mNetCmdGetClientDP.getResp().getLen();
        }
        return 0;
    }

    public byte[] getData() {
        // Returns null when there is no response, and otherwise converts the response data to a
        // byte array.
        if (null != mNetCmdGetClientDP.getResp()) {
            return mNetCmdGetClientDP.getResp().getData().toByteArray();
        }
        return null;
    }
}
