/*
 * Event with ID "MStorageNotify" and scope "session". Its Data wraps another IEvent, and each
 * constructor copies ID and ORDER into the inherited fields.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class MStorageNotifyEvent extends IEvent // manual:header
{
    static public final String ID = "MStorageNotify";
    static public final String SCOPE = "session";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    static public final class Data {
        /**
         * The wrapped event is null until assigned.
         */
        public IEvent event   ; // manual:def:MStorageNotify
    }
    public Data data = new Data();

    
    public MStorageNotifyEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    public MStorageNotifyEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
