/*
 * Contract for a publish/subscribe pool: listeners register under a string id, and events are
 * published either synchronously or asynchronously, with notification delivered on a given Looper.
 */
package com.dallavo.coapi.extrasdk.signalslot;

import android.os.Looper;

public interface IEventPool {

    boolean publish(IEvent event);

    void asyncPublish(IEvent event, Looper notifyOn);

    boolean addListener(final String id, IListener listener);

    boolean removeListener(final String id, IListener listener);

    boolean hasListener(IEvent event);

    boolean hasListener(String id);

    boolean isContainListener(IEvent event, IListener listener);

    boolean isContainListener(String id, IListener listener);
}
