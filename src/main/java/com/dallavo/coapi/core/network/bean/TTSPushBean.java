package com.dallavo.coapi.core.network.bean;

import java.util.List;

/**
 * Body of send_txt_msg. expire is an Integer so that Gson leaves it out when it is not set.
 */
public class TTSPushBean {
    private int uid;
    private String msg;
    /**
     * Sent as 0 when not set, since an int is always written.
     */
    private int tts_id;
    /**
     * Every device the message goes to; null until set.
     */
    private List<Integer> device_list;
    /**
     * Stays null, and so out of the body, until setExpire is called.
     */
    private Integer expire;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTts_id(int tts_id) {
        this.tts_id = tts_id;
    }

    public void setDevice_list(List<Integer> device_list) {
        this.device_list = device_list;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }
}
