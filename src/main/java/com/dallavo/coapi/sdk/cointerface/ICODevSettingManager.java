/*
 * Declares device setup and settings operations: network provisioning over Bluetooth, sound wave
 * or QR code, binding and switching devices, and reading and writing brightness, volume, child
 * lock and baby profile. Except createBindQRCode, every method returns void and delivers its
 * result to a CODevSettingCallback listener.
 */
package com.dallavo.coapi.sdk.cointerface;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;

import com.dallavo.coapi.sdk.callback.CODevSettingCallback;

public interface ICODevSettingManager {
    void release();

    /**
     * Takes an Android Context and a scan listener rather than a one-shot callback;
     * connectBlueNetWork then needs a BluetoothDevice plus the Wi-Fi ssid and password, a timeout
     * in milliseconds and the user id.
     */
    void getBlueDevice(Context pContext, CODevSettingCallback.OnBlueDevScanListener listener);

    void connectBlueNetWork(BluetoothDevice device, String ssid, String wifiPwd, int timeoutMs, int userId,
                                       CODevSettingCallback.OnBlueDevConnCallback onBlueDevConnCallback);

    /**
     * The two sound wave variants take identical ssid, password and userId arguments and share
     * OnPlaySoundWaveCallback.
     */
    void playSoundwaveOf16k(String ssid, String wifiPwd, int userId, CODevSettingCallback.OnPlaySoundWaveCallback onPlaySoundWaveCallback);

    void playSoundwaveOf44k(String ssid, String wifiPwd, int userId, CODevSettingCallback.OnPlaySoundWaveCallback onPlaySoundWaveCallback);

    void stopPlayHttpSound();

    void bindDev(int userId, int deviceId, CODevSettingCallback.OnBindDevCallback onBindDevCallback);

    void switchDev(int deviceId, CODevSettingCallback.OnSwitchDeviceCallback onSwitchDeviceCallback);

    void unbindDev(int userId, int deviceId, CODevSettingCallback.OnUnbindDevCallback onUnbindDevCallback);

    void codeBind(int userId, String bindCode, CODevSettingCallback.OnCodeBindCallback onCodeBindCallback);

    void getDeviceList(CODevSettingCallback.OnGetDeviceListCallback onGetDeviceListCallback);

    void getDevBrightness(int deviceId, CODevSettingCallback.OnGetDevBrightnessCallback onGetDevBrightnessCallback);

    void setDevBrightness(int deviceId,  int level, CODevSettingCallback.OnSetDevBrightnessCallback onSetDevBrightnessCallback);

    void getDeviceVolume(int deviceId, CODevSettingCallback.OnGetDeviceVolumeCallback onGetDeviceVolumeCallback);

    void setDeviceVolume(int deviceId, int level, CODevSettingCallback.OnSetDeviceVolumeCallback onGetDeviceVolumeCallback);

    /**
     * The child lock is set with a boolean, unlike brightness and volume, which take an int level.
     */
    void setDevChildLock(int deviceId, boolean open, CODevSettingCallback.OnSetDevChildLockCallback onSetDevLockCallback);

    void getDevChildLock(int deviceId, CODevSettingCallback.OnGetDevChildLockCallback onGetDevLockCallback);

    /**
     * The devName, babyNick, babyBirth, babyIconUrl and babyGender parameters line up with the
     * fields of COBabyInfoItem.
     */
    void setDevBabyInfo(int deviceId,  String devName, String babyNick, String babyBirth, String babyIconUrl,
                        int babyGender, CODevSettingCallback.OnSetDevBabyInfoCallback onSetDevBabyInfoCallback);

    void getDevBabyInfo(int deviceId, CODevSettingCallback.OnGetDevBabyInfoCallback onGetDevBabyInfoCallback);

    /**
     * Returns the Bitmap directly instead of through a callback, and takes userId as a String
     * where the other methods use int; width and height set the bitmap size.
     */
    Bitmap createBindQRCode(String ssid, String password, String userId, int width, int height);
}
