package com.dallavo.coapi.sdk.model;

/**
 * One entry of a device's address book.
 */
public class COContactsItem {
    private int contactsId;
    private String name;
    private String phone;

    public void setContactsId(int contactsId) {
        this.contactsId = contactsId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
