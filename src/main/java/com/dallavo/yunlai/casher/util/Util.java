/*
 * Small static helpers: emptiness checks for collections, strings and arrays, and PackageManager
 * lookups that report a missing package as null or false instead of throwing.
 */
package com.dallavo.yunlai.casher.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Collection;

public final class Util {

    private static final String TAG = Util.class.getName();

    /**
     * True for null or size 0; every overload below applies the same rule to its own type.
     */
    public static boolean isNullOrNil(Collection ckl) {
        if (ckl != null && ckl.size() > 0) {
            return false;
        }
        return true;
    }

    public static boolean isNullOrNil(String w) {
        if (w != null && w.length() > 0) {
            return false;
        }
        return true;
    }

    public static boolean isNullOrNil(byte[] buf) {
        if (buf != null && buf.length > 0) {
            return false;
        }
        return true;
    }

    public static boolean isNullOrNil(Object[] arr) {
        if (arr != null && arr.length > 0) {
            return false;
        }
        return true;
    }

    /**
     * Flag 0 asks for basic package data only. A null name is logged and returns null without a
     * lookup; any exception, including an unknown package, prints its trace and returns null.
     */
    public static PackageInfo getPackageInfo(Context context, String pkgName) {
        if (pkgName == null) {
            Log.e(TAG, "getPackageInfo fail, packageName is null");
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only NameNotFoundException is caught and mapped to false; any other exception reaches the
     * caller.
     */
    public static boolean isPkgInstalled(Context context, String pkgName) {
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi != null;
    }
}
