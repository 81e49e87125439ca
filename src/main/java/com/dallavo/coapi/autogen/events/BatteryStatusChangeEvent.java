/*
 * Event with ID "BatteryStatusChange" and scope "temp" that carries no data. Both constructors
 * copy ID and ORDER into the inherited id and order fields.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class BatteryStatusChangeEvent extends IEvent // manual:header
{
    static public final String ID = "BatteryStatusChange";
    static public final String SCOPE = "temp";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    
    public BatteryStatusChangeEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    /**
     * Also stores callback in the inherited field.
     */
    public BatteryStatusChangeEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
