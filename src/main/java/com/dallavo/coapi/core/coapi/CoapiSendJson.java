/*
 * Sends a JSON string to a device as a queued network scene and reports success or failure to one
 * registered callback. Each send registers this object as an end listener for command 3116,
 * replaces the tracked scene and hands it to the shared queue; the end handler ignores other
 * scenes and then unregisters.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneSendJson;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.CODevSpecFunCallback;

public class CoapiSendJson extends CoapiBase implements IOnSceneEnd {

    private static final String TAG = CoapiSendJson.class.getName();
    /**
     * May stay null, in which case results are dropped.
     */
    private CODevSpecFunCallback.OnSendJsonCallback listener;
    /** The latest scene sent; only its end is reported. */
    private NetSceneSendJson netSceneSendJson;

    public CoapiSendJson() {

    }

    public void sendJsonToDevice(int devId, String json) {
        Log.d(TAG, "json:" + json);
        // Uses an expire value of 0.
        sendJsonToDevice(devId, 0, json);
    }

    public void sendJsonToDevice(int devId, int expire, String json) {
        Log.d(TAG, "devId:" + devId + " | expire:" + expire + "|json:" + json);
        CoCore.getNetSceneQueue().addSceneEndListener(3116, this);
        netSceneSendJson = new NetSceneSendJson(devId, expire, json);
        boolean ok = CoCore.getNetSceneQueue().doScene(netSceneSendJson);
        if (!ok) {
            Log.e(TAG, "can not startPlay sendJsonToDevice");
        }
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        Log.d(TAG, "VolumePresenter onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);
        // Ends of other scenes, including an earlier send that a newer one replaced, return here
        // without unregistering.
        if (scene != netSceneSendJson) {
            return;
        }
        if (scene.getNetCmd().getCmdIdRequest() == 3116L) {

            // Only errType 0 with errCode 0 counts as success; any other pair reports false.
            if (errType == 0 && errCode == 0) {
                if (listener != null) {
                    listener.onResult(true);
                }
            } else {
                if (listener != null) {
                    listener.onResult(false);
                }
            }


        }
        // Runs for every end of the tracked scene, even if its request id is not 3116.
        CoCore.getNetSceneQueue().removeSceneEndListener(3116, this);
    }

    @Override
    public void release() {
        super.release();
        // Also unregisters here, covering a send whose end never arrived.
        CoCore.getNetSceneQueue().removeSceneEndListener(3116, this);
    }

    public void setOnSendJsonCallback(CODevSpecFunCallback.OnSendJsonCallback callback) {
        listener = callback;
    }

}
