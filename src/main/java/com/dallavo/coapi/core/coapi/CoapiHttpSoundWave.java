/*
 * Plays a network-configuration sound wave fetched over HTTP and reports the binding result pushed
 * back from the server. Each play call keeps the callback, registers for push statuses with
 * RecPushManager, records the wanted rate and asks SoundWaveService for the URLs. The listener set
 * up in the constructor then plays the 16k or 44k URL through DallavoSoundWavePlayer. recPush
 * stops playback and maps status 1, 2 and 4 to first bind, rebind or error; a first bind also
 * loads the device list through CoapiDeviceInfo to read the admin flag.
 */
package com.dallavo.coapi.core.coapi;

import android.text.TextUtils;

import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.network.SoundWaveService;
import com.dallavo.coapi.core.player.DallavoSoundWavePlayer;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.network.IRecPushCallBack;
import com.dallavo.coapi.network.RecPushManager;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.model.CODeviceInfoItem;

import java.util.List;

public class CoapiHttpSoundWave extends CoapiBase implements IRecPushCallBack {

    private static final String TAG = CoapiHttpSoundWave.class.getName();

    private SoundWaveService mSoundWaveService; // 获取声波url的对象
    private CODevSettingCallback.OnPlaySoundWaveCallback onHttpSoundWaveOfWifiCallback;
    /**
     * Decides which of the two returned URLs is played; it defaults to 16k and is overwritten by
     * each play call before the URL request.
     */
    private RATE mRate; // 表示16k声波还是44k声波
    private boolean mGetIdSuc = false;
    private DallavoSoundWavePlayer mPlayer; // 声波播放器
    private CoapiDeviceInfo mCoapiDeviceInfo; // 4G模式下，用于获取设备列表，从而获取设备admin字段

    private enum RATE {
        RATE_16K,
        RATE_44K
    }

    public CoapiHttpSoundWave() {
        mSoundWaveService = new SoundWaveService();
        mRate = RATE.RATE_16K;
        mPlayer = new DallavoSoundWavePlayer();
        mCoapiDeviceInfo = new CoapiDeviceInfo();
        mSoundWaveService.setOnGetSoundWaveListener(new SoundWaveService.OnGetSoundWaveListener() {
            @Override
            public void onGetSoundWave(boolean result, String url16k, String url44k) {

                // Results that arrive after release are ignored, so no playback starts and no
                // callback fires.
                if(isRelease())
                    return;

                if (!result) {
                    Log.e(TAG, "get audioUrl failed");
                    if (null != onHttpSoundWaveOfWifiCallback) {
                        onHttpSoundWaveOfWifiCallback.onError();
                    }
                    return;
                }

                // In 16k mode an empty 16k URL is skipped without calling onError, while in 44k
                // mode an empty 44k URL reports onError.
                if (mRate == RATE.RATE_16K) {
                    if(!TextUtils.isEmpty(url16k)) {
                        mPlayer.playSoundWave(url16k);
                    }
                } else {
                    if(!TextUtils.isEmpty(url44k)) {
                        mPlayer.playSoundWave(url44k);
                    }else{
                        if(onHttpSoundWaveOfWifiCallback != null)
                            onHttpSoundWaveOfWifiCallback.onError();
                    }
                }
            }
        });
    }

    /**
     * 播放http 16k 声波
     *
     * @param ssid
     * @param wifiPwd
     * @param userId
     */
    public void playSoundwaveOf16k(final String ssid, final String wifiPwd, final int userId,
                                   CODevSettingCallback.OnPlaySoundWaveCallback callback) {
        this.onHttpSoundWaveOfWifiCallback = callback;

        // 注册推送监听器
        RecPushManager.getInstance().addCallBack(this);

        // 获取音波播放url
        mRate = RATE.RATE_16K;
        // Both play methods send the same request; only mRate, set just above, decides which
        // returned URL plays.
        mSoundWaveService.getSoundWaveUrl(ssid, wifiPwd, null, null, userId);
    }

    /**
     * 播放http 44k 声波
     *
     * @param ssid
     * @param wifiPwd
     * @param userId
     */
    public void playSoundwaveOf44k(final String ssid, final String wifiPwd, final int userId,
                                   CODevSettingCallback.OnPlaySoundWaveCallback callback) {
        this.onHttpSoundWaveOfWifiCallback = callback;

        // 注册推送监听器
        RecPushManager.getInstance().addCallBack(this);

        // 获取音波播放url
        mRate = RATE.RATE_44K;
        mSoundWaveService.getSoundWaveUrl(ssid, wifiPwd, null, null, userId);
    }

    /**
     * 暂停播放声波
     */
    public void stopPlaySound(){
        if(mPlayer != null)
            mPlayer.stopSoundWave();
    }

    @Override
    public void recPush(int status) {
        if (null != onHttpSoundWaveOfWifiCallback) {
            // Statuses other than 1, 2 and 4 are ignored and leave playback running; pushes are
            // also ignored while no callback is set.
            if (status == 1) {
                // 4G 表示第一次绑定成功
                stopPlaySound();
                Log.d(TAG, "4G绑定成功");
                // 获取设备列表，取出当前绑定设备的admin字段
                mCoapiDeviceInfo.getDeviceList(new CODevSettingCallback.OnGetDeviceListCallback() {
                    @Override
                    public void onSuccess(List<CODeviceInfoItem> deviceList, int onlineSeq) {
                        // No device (a null or empty list) is reported as an error, since no
                        // entry can be read.
                        if (deviceList == null || deviceList.isEmpty()) {
                            onHttpSoundWaveOfWifiCallback.onError();
                            return;
                        }
                        Log.d(TAG, "deviceInfoItems.size = " + deviceList.size());
                        Log.d(TAG, "onlineSeq = " + onlineSeq);

                        // onlineSeq picks the entry to read and is capped at the last index: with
                        // 3 devices, an onlineSeq of 1 reads index 1, while 5 reads index 2.
                        int targetIndex = onlineSeq < deviceList.size()? onlineSeq : deviceList.size() - 1;

                        boolean isAdmin = deviceList.get(targetIndex).isAdmin();

                        // The callback receives only the admin flag of the chosen entry.
                        onHttpSoundWaveOfWifiCallback.onSuccessFirstBind(isAdmin);
                    }

                    @Override
                    public void onError(String error) {
                        onHttpSoundWaveOfWifiCallback.onError();
                    }
                });
            } else if (status == 2) {
                // 4G 表示重复绑定成功
                stopPlaySound();
                Log.d(TAG, "4G重复绑定");
                onHttpSoundWaveOfWifiCallback.onSuccessRebind();
            } else if (status == 4) {
                // 4G 表示绑定失败
                stopPlaySound();
                Log.d(TAG, "4G绑定失败");
                onHttpSoundWaveOfWifiCallback.onError();
            }

        }
    }

    @Override
    public void release() {
        super.release();

        // 移除监听器
        RecPushManager.getInstance().removeCallBack(this);

        // The device-info helper created in the constructor is released together with this object,
        // after the push listener is removed.
        if(mCoapiDeviceInfo != null){
            mCoapiDeviceInfo.release();
        }
    }
}
