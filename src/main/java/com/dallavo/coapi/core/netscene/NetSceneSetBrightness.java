/*
 * Sets a device's brightness by sending a command of type 3119 that carries the device id and the
 * brightness value; the path argument is null. doScene records the callback and dispatches the
 * command. onNetEnd logs, checks that the response is this command type, and only then forwards
 * the error type, code and message to the callback.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdSetBrightness;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneSetBrightness extends NetSceneBase implements IOnNetEnd {

    private final static String     TAG = NetSceneSetBrightness.class.getName();

    
 

    public NetSceneSetBrightness(int deviceId, int brightness) {

        super(new NetCmdSetBrightness(3119L,
                1000003119L,
               null,
                2, deviceId,
             brightness));
    }

   


    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp reqResp, byte[] arrBuf) {
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", new Object[]{netId, errType, errCode, errMsg});

        // On a mismatched response the callback never fires.
        if (reqResp instanceof NetCmdSetBrightness == false) {
            Log.e(TAG, "error instance");

            return;
        }

 
       

        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    
    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        // onNetEnd depends on this assignment, so doScene must be called before a response can be
        // handled.
        this.mCallback = callback;

        return dispatch(dispatcher, this.mNetCmd, this);
    }

}
