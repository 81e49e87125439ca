package com.dallavo.coapi.core.network.response;

/**
 * Status and message every IM and register server reply carries; status 0 means success.
 */
public class CommonResponse {
    /**
     * A reply without a status field leaves 0, which reads as success.
     */
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
