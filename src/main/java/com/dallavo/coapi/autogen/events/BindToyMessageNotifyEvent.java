/*
 * Event with ID "BindToyMessageNotify" and scope "temp". Its Data describes a message by type,
 * subtype, content and direction, and each constructor stamps the inherited id and order.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class BindToyMessageNotifyEvent extends IEvent // manual:header
{
    static public final String ID = "BindToyMessageNotify";
    static public final String SCOPE = "temp";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    static public final class Data {
        /**
         * messageType and messageInfoDirection start at -1 rather than 0. The two String fields
         * start as null.
         */
        public int messageType = -1  ; // manual:def:BindToyMessageNotify
        public String messageSubType   ; // manual:def:BindToyMessageNotify
        public String content   ; // manual:def:BindToyMessageNotify
        public int messageInfoDirection = -1 ; // manual:def:BindToyMessageNotify
    }
    public Data data = new Data();

    
    public BindToyMessageNotifyEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    /**
     * Works like the no-argument constructor but also stores callback in the inherited field.
     */
    public BindToyMessageNotifyEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
