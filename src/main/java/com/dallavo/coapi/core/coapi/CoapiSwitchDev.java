/*
 * Switches to a device by queuing a NetSceneSwitchDevice on the shared scene queue. It reports
 * true only when the scene with request id 3137 ends with errType and errCode both 0. The end
 * listener is registered before doScene so the end event can be seen. It is removed after a
 * matching result or on release.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneSwitchDevice;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;

public class CoapiSwitchDev extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = CoapiSwitchDev.class.getName();
    private CODevSettingCallback.OnSwitchDeviceCallback onSwitchDeviceCallback;

    public void switchDev( int deviceId, CODevSettingCallback.OnSwitchDeviceCallback onSwitchDeviceCallback) {

        CoCore.getNetSceneQueue().addSceneEndListener(3137, this);
        this.onSwitchDeviceCallback = onSwitchDeviceCallback;
        NetSceneSwitchDevice switchDeviceScene = new NetSceneSwitchDevice(deviceId);
        // If doScene returns false, the failure is only logged. The callback is not called, and
        // the listener stays registered until release or a later 3137 result.
        if(! CoCore.getNetSceneQueue().doScene(switchDeviceScene)) {
            Log.e(TAG , "send getWifiStatus request failed!");
        }

    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        Log.d(TAG , "onSceneEnd: errType:" + errType+" errCode:" + errCode+" errMsg:" + errMsg);

        // Scenes with any other request id are ignored and leave the listener in place.
        if (scene.getNetCmd().getCmdIdRequest() == 3137L) {
            if(errType == 0 && errCode == 0) {
                if (onSwitchDeviceCallback != null) {
                    onSwitchDeviceCallback.onResult(true);
                }
            }else {
                if (onSwitchDeviceCallback != null) {
                    onSwitchDeviceCallback.onResult(false);
                }
            }
            // Removed only after a 3137 result, so one switchDev call produces at most one
            // callback from this path.
            CoCore.getNetSceneQueue().removeSceneEndListener(3137, this);
        }
    }

    @Override
    public void release() {
        super.release();
        CoCore.getNetSceneQueue().removeSceneEndListener(3137, this);
    }
}
