package com.dallavo.coapi.booter;

import android.content.Context;

import com.dallavo.coapi.extrasdk.debug.Log;

/**
 * Starts and stops the SDK's core service, which runs in the app's process as CoCore.
 */
public final class CoreServiceHelper {
    private static final String TAG = "booter.CoreServiceHelper";

    private CoreServiceHelper() {
    }

    /**
     * Makes sure the core is up.
     *
     * @param reason why it is asked for, for the log
     * @return false when the core could not be made
     */
    public static boolean ensureServiceInstance(Context context, String reason) {
        Log.i(TAG, "ensure core, reason=%s", reason);
        // Only the first caller's application context is kept; later calls leave an existing one
        // as it is, and no Activity context is held.
        if (COApplicationContext.getContext() == null) {
            COApplicationContext.setContext(context.getApplicationContext());
        }
        try {
            CoCore.ensure();
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "core failed: %s", e.toString());
            return false;
        }
    }

    /**
     * Stops the core: its links close; the next use makes a new one.
     */
    public static void stopServiceInstance(Context context) {
        CoCore.release();
    }
}
