/*
 * Temp-scoped event that carries a toy id and a battery value in Data. The constructors set ID and
 * ORDER, and the second one also sets a callback.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

// default auto gen event
public final class ToyBatteryChangeEvent extends IEvent {

    public final static String ID = "ToyBatteryChange";
    public final static String SCOPE = "temp";
    public static boolean ORDER = false;
    public static boolean ASYNC = false;

    public ToyBatteryChangeEvent() {
        this.id = ID;
        this.order = ORDER;
    }

    public ToyBatteryChangeEvent(Runnable callback) {
        this.id = ID;
        this.order = ORDER;
        this.callback = callback;
    }
    
    
	/**
	 * Data has no initializer, so both fields stay at 0 until the sender sets them.
	 */
	public static final class Data {
		public long toyId;
		
		public int battery;
	}
    public Data data = new Data();
    

}
