/*
 * Event with ID "PublishLocation" and scope "session". Its Data describes a location by label,
 * poiname, flag, lat, lng and scale. A separate Result holds an int ret, and both objects are
 * created with every event.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

public final class PublishLocationEvent extends IEvent // manual:header
{
    static public final String ID = "PublishLocation";
    static public final String SCOPE = "session";
    static public boolean ORDER = false;
    static public boolean ASYNC = false;

    /**
     * Data.flag defaults to 0, the same value as CURRENT_LOCATION. SELECT_LOCATION is 1.
     */
    static public final int CURRENT_LOCATION = 0;

    static public final int SELECT_LOCATION = 1;

    static public final class Data {
        public String label   ; // manual:def:PublishLocation
        public String poiname   ; // manual:def:PublishLocation
        public int flag = 0  ; // manual:def:PublishLocation
        /**
         * lat and lng start at -1 and scale at 10 until assigned.
         */
        public double lat = -1  ; // manual:def:PublishLocation
        public double lng = -1  ; // manual:def:PublishLocation
        public int scale = 10  ; // manual:def:PublishLocation
    }
    public Data data = new Data();

    static public final class Result {
        /**
         * ret starts at 0 and lives in its own object, separate from data.
         */
        public int ret = 0 ; // manual:res:PublishLocation
    }
    public Result result = new Result();

    
    public PublishLocationEvent() {
        super();
        id = ID;
        order = ORDER;
    }

    public PublishLocationEvent(Runnable callback) {
        super();
        id = ID;
        order = ORDER;
        this.callback = callback;
    }

    // manual:content
}
