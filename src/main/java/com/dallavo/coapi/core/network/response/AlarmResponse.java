package com.dallavo.coapi.core.network.response;

/**
 * Reply of the alarm server to an add; data is whatever the server returns for the alarm.
 */
public class AlarmResponse {
    private String cause;
    private String message;
    /**
     * 0 when the reply has no status field.
     */
    private int status;
    /**
     * Gson fills an Object with the JSON's own shape: a map for an object, a list for an array, a
     * Double for a number.
     */
    private Object data;

    public String getCause() {
        return cause;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public Object getData() {
        return data;
    }
}
