/*
 * Persists a single uin value in the global local-config shared preferences. -1 is the not-set
 * marker that both the default read and the reset write rely on.
 */
package com.dallavo.coapi.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

public class UINManager {
    private static final String TAG = "storage.UINManager";
    public static final long BM_INVALID_UIN = -1;

    /**
     * Only -1 is rejected; 0 and other negative values count as valid.
     */
    public static boolean isUINValid(long uin) {
        if (uin == BM_INVALID_UIN) {
            return false;
        }
        return true;
    }

    public boolean setUIN(long uin) {
        boolean ret = false;
        Log.i(TAG, "uin = %d", uin);

        Context context = COApplicationContext.getContext();
        android.content.SharedPreferences sp = context.getSharedPreferences(AccountStorage.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);

        if (Util.isNull(sp)) {
            Log.e(TAG, "getSharedPreferences failed, sp is null");
            return ret;
        }

        // commit() writes synchronously and reports success, which becomes the return value.
        ret = sp.edit().putLong("default_preference_key_uin",uin).commit();

        return ret;
    }

    public long getUIN() {
        long defValue = BM_INVALID_UIN;

        Context context = COApplicationContext.getContext();
        android.content.SharedPreferences sp = context.getSharedPreferences(AccountStorage.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);

        if (Util.isNull(sp)) {
            Log.e(TAG, "getSharedPreferences failed, sp is null");
            return defValue;
        }
        // A missing key yields -1, the same value stored after resetUIN.
        return sp.getLong("default_preference_key_uin", defValue);
    }

    public boolean hasSetUIN() {
        return isUINValid(getUIN());
    }

    public boolean resetUIN() {
        // Writes -1 rather than removing the key, so hasSetUIN then returns false.
        return setUIN(BM_INVALID_UIN);
    }
}
