/*
 * Event with ID "ModOperationChange" and scope "temp". Its Data carries a single resourcesType,
 * and each constructor stamps the inherited id and order.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class ModOperationChangeEvent extends IEvent // manual:header
{
    static public final String ID = "ModOperationChange";
    static public final String SCOPE = "temp";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    static public final class Data {
        /**
         * resourcesType starts at 0 until assigned.
         */
        public int resourcesType = 0 ; // manual:def:ModOperationChange
    }
    public Data data = new Data();

    
    public ModOperationChangeEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    public ModOperationChangeEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
