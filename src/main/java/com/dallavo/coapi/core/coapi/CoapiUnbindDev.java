/*
 * Unbinds a device from a user. UnbindDevNetService sends the request, and this object listens on
 * the scene queue for request id 3139. Success requires errType and errCode both 0. The result
 * reaches the caller as a boolean through the callback stored by the last unbindDev call.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.network.UnbindDevNetService;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;

public class CoapiUnbindDev extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = CoapiUnbindDev.class.getName();
    private CODevSettingCallback.OnUnbindDevCallback onUnbindDevCallback;

    public CoapiUnbindDev() {

    }

    /**
     * This field initialiser runs before the empty constructor body, so the service exists for the
     * whole life of the object.
     */
    private UnbindDevNetService unbindDevNetService = new UnbindDevNetService();

    public void unbindDev(int userId, int deviceId, CODevSettingCallback.OnUnbindDevCallback callback) {
        onUnbindDevCallback = callback;
        // Registered before the service call so a quickly finishing scene is still seen.
        CoCore.getNetSceneQueue().addSceneEndListener(3139, this);
        unbindDevNetService.doUnBoundDev(userId, deviceId);
    }
    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        Log.d(TAG , "VolumePresenter onSceneEnd: errType:" + errType+" errCode:" + errCode+" errMsg:" + errMsg);
        if (scene.getNetCmd().getCmdIdRequest() == 3139L) {
            if(errType == 0 && errCode == 0) {
                // The return code is only logged. Success depends on errType and errCode alone.
                int resultCode = scene.getNetCmd().getRetCode();
                Log.d(TAG, "unbind result code:" + resultCode);
                if (onUnbindDevCallback != null) {
                    onUnbindDevCallback.onResult(true);
                }
            } else {
                if (onUnbindDevCallback != null) {
                    onUnbindDevCallback.onResult(false);
                }
            }
        }
        // Runs after any scene end, including ones with other request ids, so the listener is
        // removed after the first scene delivered here.
        CoCore.getNetSceneQueue().removeSceneEndListener(3139, this);

    }

    @Override
    public void release() {
        super.release();
        CoCore.getNetSceneQueue().removeSceneEndListener(3139, this);
    }

}
