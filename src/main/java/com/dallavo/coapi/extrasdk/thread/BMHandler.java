package com.dallavo.coapi.extrasdk.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler that also works on threads without a looper: it then uses the main looper.
 */
public class BMHandler extends Handler {

    public BMHandler() {
        // A plain thread has no looper; messages then run on the main thread, not on the caller's.
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    public BMHandler(Looper looper) {
        super(looper);
    }
}
