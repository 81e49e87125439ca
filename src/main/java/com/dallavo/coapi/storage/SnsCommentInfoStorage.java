/*
 * Keeps SnsCommentInfo rows in a table of the same name, indexed on snsId, userId and clientId,
 * and looks up one comment by its snsId string.
 */
package com.dallavo.coapi.storage;

import android.database.Cursor;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.Util;

public class SnsCommentInfoStorage extends MAutoStorage<SnsCommentInfo> {

    private static final String TAG = "storage.SnsCommentInfoStorage";

    private static final String[] SQL_INDEX_CREATE = new String[] {
        "CREATE INDEX IF NOT EXISTS SnsCommentSnsId ON SnsCommentInfo ( snsId )",
        "CREATE INDEX IF NOT EXISTS SnsCommentUserId ON SnsCommentInfo ( userId )",
        "CREATE INDEX IF NOT EXISTS SnsCommentClientId ON SnsCommentInfo ( clientId )",
    };

    /**
     * The table name is written out here and in the constructor; both must match the table named
     * in the index statements above.
     */
    public static final String[] SQL_CREATE = new String[] {
        MAutoStorage.getCreateSQLs(SnsCommentInfo.info, "SnsCommentInfo")   
    };

    public SnsCommentInfoStorage(ISQLiteDatabase db) {
        super(db, SnsCommentInfo.info, "SnsCommentInfo", SQL_INDEX_CREATE);
    }

    /**
     * snsId is treated as text here, whereas the SnsObj and SnsAction lookups take a numeric id.
     * Null or empty input returns null before any query runs.
     */
    public SnsCommentInfo getSnsCommentInfoBySnsId(String snsId) {
        if (Util.isNullOrNil(snsId)) {
            Log.e(TAG, "snsid is null");
            return null;
        }

        // escape single quotes so the id stays a string literal
        String sql = "select * from SnsCommentInfo where snsId='" + snsId.replace("'", "''") + "'";
        Cursor cursor = null;
        
        cursor = rawQuery(sql);

        if (cursor == null) {
            Log.e(TAG, "cursor is null");
            return null;
        }

        // Only the first matching row is read, and the cursor is closed before either return.
        if (cursor.moveToFirst()) {
            SnsCommentInfo ret = new SnsCommentInfo();
            ret.convertFrom(cursor);
            
            cursor.close();
            
            return ret;
        } else {
            cursor.close();
            
            return null;
        }
    }
}
