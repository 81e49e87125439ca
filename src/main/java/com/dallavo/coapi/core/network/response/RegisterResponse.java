/*
 * Extends GetPinResponse with a uid field, which reads 0 until set.
 */
package com.dallavo.coapi.core.network.response;

public class RegisterResponse extends GetPinResponse {
    int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
