/*
 * Holds the login and device-binding state in one process-wide instance: user id, phone, selected
 * device id and sequence, the bound device list, the current device and its extra info. Callers
 * reach it through getInstance(). reset() and recover() swap out the static instance rather than
 * clearing fields, so any reference taken before those calls keeps its old values.
 * clearAllDeviceInfo depends on this: it copies userID, resets, and writes the id into the new
 * instance. sendParamToService then broadcasts the user id and device id.
 */
package com.dallavo.yunlai.casher.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dallavo.coapi.sdk.model.CODeviceExtraInfo;
import com.dallavo.coapi.sdk.model.CODeviceInfoItem;
import com.dallavo.yunlai.casher.util.Log;

import java.io.Serializable;
import java.util.List;

/**
 * 登录、注册等信息
 */
public class AccountInfoManager implements  Serializable{
    public static final String LAST_DEV_ID = "LAST_DEV_ID";

    /**
     * Identifies the serialized form; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3L;

    public final static String TAG = AccountInfoManager.class.getName();

    private int userID;

    private String phone;

    private int devID;

    /**
     * Starts at 0 and changes only through setCurrentDevSeq; nothing here ties it to bindDevices
     * or currentDevice.
     */
    private int currentDevSeq = 0;

    /**
     * 保存所有绑定设备
     */
    private List<CODeviceInfoItem> bindDevices;
    private CODeviceInfoItem currentDevice;

    private CODeviceExtraInfo extraDeviceInfo;

    /**
     * Not final, because reset() and recover() assign a new object here.
     */
    private static AccountInfoManager accountInfoManager = new AccountInfoManager();

    /**
     * Set only through its setter; nothing here derives it from bindDevices, so the two can
     * disagree.
     */
    private boolean hasDevBind = false;

    private AccountInfoManager() {}

    public static AccountInfoManager getInstance(){
        return accountInfoManager;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getDevID() {
        Log.d(TAG, "DevId = "+devID);
        return devID;
    }

    public void setDevID(int devID) {
        Log.d(TAG, "setDevID:%d", devID);
        this.devID = devID;
    }

    public List<CODeviceInfoItem> getBindDevices() {
        return bindDevices;
    }

    public void setBindDevices(List<CODeviceInfoItem> bindDevices) {
        this.bindDevices = bindDevices;
    }

    public boolean isHasDevBind() {
        return hasDevBind;
    }

    public void setHasDevBind(boolean hasDevBind) {
        this.hasDevBind = hasDevBind;
    }

    /**
     * False when no current device is selected; otherwise the selected device's own online flag.
     */
    public boolean isHasDevOnline(){
        if(currentDevice != null){
            return currentDevice.isOnline();
        }
        return false;
    }

    /**
     * 当前选中的设备
     */
    public CODeviceInfoItem getCurrentDevice() {
        return currentDevice;
    }

    public void setCurrentDevice(CODeviceInfoItem currentDevice) {
        this.currentDevice = currentDevice;
    }

    public int getCurrentDevSeq() {
        return currentDevSeq;
    }

    public void setCurrentDevSeq(int currentDevSeq) {
        this.currentDevSeq = currentDevSeq;
    }

    public CODeviceExtraInfo getExtraDeviceInfo() {
        return extraDeviceInfo;
    }

    public void setExtraDeviceInfo(CODeviceExtraInfo extraDeviceInfo) {
        this.extraDeviceInfo = extraDeviceInfo;
    }

    /**
     * Replaces the static instance; this object keeps its fields, so setters called on it
     * afterwards no longer affect getInstance().
     */
    public void reset(){
        Log.d(TAG, "reset");
        accountInfoManager = new AccountInfoManager();
    }

    /**
     * Installs the given object as the instance that getInstance() returns from now on.
     */
    public void recover(AccountInfoManager accountInfoManager) {
        AccountInfoManager.accountInfoManager = accountInfoManager;
    }

    /**
     * 保留UserID，清除其他数据
     */
    public void clearAllDeviceInfo() {
        Log.d(TAG, "clearAllDeviceInfo");
        // The id is captured first because after reset() getInstance() returns a fresh object
        // whose userID is 0.
        int uid = userID;
        reset();
        // Must go through getInstance(), since this object is no longer the shared instance.
        getInstance().setUserID(uid);
    }

    public void sendParamToService(Context context)
    {
        int uid = getUserID();
        int devid = getDevID();
        Intent intentService = new Intent();
        // Receivers must match this action and read the extras "uid" and "devId"; both are ints
        // taken from the current getters.
        intentService.setAction("com.dallavo.yunlai.casher.UPDATE_UID_AND_DEVID_BROADCAST");
        Bundle bundle = new Bundle();
        bundle.putInt("uid", uid);
        bundle.putInt("devId", devid);
        intentService.putExtras(bundle);
        context.sendBroadcast(intentService);
    }
}
