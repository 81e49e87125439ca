/*
 * Sends get and set volume requests for a device through the shared net scene queue and reports
 * each reply to a callback the caller supplies. Each public method stores its callback in a field,
 * registers this object as the end listener for the request's command id, and then queues a scene.
 * onSceneEnd picks the branch by command id, converts volume between the caller's 0-15 scale and
 * the device's percentage, and unregisters the listener. release drops both registrations.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneGetVolume;
import com.dallavo.coapi.core.netscene.NetSceneSetVolume;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;

public class CoapiDevVolume extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = CoapiDevVolume.class.getName();

    /**
     * Holds only the latest set callback, so a second setDeviceVolume before the first reply
     * replaces it and both replies reach the newer callback.
     */
    private CODevSettingCallback.OnSetDeviceVolumeCallback onSetDeviceVolumCallback;
    private CODevSettingCallback.OnGetDeviceVolumeCallback onGetDeviceVolumeCallback;

    public void setDeviceVolume(final int devId, int volume, CODevSettingCallback.OnSetDeviceVolumeCallback onSetDeviceVolumeCallback) {
        Log.d(TAG, "devId:%d, volume:%d", devId, volume);
        this.onSetDeviceVolumCallback = onSetDeviceVolumeCallback;

        // The listener is added before doScene so that the end event for command 3117 is routed
        // here; if doScene returns false the listener stays registered and no callback fires.
        CoCore.getNetSceneQueue().addSceneEndListener(3117, this);
        // set volume use % number
        volume = matchVolumeBy100(volume);
        // volume now holds the percentage from matchVolumeBy100, so a caller's 7 is sent as 46.
        NetSceneSetVolume netScene = new NetSceneSetVolume(devId, volume);
        boolean ret = CoCore.getNetSceneQueue().doScene(netScene);
        if(!ret){
            Log.e(TAG, "send setVolume request failed!");
        }

    }

    public void getDeviceVolume(final int devId, CODevSettingCallback.OnGetDeviceVolumeCallback onGetDeviceVolumeCallback) {
        Log.d(TAG, "devId:" + devId);
        this.onGetDeviceVolumeCallback = onGetDeviceVolumeCallback;

        CoCore.getNetSceneQueue().addSceneEndListener(3118, this);
        NetSceneGetVolume netScene = new NetSceneGetVolume(devId);
        boolean ret = CoCore.getNetSceneQueue().doScene(netScene);
        if(!ret){
            Log.e(TAG, "send getVolume request failed!");
        }

    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase netScene) {
        Log.d(TAG, "VolumePresenter onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);
        // One listener serves both request kinds, so the finished scene's request command id
        // decides which callback gets the result; any other id is ignored.
        long cmdIdRequest = netScene.getNetCmd().getCmdIdRequest();
        if(cmdIdRequest == 3117){
            // Success needs both errType and errCode to be zero; anything else reports false.
            if (errType == 0 && errCode == 0) {
                if (onSetDeviceVolumCallback!= null) {
                    onSetDeviceVolumCallback.onResult(true);
                }
            } else  {
                if (onSetDeviceVolumCallback != null) {
                    onSetDeviceVolumCallback.onResult(false);
                }
            }
            // The listener is unregistered after each reply, so every set call has to register
            // again.
            CoCore.getNetSceneQueue().removeSceneEndListener(3117, this);

        } else if(cmdIdRequest == 3118){
            if (errType == 0 && errCode == 0) {
                // The cast assumes that the finished 3118 scene is the NetSceneGetVolume that
                // getDeviceVolume queued.
                NetSceneGetVolume getVolumeScene = (NetSceneGetVolume) netScene;
                //set volume to 0-15
                int volume = matchVolumeBy15(getVolumeScene.getVolume());
                // The device percentage is mapped back by matchVolumeBy15, so 46 gives 7.
                Log.d(TAG, "origin volume:%d, translate volume:%d", getVolumeScene.getVolume(), volume);
                if (onGetDeviceVolumeCallback!= null) {
                    onGetDeviceVolumeCallback.onSuccess(volume);
                }
            }else {
                if (onGetDeviceVolumeCallback!= null) {
                    onGetDeviceVolumeCallback.onError();
                }
            }
            CoCore.getNetSceneQueue().removeSceneEndListener(3118, this);
        }
    }

    @Override
    public void release(){
        // Besides the base cleanup, removes both command-id registrations, including any left by
        // requests whose reply never came.
        super.release();
        CoCore.getNetSceneQueue().removeSceneEndListener(3117, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3118, this);
    }

    /**
     * Converts a percentage to the 0-15 scale by dividing by 100 and rounding to nearest, e.g. 46
     * gives 0.46*15 = 6.9, which rounds to 7; 100 gives 15.
     */
    private int matchVolumeBy15(int volume) {
        float rate = volume/100.0f;
        Log.d(TAG, "rate = " + rate);
        return Math.round(rate * 15);
    }

    private int matchVolumeBy100(int volume) {
        // Converts 0-15 to a percentage and truncates toward zero, e.g. 7 gives 7/15*100 = 46.67,
        // which becomes 46; 15 gives 100. Rounding in matchVolumeBy15 recovers the original step
        // for these values.
        return (int)((volume*1.0f)/15*100);
    }

}
