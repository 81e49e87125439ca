/*
 * Answers two questions for screens from the AccountInfoManager singleton: is a device bound, and
 * is the selected device online. The online check also shows a short toast when the answer is no,
 * which is the only use of the stored Context here.
 */
package com.dallavo.yunlai.casher.common;

import android.content.Context;
import android.widget.Toast;

import com.dallavo.coapi.sdk.model.CODeviceInfoItem;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;

public class DeviceStatusChecker {

    private Context mContext;
    private TwoButtonDialog mGotoBinDevDialog;
    private TwoButtonDialog mDevNoOnlineDialog;

    public DeviceStatusChecker(Context context){
        mContext = context;
    }

    /**
     * Returns the singleton's hasDevBind flag as is and shows nothing.
     */
    public boolean checkHasBindDev(){
        boolean isBind = false;
        if(AccountInfoManager.getInstance().isHasDevBind()) {
            isBind = true;
        } else {
            isBind = false;
        }
        return isBind;
    }

    /**
     * A missing current device and an offline device both give false with the same toast, so
     * callers cannot tell them apart.
     */
    public boolean checkCurrentDevOnline(){
        boolean isOnline = false;
        CODeviceInfoItem item = AccountInfoManager.getInstance().getCurrentDevice();
        if(item != null) {
            if(item.isOnline()){
                isOnline = true;
            } else {
                Toast.makeText(mContext, "设备不在线", Toast.LENGTH_SHORT).show();
                isOnline = false;
            }
        } else {
            Toast.makeText(mContext, "设备不在线", Toast.LENGTH_SHORT).show();
            isOnline = false;
        }
        return isOnline;
    }
}
