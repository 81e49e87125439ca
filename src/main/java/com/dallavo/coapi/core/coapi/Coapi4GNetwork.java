/*
 * Switches a device's 4G on or off by sending a JSON command through a CoapiSendJson that is
 * created lazily and then reused. Its success flag goes to the caller's callback unless this
 * module has been released.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.callback.CODevSpecFunCallback;

/**
 * 4G联网模块
 */
public class Coapi4GNetwork extends CoapiBase {

    private static final String TAG = Coapi4GNetwork.class.getName();
    private CoapiSendJson coapiSendJson;
    private CODevSettingCallback.OnSetDev4GOpenCallback mCallback;

    public void setDev4GOpen(int devId, boolean isOpen, final CODevSettingCallback.OnSetDev4GOpenCallback callback){
        Log.d(TAG, "doSetting4GOpen devId:%d open:%b", devId, isOpen);
        // The callback lives in a field because the send listener is created only once; each call
        // replaces it, so a pending result from an earlier call goes to the latest callback.
        mCallback = callback;

        if(coapiSendJson == null){
            coapiSendJson = new CoapiSendJson();
            coapiSendJson.setOnSendJsonCallback(new CODevSpecFunCallback.OnSendJsonCallback() {
                @Override
                public void onResult(boolean isSuccess) {

                    /**
                     * 功能已经释放的情况下
                     */
                    if(isRelease() == true){
                        return;
                    }

                    // The success flag is passed through unchanged.
                    if(isSuccess == false){
                        mCallback.onResult(false);
                    }else{
                        mCallback.onResult(true);
                    }
                }
            });
        }

        // opt is sent as a string, "1" to open and "2" to close; for example, isOpen=false gives
        // {"type":"switch_4G", "data":{"opt":"2"}}.
        String jsonStr = "{\"type\":\"switch_4G\", \"data\":{\"opt\":\""+(isOpen == true ? 1 : 2)+"\"}}";

        coapiSendJson.sendJsonToDevice(devId, jsonStr);
    }
}
