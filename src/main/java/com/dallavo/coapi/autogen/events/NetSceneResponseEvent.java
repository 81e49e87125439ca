/*
 * Event with ID "NetSceneResponse" and scope "session". Its Data carries an error type, code and
 * message, plus a response held as another IEvent.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class NetSceneResponseEvent extends IEvent // manual:header
{
    static public final String ID = "NetSceneResponse";
    static public final String SCOPE = "session";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    static public final class Data {
        /**
         * errType and errCode start at 0. errMsg and respEvent start as null.
         */
        public int errType = 0 ; // manual:def:NetSceneResponse
        public int errCode = 0 ; // manual:def:NetSceneResponse
        public String errMsg   ; // manual:def:NetSceneResponse
        public IEvent respEvent   ; // manual:def:NetSceneResponse
    }
    public Data data = new Data();

    
    public NetSceneResponseEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    public NetSceneResponseEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
