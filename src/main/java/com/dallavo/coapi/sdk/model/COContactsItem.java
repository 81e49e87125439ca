package com.dallavo.coapi.sdk.model;

/**
 * One entry of a device's address book.
 */
public class COContactsItem {
    private int contactsId;
    private String name;
    private String phone;

    public int getContactsId() {
        return contactsId;
    }

    public void setContactsId(int contactsId) {
        this.contactsId = contactsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
