/*
 * doScene saves the callback and sends the command built from the device id. onNetEnd checks that
 * the reply is a NetCmdGetVolume, keeps it and then notifies the callback, after which getVolume
 * reads the value from the kept command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdGetVolume;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

/**
 * Scene that queries the device volume for a given device.
 */
public class NetSceneGetVolume extends NetSceneBase implements IOnNetEnd {
    private final static String TAG = NetSceneGetVolume.class.getName();

    /**
     * Null until onNetEnd accepts a reply, so getVolume only works from the onSceneEnd callback
     * onward.
     */
    NetCmdGetVolume mNetCmdGetVolume;

    public NetSceneGetVolume(int deviceId) {
        super(new NetCmdGetVolume(3118, 1000003118, "", 2, deviceId));
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(int netid, int errType, int errCode, String errMsg, IReqResp req_resp, byte[] retBuff) {
        // The type check runs before logging, so a rejected response leaves only the error line.
        if (!(req_resp instanceof NetCmdGetVolume)) {
            Log.e(TAG, "error instance");
            return;
        }
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netid, errType, errCode, errMsg);

        mNetCmdGetVolume = (NetCmdGetVolume)req_resp;
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    public int getVolume() {
        return mNetCmdGetVolume.getVolume();
    }
}
