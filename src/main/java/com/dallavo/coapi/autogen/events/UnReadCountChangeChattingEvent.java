/*
 * Temp-scoped event with no payload fields, so listeners can tell only that it fired. ORDER is
 * read as each instance is built, so a later change to it does not affect events already created.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

// default auto gen event
public final class UnReadCountChangeChattingEvent extends IEvent {

    public final static String ID = "UnReadCountChangeChatting";
    public final static String SCOPE = "temp";
    public static boolean ORDER = false;
    public static boolean ASYNC = false;

    public UnReadCountChangeChattingEvent() {
        this.id = ID;
        this.order = ORDER;
    }

    public UnReadCountChangeChattingEvent(Runnable callback) {
        this.id = ID;
        this.order = ORDER;
        this.callback = callback;
    }
    
    
    

}
