package com.dallavo.coapi.extrasdk.compatible;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.debug.Log;

import java.util.UUID;

/**
 * Identity of this phone as sent in every request header.
 */
public final class DeviceInfo {
    private static final String TAG = "extrasdk.DeviceInfo";

    private static final String PREFS = "extrasdk_device_info";
    private static final String KEY_ID = "install_id";

    /**
     * Holds the first id worked out; later calls return it without asking the platform again.
     */
    private static String sDeviceId;

    private DeviceInfo() {
    }

    /**
     * The IMEI where the platform still gives it; otherwise (Android 10 and later, or without
     * the phone permission) Settings.Secure.ANDROID_ID, or else a random id kept for this
     * installation; "" only before the SDK has a context. Never null.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static synchronized String getIMEI() {
        // The method is synchronized, so the id is worked out once even when threads race.
        if (sDeviceId != null) {
            return sDeviceId;
        }
        Context context = COApplicationContext.getContext();
        if (context == null) {
            // Not cached, so a call made after the context is set still works out a real id.
            return "";
        }
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // Throws SecurityException without the phone permission and on Android 10 and
                // later; the catch below turns that into the fallback.
                id = tm.getDeviceId();
            }
        } catch (Exception e) {
            Log.w(TAG, "IMEI not readable: " + e.getMessage());
        }
        if (id == null || id.length() == 0) {
            try {
                // ANDROID_ID may also be null or empty, which leads to the stored random id.
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                Log.w(TAG, "ANDROID_ID not readable: " + e.getMessage());
            }
        }
        if (id == null || id.length() == 0) {
            // Neither is available: a random id made once and kept for this installation.
            SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // The stored id survives restarts but not an uninstall or a clearing of app data.
            id = sp.getString(KEY_ID, null);
            if (id == null) {
                // 32 hex characters once the dashes are removed.
                id = UUID.randomUUID().toString().replace("-", "");
                // commit writes to disk before returning, so the id is stored before it is first
                // used.
                sp.edit().putString(KEY_ID, id).commit();
            }
        }
        sDeviceId = id;
        return id;
    }
}
