/*
 * Decides whether a moment in epoch seconds, supplied by a subclass, has been reached, allowing a
 * fixed tolerance added to the current time.
 */
package com.dallavo.coapi.model.timechangedresource;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.util.Calendar;

public abstract class  BaseTimeReachChecker {

    private static final String TAG = BaseTimeReachChecker.class.getName();

    /**
     * Seconds added to the current time before comparing, so a positive value reports the moment
     * as reached that many seconds early.
     */
    private long mDeviation;

    public BaseTimeReachChecker(long deviation) {
        mDeviation = deviation;
    }

    public boolean checkTimeReach() {
        long expectedTimeSecond = getExpectedTimeSecond();
        long currentTimeSecond = Calendar.getInstance().getTimeInMillis() / 1000;
        Log.d(TAG, "expected update time = " + expectedTimeSecond + ",  current time = " + currentTimeSecond);
        // Example: expected 1000, current 995, deviation 5 gives 1000 >= 1000, so true; with zero
        // deviation an expected value of 0 is always reached.
        return (currentTimeSecond + mDeviation) >= expectedTimeSecond;
    }

    public abstract long getExpectedTimeSecond();


}
