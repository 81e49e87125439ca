/*
 * Configures a device by playing a locally generated sound wave that carries either Wi-Fi
 * credentials or a 4G bind request, and reports the outcome. Both play methods create one
 * WormholeConfig lazily and share onConfigListener. In the Wi-Fi path that listener decodes the
 * hex result, extracts a device id and reports it once. The 4G path registers for push statuses,
 * and recPush maps them to first bind, rebind or error. stopPlaySound halts the config object, and
 * release removes the push listener.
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

public class CoapiLocalSoundWave extends CoapiBase implements IRecPushCallBack {

    public static final int TIME_OUT_LENGTH = 60 * 1000;

    private static final String TAG = CoapiLocalSoundWave.class.getName();
    private int mDevId;
    private WormholeConfig mWormholeConfig;
    private CODevSettingCallback.OnLocalSoundWaveOfWifiCallback onLocalSoundWaveOfWifiCallback;
    private CODevSettingCallback.OnLocalSoundWaveOf4GCallback onLocalSoundWaveOf4GCallback;
    /**
     * Keeps the same device from being reported twice; each Wi-Fi play resets it, and it is set
     * once a positive id is parsed.
     */
    private boolean mGetIdSuc = false; // 是否已经获取过设备id

    /**
     * 发送本地音波
     *
     * @param ssid
     * @param password
     */
    public void playLocalSoundOfWifi(Context context, String ssid, String password,
                                     CODevSettingCallback.OnLocalSoundWaveOfWifiCallback callback) {
        this.onLocalSoundWaveOfWifiCallback = callback;
        // Resetting the flag lets a new Wi-Fi attempt report a device id again after an earlier
        // success; the config object below is created only on first use.
        mGetIdSuc = false;

        // 开始发送
        if (mWormholeConfig == null)
            mWormholeConfig = new WormholeConfig(context, onConfigListener);

        mWormholeConfig.doSettingWifiImpl(ssid, password, context);
    }

    /**
     * 发送本地4G音波
     *
     * @param bindType
     */
    public void playLocalSoundOf4G(Context context, int bindType, CODevSettingCallback.OnLocalSoundWaveOf4GCallback callback) {
        this.onLocalSoundWaveOf4GCallback = callback;

        // The config object and its listener are built once with the context of the first call and
        // reused by every later call.
        if (mWormholeConfig == null)
            mWormholeConfig = new WormholeConfig(context, onConfigListener);

        // 注册推送监听器
        RecPushManager.getInstance().addCallBack(this);

        // 开始发送
        if (mWormholeConfig == null)
            mWormholeConfig = new WormholeConfig(context, onConfigListener);

        // The push listener is registered before the bind sound starts, so a status pushed during
        // playback reaches recPush.
        mWormholeConfig.doSetting4GBind(bindType);
    }

    /**
     * 停止播放声波
     */
    public void stopPlaySound() {
        if (mWormholeConfig == null)
            return;
        mWormholeConfig.stopConfig();
    }

    // 将媒体音量设为最大音量的2/3
    private void setWaveVolumn(Context context) {
        // Sets the music stream to two thirds of its maximum, rounded down by integer division: a
        // maximum of 15 gives 10.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int oldVolumn = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int targetVolumn = maxVolumn * 2 / 3;

        Log.d(TAG, "maxVolumn:%d, oldVolumn:%d, targetVolumn:%d",
                maxVolumn, oldVolumn, targetVolumn);

        // FLAG_PLAY_SOUND makes the system play its feedback sound on the change; the volume is
        // read back afterwards only for the log.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                targetVolumn,
                AudioManager.FLAG_PLAY_SOUND);
        int newVolumn = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        Log.d(TAG, "newVolumn:%d",
                newVolumn);
    }

    // 声波配网结果回调
    private WormholeConfig.IOnConfigListener onConfigListener = new WormholeConfig.IOnConfigListener() {
        @Override
        public void onConfigResult(String data) {

            // 此处的返回的字符串是16进制的编码，需要进行解码
            data = CoStringUtil.hexStringToString(data);

            Log.d(TAG, "connect data=" + data + " | data.length = " + data.length());

            // 如果已经获取过设备id，则不再重复获取
            if (mGetIdSuc)
                return;

            synchronized (CoapiLocalSoundWave.this) {
                // Only an empty decoded result reports onError; a non-empty result without a
                // usable id reports nothing, and the sound keeps playing.
                if (!TextUtils.isEmpty(data)) {
                    // 跳过前8个字符，剩余部分为设备id
                    String devIDStr = data.length() > 8 ? data.substring(8, data.length()) : "";
                    // The id is the text after the first 8 characters: 8 characters followed by
                    // "12345" gives 12345, while text of 8 characters or fewer gives an empty
                    // string that fails to parse. A failed parse only prints the stack trace and
                    // leaves 0 here.
                    mDevId = 0;
                    // 将 string-devId 转换为 int类型
                    try {
                        mDevId = Integer.parseInt(devIDStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.d(TAG, "connect devId=" + mDevId);

                    // Zero or negative ids are neither reported nor counted as success, so later
                    // results are still examined.
                    if (mDevId > 0) {
                        mGetIdSuc = true;

                        // 回调成功
                        if (null != onLocalSoundWaveOfWifiCallback) {
                            onLocalSoundWaveOfWifiCallback.onSuccess(mDevId);
                        }

                        // 成功后停播本地声波
                        stopPlaySound();
                    }

                } else {
                    if (onLocalSoundWaveOfWifiCallback != null)
                        onLocalSoundWaveOfWifiCallback.onError();
                }
            }
        }
    };

    // 以下为4G绑定部分
    @Override
    public void recPush(int status) {

        // Pushes that arrive after release are ignored.
        if(isRelease())
            return;

        if (null != onLocalSoundWaveOf4GCallback) {
            // Statuses other than 1, 2 and 4 are ignored, and none of these branches stops the
            // sound wave.
            if (status == 1) {
                // 4G 表示第一次绑定成功
                Log.d(TAG, "4G绑定成功");
                onLocalSoundWaveOf4GCallback.onSuccessFirstBind();
            } else if (status == 2) {
                // 4G 表示重复绑定成功
                Log.d(TAG, "4G重复绑定");
                onLocalSoundWaveOf4GCallback.onSuccessRebind();
            } else if (status == 4) {
                // 4G 表示绑定失败
                Log.d(TAG, "4G绑定失败");
                onLocalSoundWaveOf4GCallback.onError();
            }

        }
    }

    @Override
    public void release() {
        super.release();

        // 移除监听器
        RecPushManager.getInstance().removeCallBack(this);
    }
}
