/*
 * Keeps stored voice items in the StoreVoiceInfo table and reads, edits and lists them.
 * Single-item methods look a row up by messageSvrId through get; the edit methods then change one
 * field and write the row back with update. Listing methods select rows with status 0, ordered
 * newest StoreTime first with CollectionSvrId breaking ties. getVisibleVoiceByCount returns its
 * cursor open for the caller to close, while the list builders close their cursor and return null
 * when nothing matches.
 */
package com.dallavo.coapi.storage;

import android.database.Cursor;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;

import java.util.ArrayList;

public class StoreVoiceInfoStorage extends MAutoStorage<StoreVoiceInfo> {
    public static final String TAG = StoreVoiceInfoStorage.class.getName();
    
    public static final String[] SQL_CREATE = new String[] {
        MAutoStorage.getCreateSQLs(StoreVoiceInfo.info, "StoreVoiceInfo")   
    };
    
    private ISQLiteDatabase mDB = null;
    
    public StoreVoiceInfoStorage(ISQLiteDatabase db) {
        super(db, StoreVoiceInfo.info, "StoreVoiceInfo", null);
        mDB = db;
        Log.d(TAG, "StoreVoiceInfo storage is create");
    }
    
    /**
     * Returns the stored row for this server id, or null when get finds none.
     */
    public StoreVoiceInfo getStoreVoiceBySvrId(long aMsgSvrId) {
        StoreVoiceInfo aInfo = new StoreVoiceInfo();
        aInfo.field_messageSvrId = aMsgSvrId;
        
        if (get(aInfo)) {
            return aInfo;
        }
        
        return null;
    }
    
    /**
     * Only an existing row is changed; when get finds none, nothing is written and false is
     * returned.
     */
    public boolean updateMediaPath(long aMsgSvrId, String aMediaPath) {
        StoreVoiceInfo aInfo = new StoreVoiceInfo();
        aInfo.field_messageSvrId = aMsgSvrId;
        
        if (get(aInfo)) {
            aInfo.field_mediaPath = aMediaPath;
            
            return update(aInfo);
        }
        
        return false;
    }

    /**
     * Same read-modify-write as updateMediaPath. A non-zero status removes the row from the
     * visible queries, which select status = 0.
     */
    public boolean updateStatus(long aMsgSvrId, int status) {
        StoreVoiceInfo aInfo = new StoreVoiceInfo();
        aInfo.field_messageSvrId = aMsgSvrId;
        
        if (get(aInfo)) {
            aInfo.field_status = status;
            
            return update(aInfo);
        }
        
        return false;
    }

    public Cursor getVisibleVoiceByCount(int aVoiceCount) {
        // LIMIT 0,n returns the first n rows of the ordering; for example, n = 20 gives the 20
        // most recent visible items. The caller owns the cursor and must close it.
        final String sqlStr = "SELECT * FROM " + getTableName() 
                + " WHERE status = 0 ORDER BY StoreTime DESC,CollectionSvrId DESC " 
                + "LIMIT " + "0,"+aVoiceCount;
        return mDB.rawQuery(sqlStr, null);
    }

    public int getAllVisibleVoiceCount() {
        // Counts by loading the whole matching result set; the cursor is closed after counting.
        final String sqlStr = "SELECT * FROM " + getTableName() 
                + " WHERE status = 0";
        Cursor cursor = mDB.rawQuery(sqlStr, null);
        if (cursor == null) {
            return 0;
        }
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Returns null, not an empty list, when no visible voice exists; the cursor is closed before returning.
     */
    public ArrayList<StoreVoiceInfo> getVisibleVoiceInfos(int aVoiceCount) {
        // getCount() > 0 is checked before moveToFirst, so an empty result falls through to the
        // null return.
        Cursor cursor = getVisibleVoiceByCount(aVoiceCount);
        if (cursor != null
                && cursor.getCount() > 0
                && cursor.moveToFirst()) {
            ArrayList<StoreVoiceInfo> list = new ArrayList<StoreVoiceInfo>();
            do {
                StoreVoiceInfo info = new StoreVoiceInfo();
                info.convertFrom(cursor);
                list.add(info);
            } while (cursor.moveToNext());
            cursor.close();
            return list;
        }

        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    private Cursor getVisibleCursorBy(long aMaxSvrId, long aMinStoreTime) {
        // A row qualifies when either bound holds: CollectionSvrId at least aMaxSvrId, or
        // StoreTime at least aMinStoreTime. For example, with aMaxSvrId 500 and aMinStoreTime
        // 1000, a row with id 300 and time 1200 is included, while id 300 with time 900 is not.
        final String sqlStr = "SELECT * FROM " + getTableName() 
                + " WHERE status = 0 AND (CollectionSvrId >= " + aMaxSvrId + " OR StoreTime >= " + aMinStoreTime + ")"
                + " ORDER BY StoreTime DESC,CollectionSvrId DESC";
        return mDB.rawQuery(sqlStr, null);
    }

    /**
     * Returns every visible row that passes either bound in getVisibleCursorBy, newest first, or
     * null when none matches; the cursor is closed before returning.
     */
    public ArrayList<StoreVoiceInfo> getVisibleVoiceInfosBy(long aMaxSvrId, long aMinStoreTime) {
        Cursor cursor = getVisibleCursorBy(aMaxSvrId, aMinStoreTime);
        if (cursor != null
                && cursor.getCount() > 0
                && cursor.moveToFirst()) {
            ArrayList<StoreVoiceInfo> list = new ArrayList<StoreVoiceInfo>();
            do {
                StoreVoiceInfo info = new StoreVoiceInfo();
                info.convertFrom(cursor);
                list.add(info);
            } while (cursor.moveToNext());
            cursor.close();
            return list;
        }

        if (cursor != null) {
            cursor.close();
        }
        return null;
    }

}
