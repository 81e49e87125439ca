/*
 * Relays device volume reads and writes between the volume view and the device-settings SDK. The
 * device id and volume pass through unchanged, and each callback reports success or failure to the
 * view. The SDK manager is released on detach.
 */
package com.dallavo.yunlai.casher.presenter;

import com.dallavo.coapi.sdk.CODevSettingManager;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.yunlai.casher.ui.iview.IVolumeView;
import com.dallavo.yunlai.casher.util.Log;

public class VolumePresenter extends BasePresenter<IVolumeView> {

    private static final String TAG = VolumePresenter.class.getName();

    private CODevSettingManager mCoDeviceManager = new CODevSettingManager();

    public VolumePresenter(IVolumeView view) {
        super(view);
    }

    /**
     * Neither device nor vol is validated here; both go straight to the SDK.
     */
    public void setVolume(int device, int vol) {
        mCoDeviceManager.setDeviceVolume(device, vol, new CODevSettingCallback.OnSetDeviceVolumeCallback() {
            @Override
            public void onResult(boolean ok) {
                // The SDK reports only a boolean, so every failure gets the same message.
                if (ok) {
                    mView.showSuccess("设置音量成功");
                    Log.d(TAG, "设置音量成功");
                } else {
                    mView.showError("设备音量设置失败，请重试");
                    Log.d(TAG, "设置音量失败");
                }
            }
        });
    }

    public void getVolume(int device) {
            mCoDeviceManager.getDeviceVolume(device, new CODevSettingCallback.OnGetDeviceVolumeCallback() {
                @Override
                public void onSuccess(int vol) {
                    Log.d(TAG, "获取设备音量为" + vol);
                    // The value is shown exactly as the SDK returned it.
                    mView.showVolume(vol);
                }

                @Override
                public void onError() {
                    mView.showError("获取设备音量失败");
                    Log.d(TAG, "获取设备音量失败");
                }
            });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the settings manager after the base detach.
        mCoDeviceManager.release();
    }
}
