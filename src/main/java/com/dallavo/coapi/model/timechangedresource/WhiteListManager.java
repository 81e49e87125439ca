/*
 * Keeps the downloaded white list as whitelist.xml in the global local config directory and
 * answers whether a string matches one of its entries. Entries found while parsing are cached in a
 * static set to skip later file reads. The server's last timestamp is kept in the global
 * SharedPreferences, and resetTimestamp zeroes both it and the next-fetch time under
 * WHITE_LIST_TYPE, the key GetTimingConfigInfoLogic gives the time checker, so a missing file
 * leads to a refetch at the next check.
 */
package com.dallavo.coapi.model.timechangedresource;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Xml;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.FileOperation;
import com.dallavo.coapi.extrasdk.tool.FilePathGenerator;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.storage.AccountStorage;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WhiteListManager {

	private static final String TAG = WhiteListManager.class.getName();

	/**
	 * Serves both as the SharedPreferences key for the next-fetch time in seconds and as the key
	 * passed to the time checker.
	 */
	public static final String WHITE_LIST_TYPE = "get_timing_config_info_with_type_1";

	/**
	 * SharedPreferences key for the last timestamp returned by the server.
	 */
	private static final String WHITE_LIST_TIMESTAMP = "get_timing_config_info_timestamp_with_type_1";

	private static final String OTHER_WHITE_LIST_FILE = "whitelist.xml";

	private static final String WHITE_LIST_NAME = "whiteList";

	private static final String WHITE_LIST_ITEM = "item";

	/**
	 * Filled only while isInWhiteList parses the file and never cleared here; parsing stops at the
	 * first match, so it may hold only part of the file.
	 */
	private static HashSet<String> mWhiteList = null;

	public static boolean writeWhiteListToFile(byte[] bs) {
		if (Util.isNullOrNil(bs)) {
			Log.e(TAG, "data:" + bs);
			return false;
		}

		String path = FilePathGenerator.genPath(AccountStorage.getGlobalLocalConfigPth(), null, OTHER_WHITE_LIST_FILE, null, 2);
		if (0 != FileOperation.writeFile(path, bs, 0, bs.length)) {
			Log.e(TAG, "write white list file error");
			return false;
		}
		return true;
	}

	private void initWhiteListSet() {
		if (null == mWhiteList) {
			mWhiteList = new HashSet<String>();
		}
	}

	/**
	 * Returns 1 for a match, 0 when no entry matches, -1 for a missing file or a parse or read
	 * error, and -2 for null or empty content or a failed first event read.
	 */
	public static int isInWhiteList(String content) {
		if (Util.isNullOrNil(content)) {
			return -2;
		}

		if (null == mWhiteList) {
			mWhiteList = new HashSet<String>();
		}

		// The cache needs an exact match, but the file scan below matches substrings. Example:
		// entry "abc" and content "xabcx" return 1 from the scan, yet a later call with "xabcx"
		// misses the cache and parses the file again.
		if (null != mWhiteList && mWhiteList.contains(content)) {
			return 1;
		}

		String path = FilePathGenerator.genPath(AccountStorage.getGlobalLocalConfigPth(), null, OTHER_WHITE_LIST_FILE, null, 2);
		FileInputStream in = null;
		try {
			in = new FileInputStream(path);

		}
		catch (FileNotFoundException ex) {
			//白名单文件不存在时直接拒绝本次校验，返回-1，并将时间戳置为0，以便下次重新下载白名单
			Log.e(TAG, "FileNotFoundException: " + ex.getMessage());
			ex.printStackTrace();
			// Zeroing the timestamps makes the next check fetch the list again.
			resetTimestamp();
			return -1;
		}

		try {
		XmlPullParser parser = Xml.newPullParser();

		try {
			parser.setInput(in, "UTF-8");
		}
		catch (XmlPullParserException ex) {
			Log.e(TAG, "XmlPullParserException: " + ex.getMessage());
			ex.printStackTrace();
            return -1;
		}

		int eventType;
		boolean isInWhiteListSection;
		try {
			eventType = parser.getEventType();
			isInWhiteListSection = false;
		}
		catch (XmlPullParserException ex) {
			Log.e(TAG, "XmlPullParserException: " + ex.getMessage());
			ex.printStackTrace();
			return -2;
		}

		// Items count only between the opening and closing whiteList tags, and tag names are
		// compared without regard to case.
		while (XmlPullParser.END_DOCUMENT != eventType) {
			switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.END_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					if (parser.getName().equalsIgnoreCase(WHITE_LIST_NAME)) {
						isInWhiteListSection = true;
					}
					if (isInWhiteListSection) {
						if (parser.getName().equalsIgnoreCase(WHITE_LIST_ITEM)) {
							try {
								// nextText reads the item's text; an exception here is only
								// printed, and parsing goes on with the next event.
								String white = parser.nextText();
								if (!Util.isNullOrNil(white)) {
									WhiteListManager.mWhiteList.add( white);
									// Substring test: content "user_abc_1" contains the entry
									// "abc", so the result is 1.
									if (content.contains(white)) {
										return 1;
									}
								}
							}
							catch (XmlPullParserException e) {
								e.printStackTrace();
							}
							catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
					break;
				case XmlPullParser.END_TAG:
					if (parser.getName().equalsIgnoreCase(WHITE_LIST_NAME)) {
						isInWhiteListSection = false;
						// The closing whiteList tag ends the search with 0, so any later whiteList
						// section is never read.
						return 0;
					}
					break;
			}
			try {
				parser.next();
				eventType = parser.getEventType();
			}
			catch (XmlPullParserException ex) {
				Log.e(TAG, "XmlPullParserException: " + ex.getMessage());
				ex.printStackTrace();
				return -1;
			}
			catch (IOException ex) {
				Log.e(TAG, "IOException: " + ex.getMessage());
				ex.printStackTrace();
				return -1;
			}
		}
		return 0;
		}
		finally {
			// Runs on every return after the stream opened, including the early returns inside the
			// loop.
			try {
				in.close();
			}
			catch (IOException ex) {
				Log.e(TAG, "IOException: " + ex.getMessage());
			}
		}
	}

	/**
	 * Returns 0 when preferences are missing or no timestamp is stored, and that 0 is what the
	 * next request sends.
	 */
	public static long getWhiteListTimestamp() {
		Context context = COApplicationContext.getContext();
		SharedPreferences preferences = context.getSharedPreferences(AccountStorage.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
		if (null == preferences) {
			Log.e(TAG, "sp is null");
			return 0;
		}
		long storeTimestamp = preferences.getLong(WHITE_LIST_TIMESTAMP, 0);
		return storeTimestamp;
	}

	public static void setWhiteListTimestamp(long timestamp) {
		setGolbalSPLong(WHITE_LIST_TIMESTAMP, timestamp);
	}

	private static boolean setGolbalSPLong(String key, long value) {
		Context context = COApplicationContext.getContext();
		SharedPreferences preferences = context.getSharedPreferences(AccountStorage.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
		if (null == preferences) {
			Log.e(TAG, "sp is null");
			return false;
		}

		boolean isSetSuccess = preferences.edit().putLong(key, value).commit();

		if (!isSetSuccess) {
			Log.e(TAG, "set white list timestamp error");
		}

		return isSetSuccess;
	}

	/**
	 * Zeroes the stored server timestamp and the next-fetch time; a next-fetch time of 0 makes the
	 * time checker report the fetch as due.
	 */
	private static void resetTimestamp() {
		setWhiteListTimestamp(0);
		if (!setGolbalSPLong(WHITE_LIST_TYPE, 0)) {
			Log.e(TAG, "set get timing config info white type 1 error");
		}
	}
}
