/*
 * Event with ID "FirstPageDataUpdate" and scope "temp" that carries no data. Each constructor
 * copies ID and ORDER into the inherited fields.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class FirstPageDataUpdateEvent extends IEvent // manual:header
{
    static public final String ID = "FirstPageDataUpdate";
    static public final String SCOPE = "temp";
    /**
     * ORDER is read only at construction, so changing it affects only later events.
     */
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    
    public FirstPageDataUpdateEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    public FirstPageDataUpdateEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
