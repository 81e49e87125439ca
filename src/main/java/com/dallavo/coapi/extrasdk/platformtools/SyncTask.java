package com.dallavo.coapi.extrasdk.platformtools;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs {@link #run()} on a handler's thread and waits for its result. On that thread itself
 * run() is called directly. When the result does not come within the timeout, or the handler
 * does not take the job, exec returns the default value.
 */
public abstract class SyncTask<T> {

    private final long mTimeoutMs;
    private final T mDefault;
    private T mResult;
    private boolean mDone;

    public SyncTask(long timeoutMs, T defaultValue) {
        mTimeoutMs = timeoutMs;
        mDefault = defaultValue;
    }

    protected abstract T run();

    public T exec(Handler handler) {
        // Waiting on the handler's own thread would block the job it waits for, so run() is called
        // directly; a null handler also runs it on the caller.
        if (handler == null || handler.getLooper() == Looper.myLooper()) {
            return run();
        }
        boolean posted = handler.post(new Runnable() {
            @Override
            public void run() {
                // The job runs outside the lock, so the waiting thread is not held up while it
                // works.
                T r = SyncTask.this.run();
                // Result and flag are set under the lock the waiter holds, so it sees both
                // together.
                synchronized (SyncTask.this) {
                    mResult = r;
                    mDone = true;
                    SyncTask.this.notifyAll();
                }
            }
        });
        if (!posted) {
            return mDefault;
        }
        long end = System.currentTimeMillis() + mTimeoutMs;
        synchronized (this) {
            try {
                // left is worked out again after every wake-up: with a 500 ms timeout and a wake
                // at 200 ms, it waits 300 ms more. left > 0 keeps wait(0), which would wait
                // forever, from being called.
                for (long left = mTimeoutMs; !mDone && left > 0; left = end - System.currentTimeMillis()) {
                    wait(left);
                }
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the caller still sees it; the default is
                // returned unless the job already finished.
                Thread.currentThread().interrupt();
            }
            // After a timeout the posted job still runs later, and its result is dropped.
            return mDone ? mResult : mDefault;
        }
    }
}
