/*
 * Stores SnsObjInfo rows in SnsObj, indexed on snsId, userId and uploadStatus, and answers four
 * queries on them: rows whose clientId is -1, whether the table has any row, a lookup by snsId,
 * and the set of rows still waiting for upload. Some queries go through the base rawQuery, and
 * others go straight to the database handle kept in mDB. getEmptySnsObjs returns its cursor open
 * for the caller to close; the other methods close their own.
 */
package com.dallavo.coapi.storage;

import android.database.Cursor;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.HashSet;
import java.util.Set;

public class SnsObjInfoStorage extends MAutoStorage<SnsObjInfo> {
    public static final String TABLE = "SnsObj";
    private static final String TAG = "storage.SnsObjInfoStorage";
    public static final String[] SQL_CREATE = new String[] {
        MAutoStorage.getCreateSQLs(SnsObjInfo.info, TABLE)   
    };
    /**
     * The uploadStatus column indexed here is the one getNeedUploadSnsObj filters on.
     */
    private static final String[] SQL_INDEX_CREATE = new String[] {
        "CREATE INDEX IF NOT EXISTS SnsObjInfoSnsId ON SnsObj ( snsId )",
        "CREATE INDEX IF NOT EXISTS SnsMediaObjUserId ON SnsObj ( userId )",
        "CREATE INDEX IF NOT EXISTS SnsMediaObjUploadStatus ON SnsObj ( uploadStatus )",
    };
    private final ISQLiteDatabase mDB;
    
    public SnsObjInfoStorage(ISQLiteDatabase db) {
        super(db, SnsObjInfo.info, TABLE, SQL_INDEX_CREATE);
        
        this.mDB = db;
        
        Log.i(TAG, "snsObjStorage is created.");
    }
    
    /**
     * Returns an open cursor over rows whose clientId equals -1; the caller must close it.
     */
    public Cursor getEmptySnsObjs() {
        final String sql = "SELECT * FROM SnsObj WHERE clientId = -1";
        
        return mDB.rawQuery(sql, null);
    }
    
    /**
     * Reads at most one row to test for emptiness; the cursor is closed before returning.
     */
    public boolean isEmpty() {
        // LIMIT 0,1 skips no rows and takes at most one, so getCount is either 0 or 1.
        final String sql = "SELECT * FROM SnsObj LIMIT 0,1";
        Cursor cursor = mDB.rawQuery(sql, null);
        if (cursor.getCount() <= 0) {
            cursor.close();
            
            return true;
        } else {
            cursor.close();
            
            return false;
        }
    }

    /**
     * Returns the first row matching aSnsId, or null when there is no cursor or no row; the cursor
     * is closed on both paths.
     */
    public SnsObjInfo getSnsObjInfoBySnsId(long aSnsId) {
        String sql = "select * from SnsObj where snsId=" + aSnsId;
        
        Cursor cursor = rawQuery(sql);
        if (cursor == null) {
            return null;
        }
        
        if (cursor.moveToFirst()) {
            SnsObjInfo info = new SnsObjInfo();
            info.convertFrom(cursor);
            
            cursor.close();
            
            return info;
        } else {
            cursor.close();
            
            return null;
        }
    }
    
    /**
     * Returns an empty set, never null, when mDB or the cursor is null or when no row matches.
     */
    public Set<SnsObjInfo> getNeedUploadSnsObj() {
        Set<SnsObjInfo> result = new HashSet<SnsObjInfo>();
        
        if (Util.isNull(mDB)) {
            Log.e(TAG, "mDB is null or nil");
            
            return result;
        }
        
        // With UPLOADED = 2, this selects statuses 0 and 1 and skips UPLOADED and UPLOAD_ERROR
        // (100). Rows come back in createTime order, but the HashSet does not keep that order.
        String sql = "select * from SnsObj where uploadStatus < " + SnsObjInfo.SnsObjUploadStatus.UPLOADED + " order by createTime";
        
        Cursor cursor = mDB.rawQuery(sql, null);
        if (Util.isNull(cursor)) {
            Log.e(TAG, "cusor is null");
            
            return result;
        }

        int cursorLength = cursor.getCount();
        if (cursorLength == 0) {
            Log.d(TAG, "no sns obj need to upload");
            
            cursor.close();
            
            return result;
        }
        
        // The set is presized from the row count, and the loop stops early if a position cannot be
        // reached.
        result = new HashSet<SnsObjInfo>(cursorLength);
        for (int i = 0; i < cursorLength; i++) {
            if (!cursor.moveToPosition(i)) {
                break;
            }

            SnsObjInfo info = new SnsObjInfo();
            info.convertFrom(cursor);

            // add returns false when an equal item is already present, which depends on how
            // SnsObjInfo defines equality; such a row is logged and dropped.
            if (!result.add(info)) {
                Log.e(TAG, "add item failed!!!");
            }
        }
        
        cursor.close();
        
        return result;
    }
}
