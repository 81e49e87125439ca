/*
 * Event with ID "CurrentToyChange" and scope "temp" that carries no data. Each constructor copies
 * ID and ORDER into the inherited fields.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class CurrentToyChangeEvent extends IEvent // manual:header
{
    static public final String ID = "CurrentToyChange";
    static public final String SCOPE = "temp";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    
    public CurrentToyChangeEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    /**
     * Also stores callback in the inherited field.
     */
    public CurrentToyChangeEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
