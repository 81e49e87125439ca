/*
 * Reads stranger rows keyed by userId and hands out single fields from them. The constructor adds
 * an index on userId. Each getter goes through getStrangerByUserId, which fills a probe row from
 * the table, so every getter returns null when the id is invalid or no row matches.
 */
package com.dallavo.coapi.storage;

import android.graphics.Bitmap;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.BitmapUtil;

public class StrangerStorage extends MAutoStorage<StrangerInfo> {
    private static final String TAG = StrangerStorage.class.getName();
    private final ISQLiteDatabase mDB;

    public static final String TABLE = "StrangerInfo";
    public static final String[] SQL_CREATE = new String[] {
            getCreateSQLs(StrangerInfo.info, TABLE),
    };

    private static final String CREATE_INDEX_SQL_Stranger_userId = "CREATE INDEX IF NOT EXISTS messageInfoTalkerIndex ON StrangerInfo ( userId )";

    public StrangerStorage(ISQLiteDatabase db) {
        super(db, StrangerInfo.info, StrangerStorage.TABLE, null);
        Log.d(TAG, "stranger storage is create");
        mDB = db;
        // If index creation fails, the failure is only logged and lookups still run, just without
        // the index.
        if (!mDB.execSQL(StrangerStorage.TABLE, CREATE_INDEX_SQL_Stranger_userId)) {
            Log.e(TAG, "create index failed!!!");
        }
    }

    public StrangerInfo getStrangerByUserId(long userId) {
        if (StrangerInfo.isUserIdInvalid(userId)) {
            Log.e(TAG, "invalid userId = %d", userId);
            return null;
        }

        // The probe row carries only the key; get() matches on the userId column and fills this
        // same object, which is then returned.
        StrangerInfo infoTmp = new StrangerInfo();
        infoTmp.field_userId = userId;

        if (!get(infoTmp, "userId")) {
            Log.e(TAG, "get failed!!!, user id = %d", userId);
            return null;
        }

        return infoTmp;
    }

    public Bitmap getStrangerUserIcon(long userId) {
        StrangerInfo si = getStrangerByUserId(userId);

        byte[] b = null;
        // Null comes back when no row exists, the row has no head image bytes, or decoding the
        // bytes fails.
        if (si != null && (b = si.field_headImgBuffer) != null) {
            Bitmap bm = BitmapUtil.decodeByteArray(b);
            if (bm != null) {
                return bm;
            }
        }
        return null;
    }

    public String getStrangerNickName(long userId) {
        StrangerInfo si = getStrangerByUserId(userId);

        if (si != null) {
            return si.field_nickName;
        }
        return null;
    }


    public String getStrangerPhoneNumber(long userId) {
        StrangerInfo si = getStrangerByUserId(userId);

        if (si != null) {
            return si.field_bindPhone;
        }
        return null;
    }
}
