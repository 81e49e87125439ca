/*
 * Callback interfaces for device setup and settings: device list and switching, binding, volume,
 * child lock, brightness, hotspot and 4G switches, sound-wave and Bluetooth network setup, baby
 * info and extra device info. Getters pair an onSuccess carrying the value with an onError. Most
 * setters report a single boolean through onResult, while setting baby info reports a
 * COSetDevBabyInfoResult. The binding flows, by direct bind, sound wave or Bluetooth, report a
 * first bind and a rebind through separate methods.
 */
package com.dallavo.coapi.sdk.callback;

import android.bluetooth.BluetoothDevice;

import com.dallavo.coapi.sdk.model.COBabyInfoItem;
import com.dallavo.coapi.sdk.model.CODeviceExtraInfo;
import com.dallavo.coapi.sdk.model.CODeviceInfoItem;
import com.dallavo.coapi.sdk.protocal.CONetResult;

import java.util.List;

public class CODevSettingCallback {
    /**切换设备回调*/
    public interface OnSwitchDeviceCallback {
        void onResult(boolean result);
    }

    /**查询设备列表回调*/
    public interface OnGetDeviceListCallback {
        void onSuccess(List<CODeviceInfoItem> deviceInfoItems, int count);

        void onError(String errorMsg);
    }

    /**绑定设备回调*/
    public interface OnBindDevCallback {
        /**
         * A first bind reports whether the device is a 4G one, and a rebind reports nothing.
         * Failures split into an unregistered device and any other error.
         */
        void onSuccessFirstBind(boolean is4GDevice);

        void onSuccessReBind();

        void onErrorDevNoRegister();

        void onErrorOther();
    }

    /**解绑设备回调*/
    public interface OnUnbindDevCallback {
        void onResult(boolean success);
    }

    /**设备音量回调*/
    public interface OnGetDeviceVolumeCallback {
        void onSuccess(int musicVolume);

        void onError();
    }

    public interface OnSetDeviceVolumeCallback {
        void onResult(boolean success);
    }

    /**得到小微白名单（儿童锁）开启状态*/
    public interface OnGetDevChildLockCallback {
        void onSuccess(boolean isOpen);

        void onError();
    }

    /**设置小微白名单（儿童锁）开及开启状态*/
    public interface OnSetDevChildLockCallback {
        void onResult(boolean success);
    }

    /**查询小微亮度状态回调*/
    public interface OnGetDevBrightnessCallback {
        void onSuccess(final int brightVal);

        void onError();
    }

    /**设置小微亮度回调*/
    public interface OnSetDevBrightnessCallback {
        void onResult(boolean success);
    }

    /**查询4G热点开关回调*/
    public interface OnGetDevWifiHotspotCallback {
        void onSuccess(boolean isOpen);

        void onError();
    }

    /**设置4G热点开关回调*/
    public interface OnSetDevWifiHotspotCallback {
        void onResult(boolean success);
    }

    /**wifi形式配网时发声波回调*/
    public interface OnLocalSoundWaveOfWifiCallback {
        /**
         * Success carries an int sound-wave id, and failure carries nothing.
         */
        void onSuccess(int soundWaveId);

        void onError();
    }

    /**后台为4G设备配网成功后，wifi关闭声波时该接口回调*/
    public interface OnLocalSoundWaveOf4GCallback {
        void onSuccessFirstBind();

        void onSuccessRebind();

        void onError();
    }

    /**请求我们的后台，看是否设备绑定，然后让设备发声*/
    public interface OnPlaySoundWaveCallback {
        void onSuccessFirstBind(boolean is4GDevice);

        void onSuccessRebind();

        void onError();
    }

    /**4G设备长按声波回调*/
    public interface OnHttpSoundWaveOf4GCallback {
        void onSuccessFirstBind();

        void onSuccessRebind();

        void onError();
    }

    /**得到设备的绑定宝宝信息*/
    public interface OnGetDevBabyInfoCallback {
        void onSuccess(COBabyInfoItem babyInfoItem, CODeviceInfoItem deviceInfoItem);

        void onError();
    }

    /**设置设备的绑定宝宝信息*/
    public interface OnSetDevBabyInfoCallback {
        void onResult(CONetResult.COSetDevBabyInfoResult result);
    }

    /**获得小微的额外信息，ssid，wifi，sim号码信息*/
    public interface OnGetExtraDeviceInfoCallback {
        void onSuccess(CODeviceExtraInfo extraInfoItem);

        void onError();
    }

    /**设置4G开关回调*/
    public interface OnSetDev4GOpenCallback {
        void onResult(boolean success);
    }

    /**为4G设备设置sim信息*/
    public interface OnSetSimNumberCallback {
        void onResult(boolean success);
    }

    /**搜索蓝牙设备回调*/
    public interface OnBlueDevScanListener {
        /**
         * A listener rather than a one-shot result: onScan takes one Android BluetoothDevice per
         * call, and a separate method covers the Bluetooth-off case.
         */
        void onScan(BluetoothDevice device);
        void onBluetoothNoOnError();
    }

    /**蓝牙配网连接回调*/
    public interface OnBlueDevConnCallback {
        /**
         * Besides the bind results, the connection can also end through onDisConnect or onTimeout,
         * so an implementer handles five outcomes.
         */
        void onSuccessFirstBind(boolean is4gDevice);
        void onSuccessRebind();
        void onErrorBind();
        void onDisConnect();
        void onTimeout();
    }

    /**扫码绑定回调*/
    public interface OnCodeBindCallback {
        void onSuccess();
        /**
         * Failure carries a COCodeBindResult and a message, while success carries nothing.
         */
        void onError(CONetResult.COCodeBindResult bindResult, String errorMsg);
    }
}
