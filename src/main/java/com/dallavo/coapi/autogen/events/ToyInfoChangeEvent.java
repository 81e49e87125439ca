/*
 * Temp-scoped event with no payload of its own. It carries only its ID, the ORDER value read at
 * construction and, through the second constructor, a callback.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

// default auto gen event
public final class ToyInfoChangeEvent extends IEvent {

    public final static String ID = "ToyInfoChange";
    public final static String SCOPE = "temp";
    public static boolean ORDER = false;
    public static boolean ASYNC = false;

    public ToyInfoChangeEvent() {
        this.id = ID;
        this.order = ORDER;
    }

    public ToyInfoChangeEvent(Runnable callback) {
        this.id = ID;
        this.order = ORDER;
        this.callback = callback;
    }
    
}
