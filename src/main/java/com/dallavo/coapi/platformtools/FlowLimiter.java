package com.dallavo.coapi.platformtools;

import com.dallavo.coapi.extrasdk.tool.Util;

/**
 * Limits the data sent over mobile networks to a budget per time window.
 */
public class FlowLimiter {

    private final long mWindowMs;
    private final long mBudget;
    private long mWindowStart;
    private long mUsed;

    public FlowLimiter(long windowMs, long budgetBytes) {
        mWindowMs = windowMs;
        mBudget = budgetBytes;
        mWindowStart = Util.currentTicks();
    }

    /**
     * Counts len bytes into the current window and returns the share of requests that may
     * still go out, in percent: 100 while the window's total stays within the budget, then
     * budget * 100 / total. A new window starts windowMs after the last one.
     */
    public synchronized int push(int len) {
        // The new window starts at the first push after the old one ran out, not on a fixed grid.
        if (Util.ticksToNow(mWindowStart) >= mWindowMs) {
            mWindowStart = Util.currentTicks();
            mUsed = 0;
        }
        mUsed += len;
        // With a 1000-byte budget and 4000 bytes used, 25 is returned. The share stays below 100,
        // so the cast does not overflow.
        return mUsed <= mBudget ? 100 : (int) (mBudget * 100 / mUsed);
    }
}
