/*
 * Fetches extra information for a device ID through the SDK device-setting manager, caches it in
 * AccountInfoManager and shows its online type. On error the view shows a failure state instead.
 */
package com.dallavo.yunlai.casher.presenter;

import com.dallavo.coapi.sdk.CODevSettingManager;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.model.CODeviceExtraInfo;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.ui.iview.IMineInfoView;
import com.dallavo.yunlai.casher.util.Log;

public class MineInfoPresenter extends BasePresenter<IMineInfoView>{
    private CODevSettingManager mCoDeviceManager;

    private static final String TAG = MineInfoPresenter.class.getName();

    public MineInfoPresenter(IMineInfoView base){
        super(base);
        mCoDeviceManager = new CODevSettingManager();
    }

    public void requestDeviceInfo(int devID){
        mCoDeviceManager.getExtraDeviceInfo(devID, new CODevSettingCallback.OnGetExtraDeviceInfoCallback() {
            @Override
            public void onSuccess(CODeviceExtraInfo info) {
                // The info is cached before the view check, so it is stored even when mView is
                // null.
                AccountInfoManager.getInstance().setExtraDeviceInfo(info);

                if (mView != null) {
                    mView.showOnlineTypeView(info.getOnlineType());
                }
                // Logs the SIM number, online type and firmware version taken from the same info
                // object.
                Log.d(TAG, "simNumber:%s, onlineType:%s, firmwareVer:%s",
                    info.getSimNumber(), info.getOnlineType(), info.getFwVersion());
            }

            @Override
            public void onError() {
                if (mView != null)
                    mView.showGetOnlineTypeFailedView();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Releasing the manager after the base detach means that a request still in flight has no
        // manager afterwards.
        mCoDeviceManager.release();
    }
}
