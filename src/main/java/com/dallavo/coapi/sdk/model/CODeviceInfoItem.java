package com.dallavo.coapi.sdk.model;

import java.io.Serializable;

/**
 * A device bound to the account. Serializable because the app keeps it in its serialized account info.
 */
public class CODeviceInfoItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private int deviceId;
    private String name;
    private String mac;
    private boolean online;
    private boolean admin;
    private String productType;
    private String productName;
    private String iconUrl;
    private int charge;
    private int battery;
    private String appKey;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
