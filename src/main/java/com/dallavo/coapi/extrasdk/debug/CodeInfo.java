package com.dallavo.coapi.extrasdk.debug;

import android.os.SystemClock;

/**
 * Timing helpers for logs.
 */
public final class CodeInfo {

    private CodeInfo() {
    }

    /** Measures the time since it was made or last reset. */
    public static class TestTime {
        /**
         * elapsedRealtime never goes back and counts deep sleep, so changes to the wall clock do
         * not skew the result.
         */
        private long start = SystemClock.elapsedRealtime();

        /** Milliseconds since the start. */
        public long GetDiff() {
            // For example, a start of 1000 read at 1250 gives 250.
            return SystemClock.elapsedRealtime() - start;
        }

        public void reset() {
            start = SystemClock.elapsedRealtime();
        }
    }
}
