package com.dallavo.coapi.platformtools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A timer on a looper. When it expires the callback runs on that looper; a looping timer starts
 * again with the same interval as long as the callback returns true.
 */
public class MTimerHandler extends Handler {

    public interface CallBack {
        boolean onTimerExpired();
    }

    private static final int MSG_TIMER = 1;

    private final CallBack mCallBack;
    private final boolean mLooping;
    private long mInterval;

    public MTimerHandler(Looper looper, CallBack callBack, boolean looping) {
        super(looper);
        mCallBack = callBack;
        mLooping = looping;
    }

    /** A timer on the calling thread's looper, or on the main looper if the thread has none. */
    public MTimerHandler(CallBack callBack, boolean looping) {
        // A thread with no looper gets the main looper, so the callback then runs on the main
        // thread.
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), callBack, looping);
    }

    /** (Re)starts the timer: it expires after intervalMs. */
    public void startTimer(long intervalMs) {
        mInterval = intervalMs;
        // Drops a pending expiry so that a restart never fires twice.
        removeMessages(MSG_TIMER);
        sendEmptyMessageDelayed(MSG_TIMER, intervalMs);
    }

    @Override
    public void handleMessage(Message msg) {
        // Re-posted with the last interval set by startTimer. A one-shot timer, or a false return,
        // stops it.
        if (msg.what == MSG_TIMER && mCallBack != null && mCallBack.onTimerExpired() && mLooping) {
            sendEmptyMessageDelayed(MSG_TIMER, mInterval);
        }
    }
}
