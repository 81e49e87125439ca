/*
 * Event with ID "ChangeTabToChatting" and scope "temp" that carries no data. Each constructor
 * copies ID and ORDER into the inherited id and order fields.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class ChangeTabToChattingEvent extends IEvent // manual:header
{
    static public final String ID = "ChangeTabToChatting";
    static public final String SCOPE = "temp";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    
    public ChangeTabToChattingEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    /**
     * Also stores callback in the inherited field.
     */
    public ChangeTabToChattingEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
