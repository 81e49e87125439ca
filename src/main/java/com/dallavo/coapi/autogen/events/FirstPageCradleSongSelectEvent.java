/*
 * Event with ID "FirstPageCradleSongSelect" and scope "temp" that carries no data. Each
 * constructor copies ID and ORDER into the inherited fields.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class FirstPageCradleSongSelectEvent extends IEvent // manual:header
{
    static public final String ID = "FirstPageCradleSongSelect";
    static public final String SCOPE = "temp";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    
    public FirstPageCradleSongSelectEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    /**
     * Also stores callback in the inherited field.
     */
    public FirstPageCradleSongSelectEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
