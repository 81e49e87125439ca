/*
 * Fetches the account's bound devices and records them in the shared AccountInfoManager, choosing
 * the current device from the index the SDK reports. A non-empty list stores the binding flag, the
 * current index, its device id, the current device item and the whole list; a null or empty list
 * stores nothing. The view gets showSuccess in both cases, and showError only when the request
 * fails. onDetach releases the manager.
 */
package com.dallavo.yunlai.casher.presenter;

import com.dallavo.coapi.sdk.CODevSettingManager;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.model.CODeviceInfoItem;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;
import com.dallavo.yunlai.casher.util.Log;

import java.util.List;

public class GetDeviceListPresenter extends BasePresenter<IBaseView> {
    private static final String TAG = GetDeviceListPresenter.class.getName();
    private CODevSettingManager mCoDeviceManager;

    public GetDeviceListPresenter(IBaseView view) {
        super(view);
        mCoDeviceManager = new CODevSettingManager();
    }

    public void getDeviceList() {
        mCoDeviceManager.getDeviceList(new CODevSettingCallback.OnGetDeviceListCallback() {
            @Override
            public void onSuccess(List<CODeviceInfoItem> list, int getOnlineSeq) {
                if (list != null) {
                    // Becomes true on the first loop pass, so it simply means the list is not
                    // empty.
                    boolean hasDevBind = false;
                    for (CODeviceInfoItem item : list) {
                        Log.d(TAG, "DevId=" +
                                item.getDeviceId() + " DevName = "
                                + item.getName() + "| MacAdr = "
                                + item.getMac() + "| online = "
                                + item.isOnline() + "|isAdmin=" + item.isAdmin() + "|ProductType=" +
                                item.getProductType() + "|ProductName=" + item.getProductName());

                        hasDevBind = true;

                    }
                    // An empty list skips all storage, so values from an earlier fetch stay in
                    // AccountInfoManager.
                    if (hasDevBind) {
                        //记录设备信息
                        AccountInfoManager.getInstance().setHasDevBind(hasDevBind);
                        // The reported index is used only if it is below the list size; otherwise
                        // index 0 is taken. With three devices, getOnlineSeq 1 selects the second
                        // device, while getOnlineSeq 5 falls back to the first.
                        int currentDevId = 0;
                        int currentDevSeq = 0;
                        //需要获取当前在线的设备id
                        if (getOnlineSeq < list.size()) {
                            Log.d(TAG, "getOnlineSeq = %d, bindDev=%d", getOnlineSeq, list.get(getOnlineSeq).getDeviceId());
                            currentDevId = list.get(getOnlineSeq).getDeviceId();
                            currentDevSeq = getOnlineSeq;
                        } else {
                            Log.d(TAG, "seq error: change seq=0, getOnlineSeq = %d, bindDev=%d", 0, list.get(0).getDeviceId());
                            currentDevSeq = 0;
                            currentDevId = list.get(0).getDeviceId();
                        }
                        AccountInfoManager.getInstance().setCurrentDevSeq(currentDevSeq);
                        //当前有绑定的设备
                        AccountInfoManager.getInstance().setDevID(currentDevId);
                        // Battery, charge and online state are read only for the log line below.
                        boolean devOnline = false;
                        int devBattery = 0;
                        int devCharge = 0;
                        // currentDevSeq is a valid index by this point, so this item matches the
                        // stored device id.
                        CODeviceInfoItem currentDevItem = list.get(currentDevSeq);
                        AccountInfoManager.getInstance().setCurrentDevice(currentDevItem);
                        devOnline = currentDevItem.isOnline();
                        devBattery = currentDevItem.getBattery();
                        devCharge = currentDevItem.getCharge();
                        Log.d(TAG, "currentDevId = %d, online=%b, battery=%d, charge=%d, isAdmin=%b",
                                currentDevId, devOnline, devBattery, devCharge
                                , currentDevItem.isAdmin());

                        AccountInfoManager.getInstance().setBindDevices(list);
                    }
                    // Null check because the callback can arrive after detachView has cleared
                    // mView.
                    if (mView != null) {
                        mView.showSuccess("");
                    }
                } else {
                    if (mView != null) {
                        mView.showSuccess("");
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                // The errorMsg from the SDK is not shown; the view gets a fixed failure message.
                if (mView != null) {
                    mView.showError("获取设备信息失败");
                }
                Log.d(TAG, "获取设备信息失败");
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCoDeviceManager.release();
    }
}
