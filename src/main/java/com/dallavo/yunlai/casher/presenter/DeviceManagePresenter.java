/*
 * Switches the active device and unbinds a device through a CODevSettingManager, turning each
 * boolean result into a success or an error on the view; onDetach releases the manager.
 */
package com.dallavo.yunlai.casher.presenter;

import com.dallavo.coapi.sdk.CODevSettingManager;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.yunlai.casher.ui.iview.IDeviceManagerView;
import com.dallavo.yunlai.casher.util.Log;

public class DeviceManagePresenter extends BasePresenter<IDeviceManagerView> {
    private static final String TAG = DeviceManagePresenter.class.getName();
    private CODevSettingManager mCoDeviceManager;

    public DeviceManagePresenter(IDeviceManagerView view) {
        super(view);
        mCoDeviceManager = new CODevSettingManager();
    }

    /**
     * Success shows a confirmation and failure asks the user to retry; both messages are also
     * logged.
     */
    public void switchDevice(int deviceId) {
        mCoDeviceManager.switchDev(deviceId, new CODevSettingCallback.OnSwitchDeviceCallback() {
            @Override
            public void onResult(boolean b) {
                if (b) {
                    mView.showSuccess("切换绑定设备成功");
                    Log.d(TAG, "切换绑定设备成功");
                } else {
                    mView.showError("切换绑定设备失败，请重试");
                    Log.d(TAG, "切换绑定设备失败，请重试");
                }
            }
        });
    }

    /**
     * Unlike switching, a successful unbind calls a dedicated view method instead of showSuccess,
     * and only failure shows a message.
     */
    public void unbindDevice(int userId, int devId) {
        mCoDeviceManager.unbindDev(userId, devId, new CODevSettingCallback.OnUnbindDevCallback() {
            @Override
            public void onResult(boolean success) {
                if (success) {
                    mView.showUnBindSuccessView();
                } else {
                    mView.showError("解绑失败，请重试");
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCoDeviceManager.release();
    }


}
