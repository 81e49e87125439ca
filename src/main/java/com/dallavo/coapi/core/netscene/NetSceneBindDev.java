/*
 * Sends a bind-device request for a device id and a user id, and afterwards exposes the admin flag
 * of the reply. doScene saves the caller's callback and dispatches the command with this scene as
 * listener. onNetEnd stores the returned command and forwards its error values to that callback.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdBindDev;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneBindDev extends NetSceneBase implements IOnNetEnd {
    NetCmdBindDev netCmdBindDev;
    private static final String TAG = "NetSceneBindDev";

    public NetSceneBindDev(int deviceId, int userId) {
        super(new NetCmdBindDev(3105L, 1000003105L,
                "/cgi-bin/bemetoy-bin/bind_device", 3,
                deviceId, userId));
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode,
            String errMsg, IReqResp resp, byte[] body) {
        Log.enter(TAG);

        // Replies of another type end here without a callback, and netCmdBindDev stays unset.
        if (!(resp instanceof NetCmdBindDev)) {
            Log.e(TAG, "error instance");
            return;
        }

        NetCmdBindDev netCmdBindDev = (NetCmdBindDev) resp;
        this.netCmdBindDev = netCmdBindDev;

        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s",
                netId, errType, errCode, errMsg);

        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd aCallback) {
        this.mCallback = aCallback;
        return dispatch(dispatcher, this.mNetCmd, this);
    }

    @Override
    public int getType() {
        return mNetCmd.getType();
    }

    public boolean getIsAdmin() {
        // True only when the reply's admin value is exactly 1. onNetEnd must have stored the
        // command first, otherwise the field is null.
        return (netCmdBindDev.getIsAdmin() == 1);
    }
}
