/*
 * Event with ID "Activate" and scope "session". Its Data holder carries one boolean, which is
 * false until assigned.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class ActivateEvent extends IEvent // manual:header
{
    static public final String ID = "Activate";
    static public final String SCOPE = "session";
    /**
     * ORDER is read only when an event is constructed, so changing it affects events created
     * afterwards, not existing ones.
     */
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    static public final class Data {
    public boolean activated   ; // manual:def:Activate
    }
    public Data data = new Data();

    
    public ActivateEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    public ActivateEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
