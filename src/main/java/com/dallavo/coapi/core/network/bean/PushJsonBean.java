package com.dallavo.coapi.core.network.bean;

/**
 * Body of passthrough_json. expire is an Integer so that Gson leaves it out when it is not set.
 */
public class PushJsonBean {
    private int uid;
    private int device_id;
    private String data;
    /**
     * Stays null, and so out of the body, until setExpire is called; uid and device_id always go,
     * as 0 when unset.
     */
    private Integer expire;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setDevice_id(int device_id) {
        this.device_id = device_id;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }
}
