package com.dallavo.yunlai.casher.util;

import android.os.Build;

/**
 * Facts about the phone that pick the per-brand hints and automation.
 */
public class SystemUtil {

    /** Android version name, e.g. "9" or "8.1.0". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** Brand as the maker sets it, e.g. "HUAWEI", "Xiaomi"; callers upper-case it. */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
