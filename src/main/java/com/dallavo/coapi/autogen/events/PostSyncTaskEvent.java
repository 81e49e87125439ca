/*
 * Event with ID "PostSyncTask" and scope "temp" that carries no data. Each constructor copies ID
 * and ORDER into the inherited fields.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class PostSyncTaskEvent extends IEvent // manual:header
{
    static public final String ID = "PostSyncTask";
    static public final String SCOPE = "temp";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    
    public PostSyncTaskEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    /**
     * Also stores callback in the inherited field.
     */
    public PostSyncTaskEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
