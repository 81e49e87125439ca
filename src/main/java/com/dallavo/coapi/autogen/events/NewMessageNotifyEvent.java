/*
 * Event with ID "NewMessageNotify" and scope "temp". Its Data describes a message by type, sender,
 * content, talker, local id and direction, and each constructor stamps the inherited id and order.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class NewMessageNotifyEvent extends IEvent // manual:header
{
    static public final String ID = "NewMessageNotify";
    static public final String SCOPE = "temp";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    static public final class Data {
        /**
         * messageType, localMessageId (a long) and messageInfoDirection start at -1. fromUserName,
         * content and talker start as null.
         */
        public int messageType = -1  ; // manual:def:NewMessageNotify
        public String fromUserName   ; // manual:def:NewMessageNotify
        public String content   ; // manual:def:NewMessageNotify
        public String talker   ; // manual:def:NewMessageNotify
        public long localMessageId = -1  ; // manual:def:NewMessageNotify
        public int messageInfoDirection = -1 ; // manual:def:NewMessageNotify
    }
    public Data data = new Data();

    
    public NewMessageNotifyEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    public NewMessageNotifyEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
