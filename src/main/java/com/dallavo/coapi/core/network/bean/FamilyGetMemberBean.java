package com.dallavo.coapi.core.network.bean;

/**
 * Body of get_homes_circle: the asking user and the device.
 */
public class FamilyGetMemberBean {
    /**
     * Field names are the JSON keys of the request body, so the underscore in device_id must stay.
     */
    private int uid;
    private int device_id;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }
}
