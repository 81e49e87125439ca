/*
 * Sets and reads a device's brightness through the net scene queue and passes the outcome to
 * callbacks. Each request stores its callback, registers for its own command id (3119 for set,
 * 3120 for get) and queues the scene. onSceneEnd tells the replies apart by the request command
 * id, fires the matching callback and unregisters that id.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneGetBrightness;
import com.dallavo.coapi.core.netscene.NetSceneSetBrightness;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;

public class CoapiDevBrightness extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = CoapiDevBrightness.class.getName();

    /**
     * One field per operation lets a set and a get be in flight together, but a second call of the
     * same kind replaces the first caller's callback.
     */
    private CODevSettingCallback.OnSetDevBrightnessCallback onSetDevBrightnessCallback;
    private CODevSettingCallback.OnGetDevBrightnessCallback onGetDevBrightnessCallback;

    public void setDevBrightness(int devId, int brightness, CODevSettingCallback.OnSetDevBrightnessCallback callback) {
        onSetDevBrightnessCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3119, this);
        // The brightness value is passed on unchanged; no range is checked here.
        NetSceneSetBrightness setBrightness = new NetSceneSetBrightness(devId, brightness);
        // A false return is only logged; the listener stays registered and no result is reported.
        if (!CoCore.getNetSceneQueue().doScene(setBrightness)) {
            Log.e(TAG, "send setBrightness request failed!");
        }
    }

    public void getDevBrightness(int devId, CODevSettingCallback.OnGetDevBrightnessCallback callback) {
        onGetDevBrightnessCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3120, this);
        NetSceneGetBrightness getBrightness = new NetSceneGetBrightness(devId);
        if (!CoCore.getNetSceneQueue().doScene(getBrightness)) {
            Log.e(TAG, "send getBrightness request failed!");
        }
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase netBase) {
        Log.d(TAG, "VolumePresenter onSceneEnd: errType:"+errType+" errCode:"+errCode+" errMsg:"+errMsg);
        long nCmdId = netBase.getNetCmd().getCmdIdRequest();
        if (nCmdId == 3119L) {
            // Any nonzero errType or errCode maps to onResult(false).
            if (errType == 0 && errCode == 0) {
                if (onSetDevBrightnessCallback != null) {
                    onSetDevBrightnessCallback.onResult(true);//设置亮度成功
                }
            } else {
                if (onSetDevBrightnessCallback != null) {
                    onSetDevBrightnessCallback.onResult(false);//设置亮度失败
                }
            }
            // Only the listener is removed; the callback field keeps its value until the next set
            // call replaces it.
            CoCore.getNetSceneQueue().removeSceneEndListener(3119, this);
        } else if (nCmdId == 3120L) {
            if (errType == 0 && errCode == 0) {
                // The cast relies on 3120 replies coming from NetSceneGetBrightness, the scene
                // getDevBrightness sends.
                int volume = ((NetSceneGetBrightness) netBase).getBrightness();//亮度
                Log.d(TAG, "device light value:" + volume);
                if (onGetDevBrightnessCallback != null) {
                    onGetDevBrightnessCallback.onSuccess(volume);//获取亮度成功
                }
            } else {
                Log.d(TAG, "get device light value error");
                if (onGetDevBrightnessCallback != null) {
                    onGetDevBrightnessCallback.onError();//获取亮度失败
                }
            }
            CoCore.getNetSceneQueue().removeSceneEndListener(3120, this);
        }
    }

    @Override
    public void release() {
        // Runs the base release first, then drops both command-id registrations.
        super.release();
        CoCore.getNetSceneQueue().removeSceneEndListener(3119, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3120, this);
    }
}
