package com.dallavo.coapi.sdk;

import com.dallavo.coapi.core.coapi.CoapiPushJson;
import com.dallavo.coapi.core.coapi.CoapiSendJson;
import com.dallavo.coapi.core.coapi.CoapiTTSPush;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.callback.CODevSpecFunCallback;

import java.util.List;

/**
 * Pushes text-to-speech and JSON to devices. Each push helper is created lazily on first use and
 * then reused; sendJson makes a new one for each send.
 */
public class CODevSpecFuncManager {

    private static final String TAG=CODevSpecFuncManager.class.getName();

    CoapiTTSPush coapiTTSPush;
    CoapiPushJson coapiPushJson;
    CoapiSendJson coapiSendJson;

    public void pushTTS(int userId, List<Integer> devIdList, String tts, CODevSpecFunCallback.OnTTSPushCallback callback) {
        // Defaults ttsId and expire to 0.
        pushTTS(userId, devIdList, tts, 0, 0, callback);
    }

    public void pushTTS(int userId, List<Integer> devIdList, String tts, int ttsId, int expire, CODevSpecFunCallback.OnTTSPushCallback callback) {
        if (coapiTTSPush == null) {
            coapiTTSPush = new CoapiTTSPush();
        }
        coapiTTSPush.pushTTS(userId, devIdList, tts, ttsId, expire, callback);
    }

    public void pushJson(int userId, int devId, String json, CODevSpecFunCallback.OnPushJsonCallback callback) {
        // An expire of 0 is the default.
        pushJson(userId, devId, json, 0, callback);
    }

    public void pushJson(int userId, int devId, String json, int expire, CODevSpecFunCallback.OnPushJsonCallback callback) {
        Log.d(TAG, "pushJson: uid=" + userId + "| deviceId=" + devId +" | json=" + json + " | expire=" + expire);
        if (coapiPushJson == null) {
            coapiPushJson = new CoapiPushJson();
        }
        coapiPushJson.pushJson(userId, devId, json, expire, callback);
    }

    public void sendJson(int devId, String json, int expire, CODevSpecFunCallback.OnSendJsonCallback callback) {
        // The log tag reads pushJson even though this method is sendJson.
        Log.d(TAG, "pushJson: deviceId=" + devId +" | json=" + json + " | expire=" + expire);
        // Each send gets its own helper, so a later sendJson does not replace the callback of a
        // send still in flight.
        coapiSendJson = new CoapiSendJson();
        coapiSendJson.setOnSendJsonCallback(callback);
        coapiSendJson.sendJsonToDevice(devId, expire, json);
    }
}
