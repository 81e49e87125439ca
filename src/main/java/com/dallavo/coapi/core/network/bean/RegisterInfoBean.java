package com.dallavo.coapi.core.network.bean;

/**
 * Body of the register request: phone, password and the SMS pin.
 */
public class RegisterInfoBean {
    /**
     * Field names are the keys of the request body; a field never set stays null.
     */
    private String phone;
    private String pw;
    private String pin;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
