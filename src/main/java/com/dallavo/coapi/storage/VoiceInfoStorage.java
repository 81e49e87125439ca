/*
 * Stores voice rows and looks them up by fileName, which the constructor indexes. Lookups and
 * deletes by file name bind the name as a query argument. getUnfinishVoiceInfo collects every row
 * whose status is below STAT_BLACK, oldest first.
 */
package com.dallavo.coapi.storage;

import android.database.Cursor;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.ArrayList;
import java.util.List;

public class VoiceInfoStorage extends MAutoStorage<VoiceInfo> {
    private static final String TAG = "storage.VoiceInfoStorage";

    public static final String TABLE = "VoiceInfo";
    public static final String[] SQL_CREATE = new String[] {
        getCreateSQLs(VoiceInfo.info, TABLE),
    };

    private static final String CREATE_INDEX_SQL_VoiceInfo_fileName = "CREATE INDEX IF NOT EXISTS VoiceInfofileNameIndex ON VoiceInfo ( fileName )";

    private ISQLiteDatabase mDB;

    public VoiceInfoStorage(ISQLiteDatabase db) {
        super(db, VoiceInfo.info, VoiceInfoStorage.TABLE, null);
        Log.d(TAG, "VoiceInfoStorage create");
        mDB = db;
        // If index creation fails, the failure is only logged and queries still run without the
        // index.
        if (!mDB.execSQL(VoiceInfoStorage.TABLE, CREATE_INDEX_SQL_VoiceInfo_fileName)) {
            Log.e(TAG, "create index failed!!!");
        }
    }

    public VoiceInfo getVoiceInfoByFileName(String aFileName) {
        if (Util.isNullOrNil(aFileName)) {
            Log.e(TAG, "error parameter, aFileName is null or nil");
            return null;
        }

        VoiceInfo vot = null;
        // The name is bound as a ? argument, so no quoting is needed; only the first matching row
        // is converted.
        Cursor cu = mDB.query(TABLE, null, "fileName=?", new String[] {aFileName}, null, null, null);
        if (Util.isNull(cu)) {
            Log.e(TAG, "cu is null");
            return vot;
        } else if (cu.getCount() <= 0) {
            Log.w(TAG, "get null with fileName %s", aFileName);
            cu.close();
            return vot;
        }

        cu.moveToFirst();

        vot = new VoiceInfo();
        vot.convertFrom(cu);

        cu.close();
        return vot;
    }

    public boolean deleteVoiceInfoByFileName(String aFileName) {
        // An empty name and a delete that removes nothing are both only logged; true is returned
        // in every case.
        if (Util.isNullOrNil(aFileName)) {
            Log.w(TAG, "error prameter: aFileName is null or nil");
            return true;
        }

        if (mDB.delete(TABLE, "fileName=?", new String[] {aFileName}) <= 0) {
            Log.w(TAG, "delete failed!!!, filename = %s", aFileName);
        }

        return true;
    }


    public List<VoiceInfo> getUnfinishVoiceInfo() {
        // A null database, a null cursor and zero rows all give an empty list, never null.
        if (Util.isNull(mDB)) {
            Log.e(TAG, "mDB is null");
            return new ArrayList<VoiceInfo>(0);
        }

        String sql = "SELECT * FROM " + TABLE;
        // status < 97 covers every recording, sending, receiving and cancel code and leaves out
        // 97, 98 and 99. Ascending createTimeBySecond puts the oldest rows first.
        sql +=  " WHERE status<" + VoiceInfo.STAT_BLACK + "  order by createTimeBySecond";
        Cursor cu = mDB.rawQuery(sql, null);
        if (Util.isNull(cu)) {
            Log.e(TAG, "cu is null");
            return new ArrayList<VoiceInfo>(0);
        }

        int icount = cu.getCount();
        Log.d(TAG, "%d voiceInfo is unfinish", icount);
        if (icount == 0) {
            cu.close();
            return new ArrayList<VoiceInfo>(0);
        }

        List<VoiceInfo> list = new ArrayList<VoiceInfo>(icount);
        VoiceInfo vot = new VoiceInfo();
        for ( int i = 0; i < icount; i++) {
            cu.moveToPosition(i);
            // A fresh object for each row keeps the list entries from sharing one instance.
            vot = new VoiceInfo();
            vot.convertFrom(cu);
            list.add(vot);
        }

        cu.close();
        return list;
    }
}
