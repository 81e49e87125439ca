/*
 * Session-scoped event that pairs an event id string with an opCode of REGISTER or UNREGISTER. The
 * constructors stamp ID and the current ORDER onto the base event.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

// default auto gen event
public final class SwitcherEvent extends IEvent {

    public final static String ID = "Switcher";
    public final static String SCOPE = "session";
    public static boolean ORDER = false;
    public static boolean ASYNC = false;

    public SwitcherEvent() {
        this.id = ID;
        this.order = ORDER;
    }

    public SwitcherEvent(Runnable callback) {
        this.id = ID;
        this.order = ORDER;
        this.callback = callback;
    }
    
    /**
     * opCode defaults to 0, which is neither REGISTER nor UNREGISTER.
     */
    public final static int REGISTER = 1;
    public final static int UNREGISTER = 2;
    
	public static final class Data {
		public String eventId;
		
		public int opCode;

        {
        	opCode = 0;
        }
	}
    public Data data = new Data();
    

}
