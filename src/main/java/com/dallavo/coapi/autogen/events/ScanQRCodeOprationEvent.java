/*
 * Session-scoped event whose only payload is Data.flag, which selects entering or leaving QR
 * scanning. The constructors stamp ID and the current ORDER onto the base event.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

// default auto gen event
public final class ScanQRCodeOprationEvent extends IEvent {

    public final static String ID = "ScanQRCodeOpration";
    public final static String SCOPE = "session";
    public static boolean ORDER = false;
    public static boolean ASYNC = false;

    public ScanQRCodeOprationEvent() {
        this.id = ID;
        this.order = ORDER;
    }

    public ScanQRCodeOprationEvent(Runnable callback) {
        this.id = ID;
        this.order = ORDER;
        this.callback = callback;
    }
    
    /**
     * Data.flag starts at 0, which is ENTER_SCAN_QRCODE.
     */
    public final static int ENTER_SCAN_QRCODE = 0;
    public final static int EXIT_SCAN_QRCODE = 1;
    
	public static final class Data {
		public int flag;

        {
        	flag = 0;
        }
	}
    public Data data = new Data();
    

}
