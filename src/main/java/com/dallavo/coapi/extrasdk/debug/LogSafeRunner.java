/*
 * Runs a task and rethrows any Exception as a LogExeption, except that an exception arriving
 * within three minutes of the previous one is swallowed. The time of each exception is stored in
 * the account's local SharedPreferences, so the limit also holds across restarts.
 */
package com.dallavo.coapi.extrasdk.debug;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.tool.Util;

public class LogSafeRunner {
    private static final String TAG = "com.dallavo.coapi.sdk.debug.LogSafeRunner";
    private static final long MIN_CRASH_INTERVAL = 3 * 60 * 1000; // 3分钟

    public static void safeRun(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            SharedPreferences sp = COApplicationContext
                    .getContext()
                    .getSharedPreferences(
                            CoCore.getAccountStorage()
                                    .getAccountLocalConfigSPPath(),
                            Context.MODE_PRIVATE);

            if (!Util.isNull(sp)) {
                long lastCrashTime = sp.getLong(
                        "log_exception_currenttimemillis", -1);
                long crashTime = System.currentTimeMillis();

                if (!sp.edit()
                        .putLong("log_exception_currenttimemillis",
                                crashTime)
                        .commit()) {
                    Log.e(TAG,
                            "reset log_exception_currenttimemillis failed!!!");
                }

                // Every exception overwrites the stored time before this check, so a chain of
                // failures less than three minutes apart stays silent: at 0 s it throws, and at 60
                // s and 200 s it returns. With no stored time or no prefs, it always throws.
                if (lastCrashTime != -1
                        && crashTime - lastCrashTime < MIN_CRASH_INTERVAL) {
                    return;
                }

            } else {
                Log.e(TAG, "sp is null");
            }

            throw new LogExeption(e);
        }
    }
}
