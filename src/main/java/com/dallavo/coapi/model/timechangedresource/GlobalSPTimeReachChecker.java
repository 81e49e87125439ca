/*
 * Time-reach checker with zero tolerance whose expected time is a long stored in the global local
 * config SharedPreferences under a caller-set key. setExpectedTimeSecond writes that value and
 * getExpectedTimeSecond reads it, so setKey must come before either call.
 */
package com.dallavo.coapi.model.timechangedresource;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.storage.AccountStorage;

public class GlobalSPTimeReachChecker extends BaseTimeReachChecker {

    private static final String TAG = GlobalSPTimeReachChecker.class.getName();

    /**
     * Null until setKey is called; any key that Util.isNullOrNil rejects makes reads return 0 and
     * writes fail.
     */
    private String mKey;

    public GlobalSPTimeReachChecker() {
        super(0);

        mKey = null;
    }

    public void setKey(String key) {
        mKey = key;
    }

    /**
     * Returns 0 for a rejected key, missing preferences or an absent entry; with zero deviation
     * the base check then reports the time as reached, so a never-scheduled key is due at once.
     */
    @Override
    public long getExpectedTimeSecond() {
        if (Util.isNullOrNil(mKey)) {
            Log.e(TAG, "key is null:" + mKey);
            return 0;
        }

        Context context = COApplicationContext.getContext();
        SharedPreferences preferences = context.getSharedPreferences(AccountStorage.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (null == preferences) {
            Log.e(TAG, "sp is null");
            return 0;
        }

        long expectedTime = preferences.getLong(mKey, 0);
        return expectedTime;
    }

    public boolean setExpectedTimeSecond(long expectedTimeSecond) {
        // Zero and negative times are refused and leave the stored value unchanged.
        if (0 >= expectedTimeSecond) {
            Log.e(TAG, "error time: " + expectedTimeSecond);
            return false;
        }

        if (Util.isNullOrNil(mKey)) {
            Log.e(TAG, "key is null:" + mKey);
            return false;
        }

        Context context = COApplicationContext.getContext();
        SharedPreferences preferences = context.getSharedPreferences(AccountStorage.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        if (null == preferences) {
            Log.e(TAG, "sp is null");
            return false;
        }
        // commit writes synchronously and reports whether the write succeeded, which becomes the
        // return value.
        boolean isCommitSuccess = preferences.edit().putLong(mKey, expectedTimeSecond).commit();

        if (!isCommitSuccess) {
            Log.e(TAG, "sp commit fail");
        }

        return isCommitSuccess;
    }
}
