/*
 * Sends requests that turn a device's Wi-Fi hotspot on or off or read its state, and reports each
 * reply to a caller's callback. Each request stores its callback in a field, registers this object
 * for command id 3127 (set) or 3128 (get), and queues the scene. onSceneEnd picks the branch by
 * the finished scene's request id, maps status 1 to on, and removes that registration. release
 * removes both registrations.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneGetWifiHotSpot;
import com.dallavo.coapi.core.netscene.NetSceneSetWifiHotSpot;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;

public class CoapiDevWifiHotspot extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = CoapiDevWifiHotspot.class.getName();
    /**
     * Holds only the most recent get callback, so overlapping getDevWifiHotspotStatus calls
     * deliver every reply to the newest one; the set field below behaves the same way.
     */
    private CODevSettingCallback.OnGetDevWifiHotspotCallback onGetDevWifiHotspotCallback;
    private CODevSettingCallback.OnSetDevWifiHotspotCallback onSetDevWifiHotspotCallback;


    public void setDevWifiHotspotStatus(int devId, boolean enable, CODevSettingCallback.OnSetDevWifiHotspotCallback onSetDevWifiHotspotCallback) {
        this.onSetDevWifiHotspotCallback = onSetDevWifiHotspotCallback;
        // The listener is registered before doScene so that the 3127 end event reaches onSceneEnd;
        // the registration is not undone when doScene returns false.
        CoCore.getNetSceneQueue().addSceneEndListener(3127, this);
        // The device uses status 1 for enabled and 2 for disabled.
        int status = enable?1:2;
        NetSceneSetWifiHotSpot netScene = new NetSceneSetWifiHotSpot(devId, status);
        boolean ret = CoCore.getNetSceneQueue().doScene(netScene);
        if(!ret){
            Log.e(TAG, "send setWifiStatus request failed!");
        }

    }

    public void getDevWifiHotspotStatus(int devId, CODevSettingCallback.OnGetDevWifiHotspotCallback onGetDevWifiHotspotCallback) {
        this.onGetDevWifiHotspotCallback = onGetDevWifiHotspotCallback;
        // Uses the same order as the set path, under command id 3128.
        CoCore.getNetSceneQueue().addSceneEndListener(3128, this);
        NetSceneGetWifiHotSpot netScene = new NetSceneGetWifiHotSpot(devId);
        boolean ret = CoCore.getNetSceneQueue().doScene(netScene);
        if(!ret){
            Log.e(TAG, "send getWifiStatus request failed!");
        }
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase netScene) {
        Log.d(TAG, "onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);
        // Both request kinds share this listener, so the request command id picks the branch and
        // any other id is ignored.
        long cmdId = netScene.getNetCmd().getCmdIdRequest();
        if(cmdId == 3127){
            // Success means errType and errCode are both zero; anything else reports false.
            if(errType == 0 && errCode==0){
                Log.d(TAG, "set wifi hotspot successs");
                if(onSetDevWifiHotspotCallback != null){
                    onSetDevWifiHotspotCallback.onResult(true);
                }
            }else{
                Log.d(TAG, "set wifi hotspot failed");
                if(onSetDevWifiHotspotCallback != null){
                    onSetDevWifiHotspotCallback.onResult(false);
                }
            }
            CoCore.getNetSceneQueue().removeSceneEndListener(3127, this);
            // Returning here keeps the set reply from reaching the 3128 check.
            return;
        }
        if(cmdId == 3128){
            if(errType == 0 && errCode==0){

                // The cast assumes that the finished 3128 scene is the NetSceneGetWifiHotSpot that
                // getDevWifiHotspotStatus queued.
                NetSceneGetWifiHotSpot getScene = (NetSceneGetWifiHotSpot)netScene;
                boolean opened = false;
                // Only status 1 counts as opened; 2 or any other value reports false.
                if(getScene.getStatus() == 1){
                    opened = true;
                }
                Log.d(TAG, "device wifi hotspot state:" + opened);
                if(onGetDevWifiHotspotCallback != null){
                    onGetDevWifiHotspotCallback.onSuccess(opened);
                }
            }else{
                Log.d(TAG, "get wifi hotspot failed");
                if(onGetDevWifiHotspotCallback != null){
                    onGetDevWifiHotspotCallback.onError();
                }
            }
            // The listener is removed after each reply, so every get call registers again.
            CoCore.getNetSceneQueue().removeSceneEndListener(3128, this);
        }

    }

    @Override
    public void release(){
        // Besides the base cleanup, clears both command-id registrations, covering requests that
        // never received a reply.
        super.release();
        CoCore.getNetSceneQueue().removeSceneEndListener(3127, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3128, this);
    }

}
