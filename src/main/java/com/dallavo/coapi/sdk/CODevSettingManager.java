/*
 * Gives an app one place to change device settings, bind and unbind devices, and pair devices by
 * sound, Bluetooth or QR code. Most public methods create their feature helper the first time they
 * run, keep it in a field, and pass the arguments and callback to it; results arrive through the
 * callbacks rather than return values. The two local sound-wave WiFi flows are chained: when the
 * sound step reports a devId, that id is bound to the user through the shared bind helper.
 * connectBlueNetWork needs an earlier getBlueDevice call, because only that call creates the
 * scanner. release() calls release on each helper field that is set, except the code-bind helper.
 */
package com.dallavo.coapi.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.dallavo.coapi.core.bluetooth.CoapiBluetoothScanner;
import com.dallavo.coapi.core.coapi.Coapi4GNetwork;
import com.dallavo.coapi.core.coapi.CoapiBindDev;
import com.dallavo.coapi.core.coapi.CoapiChildLock;
import com.dallavo.coapi.core.coapi.CoapiCodeBind;
import com.dallavo.coapi.core.coapi.CoapiDevBrightness;
import com.dallavo.coapi.core.coapi.CoapiDevVolume;
import com.dallavo.coapi.core.coapi.CoapiDevWifiHotspot;
import com.dallavo.coapi.core.coapi.CoapiDeviceInfo;
import com.dallavo.coapi.core.coapi.CoapiHttpSoundWave;
import com.dallavo.coapi.core.coapi.CoapiLocalSoundWave;
import com.dallavo.coapi.core.coapi.CoapiLocalSoundWave2;
import com.dallavo.coapi.core.coapi.CoapiQRCodeBind;
import com.dallavo.coapi.core.coapi.CoapiSetSimNumber;
import com.dallavo.coapi.core.coapi.CoapiSwitchDev;
import com.dallavo.coapi.core.coapi.CoapiUnbindDev;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.cointerface.ICODevSettingManager;

/**
 * Implements ICODevSettingManager by holding at most one helper per feature field, so repeated
 * calls to the same feature reach the same helper object; createBindQRCode is the one method that
 * keeps no helper.
 */
public class CODevSettingManager implements ICODevSettingManager {

    /**
     * Each helper field stays null until the first method that needs it runs; release() and
     * stopPlay* check for null, so features never used cost nothing there.
     */
    private CoapiUnbindDev coapiUnbindDev;

    private CoapiSwitchDev coapiSwitchDev;

    private CoapiChildLock coapiChildLock;

    private CoapiDevBrightness coapiDevBrightness;

    private CoapiDevVolume coapiDevVolume;

    private CoapiDevWifiHotspot coapiDevWifiHotspot;

    /**
     * Shared by bindDev and by the success handlers of playLocalSoundOfWifi and
     * playLocalSoundOfWifi2, so whichever runs first creates it and the others reuse it.
     */
    private CoapiBindDev coapiBindDev;

    /**
     * Used by playLocalSoundOfWifi, playLocalSoundOf4G and stopPlayLocalSound; stopping only works
     * on the helper a play call created.
     */
    private CoapiLocalSoundWave coapiLocalSoundWave;

    private CoapiHttpSoundWave coapiHttpSoundWave;

    /**
     * One helper serves getDeviceList, getDevBabyInfo, setDevBabyInfo and getExtraDeviceInfo, so
     * all four share one instance.
     */
    private CoapiDeviceInfo coapiDeviceInfo;

    private Coapi4GNetwork coapi4GNetwork;

    private CoapiSetSimNumber coapiSetSimNumber;

    private CoapiLocalSoundWave2 coapiLocalSoundWave2;

    /**
     * Built with the Context from the first getBlueDevice call; later calls pass a new Context but
     * keep this scanner, so that Context is not used again.
     */
    private CoapiBluetoothScanner coBluetoothBleScanner;

    private CoapiCodeBind coapiCodeBind;

    // ========================================================================================
    // Common
    @Override
    public void unbindDev(int userId, int devId, CODevSettingCallback.OnUnbindDevCallback callback) {
        // The lazy-create pattern used throughout: check the field, create the helper once, then
        // forward every argument and the caller's callback unchanged.
        if (coapiUnbindDev == null) {
            coapiUnbindDev = new CoapiUnbindDev();
        }
        coapiUnbindDev.unbindDev(userId, devId, callback);
    }

    @Override
    public void switchDev(int devId, CODevSettingCallback.OnSwitchDeviceCallback callback) {
        if (coapiSwitchDev == null) {
            coapiSwitchDev = new CoapiSwitchDev();
        }
        coapiSwitchDev.switchDev(devId, callback);
    }

    @Override
    public void bindDev(int userId, int devId, CODevSettingCallback.OnBindDevCallback callback) {
        if (coapiBindDev == null) {
            coapiBindDev = new CoapiBindDev();
        }
        coapiBindDev.bindDev(userId, devId, callback);
    }

    // ========================================================================================
    // Device Info

    @Override
    public void getDeviceList(CODevSettingCallback.OnGetDeviceListCallback callback) {
        if (coapiDeviceInfo == null) {
            coapiDeviceInfo = new CoapiDeviceInfo();
        }
        coapiDeviceInfo.getDeviceList(callback);
    }

    @Override
    public void getDevBabyInfo(int deviceId, CODevSettingCallback.OnGetDevBabyInfoCallback callback) {
        // Same shared helper as getDeviceList; whichever device-info method runs first creates it.
        if (coapiDeviceInfo == null) {
            coapiDeviceInfo = new CoapiDeviceInfo();
        }
        coapiDeviceInfo.getDevBabyInfo(deviceId, callback);
    }

    @Override
    public void setDevBabyInfo(int deviceId, String devName, String babyNick, String babyBirth, String babyIconUrl, int babyGender, CODevSettingCallback.OnSetDevBabyInfoCallback callback) {
        if (coapiDeviceInfo == null) {
            coapiDeviceInfo = new CoapiDeviceInfo();
        }
        coapiDeviceInfo.setDevBabyInfo(deviceId, devName, babyNick, babyBirth, babyIconUrl, babyGender, callback);
    }

    // ========================================================================================
    // Extra Device Info
    @Deprecated
    public void getExtraDeviceInfo(int devId, CODevSettingCallback.OnGetExtraDeviceInfoCallback callback) {
        if (coapiDeviceInfo == null) {
            coapiDeviceInfo = new CoapiDeviceInfo();
        }
        coapiDeviceInfo.getExtraDeviceInfo(devId, callback);
    }

    // ========================================================================================
    // Child Lock
    @Override
    public void setDevChildLock(int devId, boolean isOpen, CODevSettingCallback.OnSetDevChildLockCallback callback) {
        if (coapiChildLock == null) {
            coapiChildLock = new CoapiChildLock();
        }
        coapiChildLock.setDevChildLock(devId, isOpen, callback);
    }

    @Override
    public void getDevChildLock(int devId, CODevSettingCallback.OnGetDevChildLockCallback callback) {
        if (coapiChildLock == null) {
            coapiChildLock = new CoapiChildLock();
        }
        coapiChildLock.getDevChildLock(devId, callback);
    }

    // ========================================================================================
    // Brightness
    @Override
    public void setDevBrightness(int devId, int brightness, CODevSettingCallback.OnSetDevBrightnessCallback callback) {
        if (coapiDevBrightness == null) {
            coapiDevBrightness = new CoapiDevBrightness();
        }
        coapiDevBrightness.setDevBrightness(devId, brightness, callback);
    }

    @Override
    public void getDevBrightness(int devId, CODevSettingCallback.OnGetDevBrightnessCallback callback) {
        if (coapiDevBrightness == null) {
            coapiDevBrightness = new CoapiDevBrightness();
        }
        coapiDevBrightness.getDevBrightness(devId, callback);
    }

    // ========================================================================================
    // Volume
    @Override
    public void setDeviceVolume(int devId, int volume, CODevSettingCallback.OnSetDeviceVolumeCallback callback) {
        if (coapiDevVolume == null) {
            coapiDevVolume = new CoapiDevVolume();
        }
        coapiDevVolume.setDeviceVolume(devId, volume, callback);
    }

    @Override
    public void getDeviceVolume(int devId, CODevSettingCallback.OnGetDeviceVolumeCallback callback) {
        if (coapiDevVolume == null) {
            coapiDevVolume = new CoapiDevVolume();
        }
        coapiDevVolume.getDeviceVolume(devId, callback);
    }

    // ========================================================================================
    // Wifi Hotspot 热点开关
    @Deprecated
    public void setDevWifiHotspotStatus(int devId, boolean open, CODevSettingCallback.OnSetDevWifiHotspotCallback callback) {
        if (coapiDevWifiHotspot == null) {
            coapiDevWifiHotspot = new CoapiDevWifiHotspot();
        }
        coapiDevWifiHotspot.setDevWifiHotspotStatus(devId, open, callback);
    }

    @Deprecated
    public void getDevWifiHotspotStatus(int devId, CODevSettingCallback.OnGetDevWifiHotspotCallback callback) {
        if (coapiDevWifiHotspot == null) {
            coapiDevWifiHotspot = new CoapiDevWifiHotspot();
        }
        coapiDevWifiHotspot.getDevWifiHotspotStatus(devId, callback);
    }

    // ========================================================================================
    // Local Soundwave
    @Deprecated
    public void playLocalSoundOfWifi(Context context, String ssid, String pwd, int userId, CODevSettingCallback.OnBindDevCallback callback) {
        if (coapiLocalSoundWave == null) {
            coapiLocalSoundWave = new CoapiLocalSoundWave();
        }
        // The caller's callback is a bind callback, not a sound callback, so an inner sound
        // callback is passed here and turns a sound result into a bind call.
        coapiLocalSoundWave.playLocalSoundOfWifi(context, ssid, pwd,
                new CODevSettingCallback.OnLocalSoundWaveOfWifiCallback() {
                    @Override
                    public void onSuccess(int devId) {
                        // Created inside the callback because bindDev may never have run before;
                        // without this the success path would throw on a null field.
                        if (coapiBindDev == null) {
                            coapiBindDev = new CoapiBindDev();
                        }
                        Log.d("playLocalSoundOfWifi", "receive devId=" + devId);
                        // Binding happens only after the sound step reports a devId, so the
                        // caller's callback hears about the bind, not about the sound playback
                        // itself.
                        coapiBindDev.bindDev(userId, devId, callback);
                    }

                    @Override
                    public void onError() {
                        // A sound-step failure carries no detail, so it is reported through the
                        // bind callback's onErrorOther; the caller cannot tell it apart from other
                        // bind errors by callback alone.
                        callback.onErrorOther();
                    }
                });
    }

    @Deprecated
    public void playLocalSoundOf4G(Context context, int userId, CODevSettingCallback.OnLocalSoundWaveOf4GCallback callback) {
        if (coapiLocalSoundWave == null) {
            coapiLocalSoundWave = new CoapiLocalSoundWave();
        }
        coapiLocalSoundWave.playLocalSoundOf4G(context, userId, callback);
    }

    /**
     * Does nothing if no local sound was ever played, and it does not create the helper just to
     * stop it.
     */
    public void stopPlayLocalSound() {
        if (coapiLocalSoundWave != null) {
            coapiLocalSoundWave.stopPlaySound();
        }
    }

    // ========================================================================================
    // Http Soundwave
    @Override
    public void playSoundwaveOf16k(String ssid, String wifiPwd, int userId, CODevSettingCallback.OnPlaySoundWaveCallback callback) {
        // The 16k and 44k variants share one helper, so stopPlayHttpSound stops whichever of them
        // that helper is playing.
        if (coapiHttpSoundWave == null) {
            coapiHttpSoundWave = new CoapiHttpSoundWave();
        }
        coapiHttpSoundWave.playSoundwaveOf16k(ssid, wifiPwd, userId, callback);
    }

    @Override
    public void playSoundwaveOf44k(String ssid, String wifiPwd, int userId, CODevSettingCallback.OnPlaySoundWaveCallback callback) {
        if (coapiHttpSoundWave == null) {
            coapiHttpSoundWave = new CoapiHttpSoundWave();
        }
        coapiHttpSoundWave.playSoundwaveOf44k(ssid, wifiPwd, userId, callback);
    }

    @Override
    public void stopPlayHttpSound() {
        // Like stopPlayLocalSound, this is a no-op when no HTTP sound helper exists yet.
        if (coapiHttpSoundWave != null) {
            coapiHttpSoundWave.stopPlaySound();
        }
    }

    // ========================================================================================
    // 4G交互, 设备模式设置

    @Deprecated
    public void setDev4GOpen(int devId, boolean isOpen, CODevSettingCallback.OnSetDev4GOpenCallback callback) {
        if (coapi4GNetwork == null) {
            coapi4GNetwork = new Coapi4GNetwork();
        }
        coapi4GNetwork.setDev4GOpen(devId, isOpen, callback);
    }

    // ========================================================================================
    // 设置Sim卡号
    @Deprecated
    public void setSimNumber(int devId, String simNumber, CODevSettingCallback.OnSetSimNumberCallback callback) {
        if (coapiSetSimNumber == null) {
            coapiSetSimNumber = new CoapiSetSimNumber();
        }
        coapiSetSimNumber.setSimNumber(devId, simNumber, callback);
    }

    // ========================================================================================
    // Soundwave-2
    @Deprecated
    public void playLocalSoundOfWifi2(Context context, String ssid, String pwd, int userId, CODevSettingCallback.OnBindDevCallback callback) {
        if (coapiLocalSoundWave2 == null) {
            coapiLocalSoundWave2 = new CoapiLocalSoundWave2();
        }
        // Same chaining as playLocalSoundOfWifi, but through the second sound helper; this path
        // does not log the received devId.
        coapiLocalSoundWave2.playLocalSoundOfWifi2(context, ssid, pwd,
                new CODevSettingCallback.OnLocalSoundWaveOfWifiCallback() {
                    @Override
                    public void onSuccess(int devId) {
                        if (coapiBindDev == null) {
                            coapiBindDev = new CoapiBindDev();
                        }
                        coapiBindDev.bindDev(userId, devId, callback);
                    }

                    @Override
                    public void onError() {
                        // Failure of the second sound helper is likewise reported through the bind
                        // callback's onErrorOther.
                        callback.onErrorOther();
                    }
                });
    }

    @Deprecated
    public void playLocalSoundOf4G2(Context context, int userId, CODevSettingCallback.OnLocalSoundWaveOf4GCallback callback) {
        if (coapiLocalSoundWave2 == null) {
            coapiLocalSoundWave2 = new CoapiLocalSoundWave2();
        }
        coapiLocalSoundWave2.playLocalSoundOf4G2(context, userId, callback);
    }

    @Deprecated
    public void stopPlayLocalSound2() {
        // Stops only the second sound helper; a sound started by playLocalSoundOfWifi needs
        // stopPlayLocalSound instead.
        if (coapiLocalSoundWave2 != null) {
            coapiLocalSoundWave2.stopPlaySound();
        }
    }

    // ========================================================================================
    // Bluetooth Init
    @Override
    public void getBlueDevice(Context context, CODevSettingCallback.OnBlueDevScanListener listener) {
        // The scanner is created once; later calls reuse it even with a different Context.
        if (coBluetoothBleScanner == null) {
            coBluetoothBleScanner = new CoapiBluetoothScanner(context);
        }
        // The listener is replaced on every call, so only the listener from the latest
        // getBlueDevice call receives scan results.
        coBluetoothBleScanner.setOnBlueDevScanListener(listener);
        // A scan is started on every call, including repeat calls on the already existing scanner.
        coBluetoothBleScanner.scan();
    }

    @Override
    public void connectBlueNetWork(BluetoothDevice device,
                                   String wifiName,
                                   String wifiPwd,
                                   int timeoutMs,
                                   int userId,
                                   CODevSettingCallback.OnBlueDevConnCallback callback) {

        // There is no null check here: calling this before getBlueDevice has created the scanner
        // throws a NullPointerException.
        coBluetoothBleScanner.connect(device, wifiName, wifiPwd, timeoutMs, userId, callback);

    }

    @Override
    public void codeBind(int userId, String serialNo, CODevSettingCallback.OnCodeBindCallback callback){
        // Same lazy pattern; the helper is kept across calls with different serial numbers.
        if (coapiCodeBind == null) {
            coapiCodeBind = new CoapiCodeBind();
        }
        coapiCodeBind.codeBind(userId, serialNo, callback);
    }

    // ========================================================================================
    // QR code Init

    @Override
    public Bitmap createBindQRCode(String ssid, String password, String userId, int width, int height)
    {
        // A new QR helper is made on each call and nothing is kept; the Bitmap is returned
        // directly, at the given width and height.
        return new CoapiQRCodeBind().createQRCode(ssid, password, userId, width, height);

    }


// ========================================================================================
    // Release

    @Override
    public void release() {
        // Each helper is released only if its field is set; the fields are not set back to null
        // here.
        if (coapiUnbindDev != null) {
            coapiUnbindDev.release();
        }
        if (coapiSwitchDev != null) {
            coapiSwitchDev.release();
        }
        if (coapiChildLock != null) {
            coapiChildLock.release();
        }
        if (coapiDevBrightness != null) {
            coapiDevBrightness.release();
        }
        if (coapiDevVolume != null) {
            coapiDevVolume.release();
        }
        if (coapiDevWifiHotspot != null) {
            coapiDevWifiHotspot.release();
        }
        if (coapiBindDev != null) {
            coapiBindDev.release();
        }
        if (coapiLocalSoundWave != null) {
            coapiLocalSoundWave.release();
        }
        if (coapiLocalSoundWave2 != null) {
            coapiLocalSoundWave2.release();
        }
        if (coapiHttpSoundWave != null) {
            coapiHttpSoundWave.release();
        }
        if (coapiDeviceInfo != null) {
            coapiDeviceInfo.release();
        }
        if (coapi4GNetwork != null) {
            coapi4GNetwork.release();
        }
        if (coapiSetSimNumber != null) {
            coapiSetSimNumber.release();
        }
        // The scanner is released last, after the network and sound helpers.
        if (coBluetoothBleScanner != null) {
            coBluetoothBleScanner.release();
        }
    }
}
