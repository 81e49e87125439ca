/*
 * Serializable bean with extra device details: online type, SIM number, firmware version and two
 * SIM flags.
 */
package com.dallavo.coapi.sdk.model;

import java.io.Serializable;

public class CODeviceExtraInfo implements Serializable {

    /**
     * These three fields have package access, so classes in this package can read or write them
     * without the accessors.
     */
    String onlineType;
    String simNumber;
    String fwVersion;


    public CODeviceExtraInfo(){
    }

    public String getOnlineType() {
        return onlineType;
    }

    public void setOnlineType(String onlineType) {
        this.onlineType = onlineType;
    }

    public String getSimNumber() {
        return simNumber;
    }

    public void setSimNumber(String simNumber) {
        this.simNumber = simNumber;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    /**
     * Both flags start false, so a new object reports no SIM and a non-editable SIM until they are
     * set.
     */
    boolean haveSim = false;
    boolean simEditable = false;

    public boolean isHaveSim() {
        return haveSim;
    }

    public void setHaveSim(boolean haveSim) {
        this.haveSim = haveSim;
    }

    public boolean isSimEditable() {
        return simEditable;
    }

    public void setSimEditable(boolean simEditable) {
        this.simEditable = simEditable;
    }



}
