/*
 * Sends a device's Wi-Fi hotspot value by putting the device id and hotSpot in a command of type
 * 3127 with a null path. doScene stores the callback and dispatches the command. onNetEnd forwards
 * the error type, code and message once it confirms the response is the hotspot command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdSetWifiHotSpot;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneSetWifiHotSpot extends NetSceneBase implements IOnNetEnd {

    private final static String     TAG = NetSceneSetWifiHotSpot.class.getName();
    

 

    public NetSceneSetWifiHotSpot(int deviceId, int hotSpot) {

        super(new NetCmdSetWifiHotSpot(3127L,
                1000003127L,
               null,
                2, deviceId,
             hotSpot));
    }

   


    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp reqResp, byte[] arrBuf) {
        // Logged before the type check, so responses that are then rejected still show in the log.
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", new Object[]{netId, errType, errCode, errMsg});

        // Mismatched responses are dropped here and the callback is not invoked.
        if (reqResp instanceof NetCmdSetWifiHotSpot == false) {
            Log.e(TAG, "error instance");

            return;
        }

   
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    
    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        this.mCallback = callback;

        return dispatch(dispatcher, this.mNetCmd, this);
    }

}
