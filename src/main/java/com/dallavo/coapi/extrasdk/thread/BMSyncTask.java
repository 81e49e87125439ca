package com.dallavo.coapi.extrasdk.thread;

import com.dallavo.coapi.extrasdk.platformtools.SyncTask;

/**
 * The thread package's name for {@link SyncTask}.
 */
public abstract class BMSyncTask<T> extends SyncTask<T> {

    /**
     * Both arguments go to SyncTask unchanged; this class adds no behaviour of its own.
     */
    public BMSyncTask(long timeoutMs, T defaultValue) {
        super(timeoutMs, defaultValue);
    }
}
