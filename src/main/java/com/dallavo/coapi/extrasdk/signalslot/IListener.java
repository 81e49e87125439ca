/*
 * Base for event handlers with a fixed priority set at construction; subclasses implement
 * callback.
 */
package com.dallavo.coapi.extrasdk.signalslot;

public abstract class IListener {
    private final int priority;

    public int getPriority() {
        return priority;
    }

    public IListener(int priority) {
        this.priority = priority;
    }

    public abstract boolean callback(IEvent event);

}
