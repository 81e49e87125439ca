/*
 * Holds process-wide application state in a single enum instance: the application Context, the
 * current activity's Context, the package name and the process name, all read and written through
 * static methods. The package name keeps its built-in default until setContext runs and then takes
 * the context's own package name, and getContext returns null until then.
 */
package com.dallavo.coapi.booter;

import android.content.Context;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

public enum COApplicationContext {
	INSTANCE;

	private static final String TAG = COApplicationContext.class.getName();

	private Context mContext = null;

	private String mPackName = "com.dallavo.coapi";

	private String processName = "com.dallavo.coapi";

	private Context mCurActivityContext = null;

	private COApplicationContext() {
	}

	/**
	 * The stored activity context stays until replaced; passing null clears it, and
	 * getCurActivityContext then returns null without logging.
	 */
	public static void setCurActivityContext(Context context) {
		INSTANCE.mCurActivityContext = context;
	}

	public static Context getCurActivityContext() {
		if (null != INSTANCE.mCurActivityContext) {
			Log.d(TAG, "current activity is " + INSTANCE.mCurActivityContext.getClass().getName());
		}

		return INSTANCE.mCurActivityContext;
	}

	public static void setContext(Context paramContext) {
		if (null == paramContext) {
			throw new IllegalArgumentException("null == aContext");
		}

		INSTANCE.mContext = paramContext;
		INSTANCE.mPackName = paramContext.getPackageName();
		Log.i(TAG, "setContext, package name = %s", INSTANCE.mPackName);
	}

	public static Context getContext() {
		return INSTANCE.mContext;
	}

	public static String getPackageName() {
		return INSTANCE.mPackName;
	}

	/**
	 * The result is the package name joined directly to path with no separator; for example,
	 * "com.dallavo.coapi" + "/pref" gives "com.dallavo.coapi/pref". An empty or null path returns
	 * "".
	 */
	public static String getBMPreferecenPath(String path) {
		if (Util.isNullOrNil(path)) {
			Log.e(TAG, "path is null or nil");
			return "";
		}

		return INSTANCE.mPackName + path;
	}

	public static String getProcessName() {
		return INSTANCE.processName;
	}

	/**
	 * Null or empty names throw, leaving the previous process name in place.
	 */
	public static void setProcessName(String process) {
		if (Util.isNullOrNil(process)) {
			throw new IllegalArgumentException("process name is null or nil!!!");
		}

		INSTANCE.processName = process;
		Log.i(TAG, "prcess name %s", process);
	}
}
