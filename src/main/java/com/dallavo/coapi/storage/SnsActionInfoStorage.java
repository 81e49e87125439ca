/*
 * Stores SnsActionInfo rows in the SnsAction table, which is created with indexes on snsId,
 * commentId and replyCommentId, and reads back one row by snsId through a raw query.
 */
package com.dallavo.coapi.storage;

import android.database.Cursor;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;

public class SnsActionInfoStorage extends MAutoStorage<SnsActionInfo> {
    private static final String TAG = "storage.SnsActionInfoStorage";
    
    public static final String TABLE = "SnsAction";
    private final ISQLiteDatabase mDB;
    
    public static final String[] SQL_CREATE = new String[] {
        MAutoStorage.getCreateSQLs(SnsActionInfo.info, TABLE)   
    };

    /**
     * Passed to the base constructor along with the table; IF NOT EXISTS keeps repeated runs from
     * failing on indexes that already exist.
     */
    private static final String[] SQL_INDEX_CREATE = new String[] {
        "CREATE INDEX IF NOT EXISTS SnsActionInfoSnsId ON SnsAction ( snsId )",
        "CREATE INDEX IF NOT EXISTS SnsActionInfoCommentId ON SnsAction ( commentId )",
        "CREATE INDEX IF NOT EXISTS SnsActionInfoReplyCommentId ON SnsAction ( replyCommentId )",
    };
    
    public SnsActionInfoStorage(ISQLiteDatabase db) {
        super(db, SnsActionInfo.info, TABLE, SQL_INDEX_CREATE);
        
        this.mDB = db;
        
        Log.i(TAG, "SnsActionInfoStorage created");
    }

    /**
     * Returns the first matching row converted into a new SnsActionInfo, or null when the query
     * gives no cursor or no row. If several rows share the snsId, only the first is returned. The
     * cursor is closed on both paths.
     */
    public SnsActionInfo getSnsActionInfoBySnsId(long snsId) {
        String sql = "select * from SnsAction where snsId = " + snsId;
        
        Cursor cursor = rawQuery(sql);
        if (cursor == null) {
            return null;
        }
        
        if(cursor.moveToFirst()){
            SnsActionInfo ret = new SnsActionInfo();
            ret.convertFrom(cursor);
            
            cursor.close();
            
            return ret;
        } else {
            cursor.close();            
            return null;
        }
    }
}
