/*
 * Forwards a JSON push for a user and device to PushJsonService and relays its success or error to
 * the caller's callback.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.network.PushJsonService;
import com.dallavo.coapi.sdk.callback.CODevSpecFunCallback;

public class CoapiPushJson extends CoapiBase {
    PushJsonService pushJsonService;

    public CoapiPushJson() {
        pushJsonService = new PushJsonService();
    }

    /**
     * Each call sets a new adapter on the one shared service before pushing. The callback must be
     * non-null, because both paths call it without a check.
     */
    public void pushJson(int userId, int deviceId, String json, int expire, final CODevSpecFunCallback.OnPushJsonCallback callback) {
        pushJsonService.setPushJsonCallback(new PushJsonService.PushJsonCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }
        });
        pushJsonService.pushJson(userId, deviceId, json, expire);
    }
}
