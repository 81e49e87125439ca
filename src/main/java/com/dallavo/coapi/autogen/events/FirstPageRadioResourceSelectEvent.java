/*
 * Event with ID "FirstPageRadioResourceSelect" and scope "temp". Its Data holds a type, an id and
 * a url, and each constructor stamps the inherited id and order.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class FirstPageRadioResourceSelectEvent extends IEvent // manual:header
{
    static public final String ID = "FirstPageRadioResourceSelect";
    static public final String SCOPE = "temp";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    static public final class Data {
        public int type   ; // manual:def:FirstPageRadioResourceSelect
        /**
         * data.id is a separate int field. It is not the event's own id string, which is set from
         * ID.
         */
        public int id   ; // manual:def:FirstPageRadioResourceSelect
        public String url   ; // manual:def:FirstPageRadioResourceSelect
    }
    public Data data = new Data();

    
    public FirstPageRadioResourceSelectEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    public FirstPageRadioResourceSelectEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
