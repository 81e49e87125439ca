/*
 * Configures a device by playing a sound wave that carries either Wi-Fi credentials or a 4G
 * binding id. One WormholeConfig2 is created on the first play call and shared by both modes.
 * Wi-Fi results come back through onConfigListener as hex text, and the device id is parsed from
 * that text. 4G results come as push codes through recPush, after playLocalSoundOf4G2 registers
 * with RecPushManager; release removes that registration.
 */
package com.dallavo.coapi.core.coapi;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.network.IRecPushCallBack;
import com.dallavo.coapi.network.RecPushManager;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.utils.CoStringUtil;
import com.solvonex.demo.audiowavejar.WormholeConfig;
import com.solvonex.demo.audiowavejar.WormholeConfig2;

public class CoapiLocalSoundWave2 extends CoapiBase implements IRecPushCallBack {
    public static final int TIME_OUT_LENGTH = 60000;
    private static final String TAG = CoapiLocalSoundWave2.class.getName();

    /**
     * Created by whichever play method runs first, bound to that call's Context and to
     * onConfigListener, then reused by later calls.
     */
    private WormholeConfig2 mWormholeConfig2;

    /**
     * Last parsed device id; it is 0 when the id text is empty or does not parse.
     */
    private int mDevId;

    private CODevSettingCallback.OnLocalSoundWaveOfWifiCallback onLocalSoundWaveOfWifiCallback;
    private CODevSettingCallback.OnLocalSoundWaveOf4GCallback onLocalSoundWaveOf4GCallback;
    /**
     * Set once a positive id has been delivered, so later results in the same session are ignored;
     * playLocalSoundOfWifi2 resets it.
     */
    private boolean mGetIdSuc = false;

    private WormholeConfig.IOnConfigListener onConfigListener = new WormholeConfig.IOnConfigListener() {
        @Override
        public void onConfigResult(String data) {
            // The listener receives hex-encoded data, so it is decoded to text before the id is
            // extracted.
            String result = CoStringUtil.hexStringToString(data);
            Log.d(TAG, "connect data=" + result + " | data.length = " + result.length());
            // Once an id has been delivered, results are dropped without taking the lock; the
            // parse and callbacks run while holding this instance's monitor.
            if (!mGetIdSuc) {
                synchronized (CoapiLocalSoundWave2.this) {
                    if (!TextUtils.isEmpty(result)) {
                        // the device id follows an 8-character prefix
                        String id = result.length() > 8 ? result.substring(8, result.length()) : "";
                        // Reset first so a failed parse leaves 0 and reports nothing.
                        mDevId = 0;
                        try {
                            mDevId = Integer.parseInt(id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.d(TAG, "connect devId=" + mDevId);
                        // Only a positive id counts as success; 0 or a negative value fires no
                        // callback and leaves the sound playing.
                        if (mDevId > 0) {
                            mGetIdSuc = true;
                            if (onLocalSoundWaveOfWifiCallback != null) {
                                onLocalSoundWaveOfWifiCallback.onSuccess(mDevId);
                            }
                            // Stops the sound once the device has reported its id.
                            stopPlaySound();
                        }
                    } else {
                        // Empty decoded text reports an error, but the flag stays false, so a
                        // later valid result can still succeed.
                        if (onLocalSoundWaveOfWifiCallback != null) {
                            onLocalSoundWaveOfWifiCallback.onError();
                        }
                    }
                }
            }
        }
    };

    public void playLocalSoundOfWifi2(Context context, String ssid, String password, CODevSettingCallback.OnLocalSoundWaveOfWifiCallback callback) {
        this.onLocalSoundWaveOfWifiCallback = callback;
        mGetIdSuc = false;
        if (mWormholeConfig2 == null) {
            mWormholeConfig2 = new WormholeConfig2(context, onConfigListener);
        }
        mWormholeConfig2.doSettingWifiImpl(ssid, password, context);
    }

    /**
     * Registers this object for push codes, because the 4G outcome arrives through recPush, not
     * through onConfigListener.
     */
    public void playLocalSoundOf4G2(final Context context, int uin, CODevSettingCallback.OnLocalSoundWaveOf4GCallback callback) {
        this.onLocalSoundWaveOf4GCallback = callback;
        if (mWormholeConfig2 == null) {
            mWormholeConfig2 = new WormholeConfig2(context, onConfigListener);
        }
        RecPushManager.getInstance().addCallBack(this);
        mWormholeConfig2.doSetting4GBind(uin, context);
    }

    /**
     * Needs an earlier play call, since that is where mWormholeConfig2 is created.
     */
    public void stopPlaySound() {
        mWormholeConfig2.stopConfig();
    }

    /**
     * Sets the music stream to two thirds of its maximum using integer division: a maximum of 15
     * gives 10, and 7 gives 4. It reads the volume back for the log.
     */
    private void setWaveVolumn(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int oldVolumn = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        int newVolumn = maxVolumn * 2 / 3;
        Log.d(TAG, "maxVolumn:%d, oldVolumn:%d, targetVolumn:%d", maxVolumn, oldVolumn, newVolumn);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, newVolumn, AudioManager.FLAG_PLAY_SOUND);
        newVolumn = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        Log.d(TAG, "newVolumn:%d", newVolumn);
    }

    /**
     * Maps push codes to 4G results: 1 means first bind, 2 means rebind, and 4 means error. Other
     * codes are ignored, as is every code after release.
     */
    @Override
    public void recPush(int push) {
        if (isRelease()) return;
        if (onLocalSoundWaveOf4GCallback != null) {
            if (push == 1) {
                Log.d(TAG, "4G绑定成功");
                onLocalSoundWaveOf4GCallback.onSuccessFirstBind();
            } else if (push == 2) {
                Log.d(TAG, "4G重复绑定");
                onLocalSoundWaveOf4GCallback.onSuccessRebind();
            } else if (push == 4) {
                Log.d(TAG, "4G绑定失败");
                onLocalSoundWaveOf4GCallback.onError();
            }
        }
    }

    /**
     * Unregisters from RecPushManager after the base release.
     */
    @Override
    public void release() {
        super.release();
        RecPushManager.getInstance().removeCallBack(this);
    }
}
