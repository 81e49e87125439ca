/*
 * Describes a session-scoped event that carries a scan outcome. A sender fills Data with a send
 * mode, a scan type and the decoded text, and a handler can report back through Result.ret. Both
 * constructors copy ID and the current ORDER into the base event.
 */
package com.dallavo.coapi.autogen.events;

import com.dallavo.coapi.extrasdk.signalslot.IEvent;

// default auto gen event
public final class PublishScanCodeResultEvent extends IEvent {

    public final static String ID = "PublishScanCodeResult";
    public final static String SCOPE = "session";
    public static boolean ORDER = false;
    public static boolean ASYNC = false;

    public PublishScanCodeResultEvent() {
        this.id = ID;
        this.order = ORDER;
    }

    public PublishScanCodeResultEvent(Runnable callback) {
        this.id = ID;
        this.order = ORDER;
        this.callback = callback;
    }
    
    /**
     * Values for Data.flag; its default 0 is SEND_DIRECTLY.
     */
    public final static int SEND_DIRECTLY = 0;
    public final static int SEND_WAIT = 1;
    
    /**
     * Values for Data.scanType; its default 0 is QR_CODE.
     */
    public final static int QR_CODE = 0;
    public final static int BAR_CODE = 1;
    
	public static final class Data {
		public int flag;
		
		public int scanType;
		
		public String scanResult;

        {
        	flag = 0;
        	scanType = 0;
        }
	}
    public Data data = new Data();
    
	public static final class Result {
		public int ret;

        {
        	ret = 0;
        }        
	}
    public Result result = new Result();

}
