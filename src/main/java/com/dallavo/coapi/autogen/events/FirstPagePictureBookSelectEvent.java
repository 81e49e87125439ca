/*
 * Event with ID "FirstPagePictureBookSelect" and scope "temp". Its Data pairs an int screenModel
 * with a url, and each constructor stamps the inherited id and order.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class FirstPagePictureBookSelectEvent extends IEvent // manual:header
{
    static public final String ID = "FirstPagePictureBookSelect";
    static public final String SCOPE = "temp";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    static public final class Data {
        /**
         * screenModel starts at 0 and url at null until assigned.
         */
        public int screenModel   ; // manual:def:FirstPagePictureBookSelect
        public String url   ; // manual:def:FirstPagePictureBookSelect
    }
    public Data data = new Data();

    
    public FirstPagePictureBookSelectEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    public FirstPagePictureBookSelectEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
