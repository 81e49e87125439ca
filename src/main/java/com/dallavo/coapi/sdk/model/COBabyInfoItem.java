/*
 * Serializable bean holding a device's baby profile plus the device name, matching the parameters
 * of ICODevSettingManager.setDevBabyInfo. Because it is Serializable, it can be written out or
 * placed in an Android Bundle or Intent as is.
 */
package com.dallavo.coapi.sdk.model;

import java.io.Serializable;

public class COBabyInfoItem implements Serializable {

    private String babyNickName;
    private String babyBirth;
    private String babyIconUrl;
    /**
     * babyGender is an int and is 0 when never set.
     */
    private int babyGender;
    private String devName;

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getBabyNickName() {
        return babyNickName;
    }

    public void setBabyNickName(String babyNickName) {
        this.babyNickName = babyNickName;
    }

    public String getBabyBirth() {
        return babyBirth;
    }

    public void setBabyBirth(String babyBirth) {
        this.babyBirth = babyBirth;
    }

    public String getBabyIconUrl() {
        return babyIconUrl;
    }

    public void setBabyIconUrl(String babyIconUrl) {
        this.babyIconUrl = babyIconUrl;
    }

    public int getBabyGender() {
        return babyGender;
    }

    public void setBabyGender(int babyGender) {
        this.babyGender = babyGender;
    }
}
