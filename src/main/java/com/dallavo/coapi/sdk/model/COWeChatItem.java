package com.dallavo.coapi.sdk.model;

/**
 * One voice message of the one-way listen list, copied from the protocol's WeChatItem.
 */
public class COWeChatItem {
    private int id;
    private String timeStamp;
    private int type;
    private int uid;
    private String url;

    public void setId(int id) {
        this.id = id;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
