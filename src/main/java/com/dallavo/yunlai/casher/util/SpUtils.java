/*
 * Reads and writes single typed values in one private SharedPreferences file, so keys of every
 * type share the same store. Each call fetches the preferences from the given Context, and each
 * put commits before returning.
 */
package com.dallavo.yunlai.casher.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

	/**
	 * Every getter and setter uses this one file; changing the name leaves values stored under the
	 * old name unreachable.
	 */
	private static final String spFileName = "dallavoApp";

	/**
	 * A missing key yields the empty string; the three-argument overload lets the caller choose
	 * the default.
	 */
	public static String getString(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);

		return sp.getString(key, "");
	}
	public static String getString(Context context, String key, String defValue) {
		SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);

		return sp.getString(key, defValue);
	}

	public static void putString(Context context, String key, String value) {
		SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, value);
		// commit writes on the calling thread and its boolean result is dropped, so a failed write
		// goes unreported.
		editor.commit();
	}

	/**
	 * Defaults to false when absent. The Boolean is unboxed, so a null defValue here or a null
	 * value in putBoolean throws NullPointerException.
	 */
	public static Boolean getBoolean(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);

		return sp.getBoolean(key, false);
	}

	public static Boolean getBoolean(Context context, String key, Boolean defValue) {
		SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);

		return sp.getBoolean(key, defValue);
	}

	public static void putBoolean(Context context, String key, Boolean value) {
		SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * A missing key returns -1, which a caller cannot tell apart from a stored -1; the overload
	 * below takes another default.
	 */
	public static int getInt(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);

		return sp.getInt(key, -1);
	}

	public static int getInt(Context context, String key, int defValue) {
		SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);

		return sp.getInt(key, defValue);
	}

	public static void putInt(Context context, String key, int value) {
		SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * Same -1 default, and the same ambiguity, as getInt.
	 */
	public static long getLong(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);

		return sp.getLong(key, -1);
	}

	public static long getLong(Context context, String key, long defValue) {
		SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);

		return sp.getLong(key, defValue);
	}

	public static void putLong(Context context, String key, long value) {
		SharedPreferences sp = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putLong(key, value);
		editor.commit();
	}
}
