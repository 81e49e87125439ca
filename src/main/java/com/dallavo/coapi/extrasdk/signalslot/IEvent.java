/*
 * Base for events carrying an id, an order flag and an optional completion callback.
 */
package com.dallavo.coapi.extrasdk.signalslot;

public abstract class IEvent {
    public Runnable callback = null;

    protected String id;
    protected boolean order;

    public String getId(){
        return this.id;
    }

    public boolean getOrder(){return this.order;}

}
