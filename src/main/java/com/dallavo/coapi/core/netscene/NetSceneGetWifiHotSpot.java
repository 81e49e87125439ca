/*
 * Queries a device's Wi-Fi hotspot and exposes a status value and the list of connected device
 * items from the reply. doScene stores the callback and dispatches the command built for the
 * device id. onNetEnd checks the reply type, keeps the command and calls back, and both getters
 * read the kept command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdGetWifiHotSpot;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetSceneGetWifiHotSpot extends NetSceneBase implements IOnNetEnd {
    private final static String TAG = NetSceneGetWifiHotSpot.class.getName();

    /**
     * Assigned in onNetEnd just before the callback fires, so the getters are usable from within
     * onSceneEnd.
     */
    NetCmdGetWifiHotSpot mNetCmdGetWifiHotSpot;

    public NetSceneGetWifiHotSpot(int deviceId) {
        super(new NetCmdGetWifiHotSpot(3128, 1000003128, "", 2, deviceId));
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(int netid, int errType, int errCode, String errMsg, IReqResp req_resp, byte[] retBuff) {
        if (!(req_resp instanceof NetCmdGetWifiHotSpot)) {
            Log.e(TAG, "error instance");
            return;
        }
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netid, errType, errCode, errMsg);

        mNetCmdGetWifiHotSpot = (NetCmdGetWifiHotSpot)req_resp;
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    /**
     * Returns the status as reported by the command; its values are defined there, not here.
     */
    public int getStatus() {
        return mNetCmdGetWifiHotSpot.getStatus();
    }

    public List<CCProtocal.ConnectDeviceItem> getConnectDeviceItems() {
        return mNetCmdGetWifiHotSpot.getConnectDeviceItems();
    }
}
