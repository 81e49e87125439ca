package com.dallavo.coapi.platformtools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.COReceivers;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * A timer that keeps running while the phone sleeps. All started timers are kept in one list;
 * {@link #fire()} runs the callbacks of those that are due and tells how long until the next.
 * fire() is driven by the drive alarm of {@link COReceivers.AlarmReceiver}, which starting a timer
 * schedules, and by a main-looper handler while the process is awake. Callbacks run on the main
 * thread. A looping timer starts again as long as its callback returns true.
 */
public class BMAlarmHandler {
    private static final String TAG = "platformtools.BMAlarmHandler";

    public interface CallBack {
        boolean onTimerExpired();
    }

    /**
     * Its own monitor guards the list and the interval and start fields of every timer.
     */
    private static final List<BMAlarmHandler> TIMERS = new ArrayList<BMAlarmHandler>();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            fire();
        }
    };

    private final CallBack mCallBack;
    private final boolean mLooping;
    private long mInterval;
    private long mStartTicks;

    public BMAlarmHandler(CallBack callBack, boolean looping) {
        mCallBack = callBack;
        mLooping = looping;
    }

    /** (Re)starts the timer: it expires after intervalMs. */
    public void startTimer(long intervalMs) {
        synchronized (TIMERS) {
            mInterval = intervalMs;
            mStartTicks = Util.currentTicks();
            // A restart keeps one list entry and only resets the interval and start.
            if (!TIMERS.contains(this)) {
                TIMERS.add(this);
            }
        }
        // Only starting a timer sets the drive alarm; fire() re-arms just the main-looper handler.
        schedule(true);
    }

    public void stopTimer() {
        synchronized (TIMERS) {
            TIMERS.remove(this);
        }
    }

    public boolean stopped() {
        synchronized (TIMERS) {
            return !TIMERS.contains(this);
        }
    }

    /**
     * Runs the callbacks of all due timers and returns the milliseconds until the next one is
     * due (Long.MAX_VALUE when no timer runs).
     */
    public static long fire() {
        List<BMAlarmHandler> due = new ArrayList<BMAlarmHandler>();
        synchronized (TIMERS) {
            for (BMAlarmHandler t : TIMERS) {
                if (Util.ticksToNow(t.mStartTicks) >= t.mInterval) {
                    due.add(t);
                }
            }
            // Due timers leave the list before their callbacks run. The callbacks run outside the
            // lock, so they may start or stop timers.
            TIMERS.removeAll(due);
        }
        for (BMAlarmHandler t : due) {
            boolean again = false;
            try {
                again = t.mCallBack.onTimerExpired();
            } catch (Exception e) {
                Log.e(TAG, "timer callback failed: " + e);
            }
            // A one-shot timer, or a callback that returned false, stays out of the list.
            if (again && t.mLooping) {
                synchronized (TIMERS) {
                    // A callback may have restarted or stopped its own timer meanwhile.
                    if (!TIMERS.contains(t)) {
                        // Counts from now, not from when it fell due, so a late fire pushes the
                        // next expiry back.
                        t.mStartTicks = Util.currentTicks();
                        TIMERS.add(t);
                    }
                }
            }
        }
        return schedule(false);
    }

    /** Re-arms the wake-up handler (and, when asked, the drive alarm) for the next due timer. */
    private static long schedule(boolean alarm) {
        long next = Long.MAX_VALUE;
        synchronized (TIMERS) {
            for (BMAlarmHandler t : TIMERS) {
                // An overdue timer counts as 0. With interval 5000, 2000 ms elapsed gives 3000 and
                // 6000 ms elapsed gives 0.
                next = Math.min(next, Math.max(0, t.mInterval - Util.ticksToNow(t.mStartTicks)));
            }
        }
        // At most one TICK is ever pending.
        HANDLER.removeCallbacks(TICK);
        if (next != Long.MAX_VALUE) {
            HANDLER.postDelayed(TICK, next);
            Context context = COApplicationContext.getContext();
            // No drive alarm can be set before the application context exists.
            if (alarm && context != null) {
                try {
                    COReceivers.AlarmReceiver.keepDriver(next, context);
                } catch (RuntimeException e) {
                    Log.e(TAG, "drive alarm not set: " + e.getMessage());
                }
            }
        }
        return next;
    }
}
