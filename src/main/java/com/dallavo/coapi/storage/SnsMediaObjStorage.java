/*
 * Keeps SnsMediaObj rows, indexed on snsId and MediaId, and finds or updates a media object by its
 * clientId. updateMediaObjUploadStatus depends on getByClientId: it reads the full row first,
 * changes only the upload state, and writes the whole row back with update.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.Util;

public class SnsMediaObjStorage extends MAutoStorage<SnsMediaObj> {
    public static final String TABLE = "SnsMediaObj";
    private static final String TAG = "storage.SnsMediaObjStorage";
    public static final String[] SQL_CREATE = new String[] {
        MAutoStorage.getCreateSQLs(SnsMediaObj.info, TABLE)   
    };
    private static final String[] SQL_INDEX_CREATE = new String[] {
        "CREATE INDEX IF NOT EXISTS SnsMediaObjsnsId ON SnsMediaObj ( snsId )",
        "CREATE INDEX IF NOT EXISTS SnsMediaObjMediaId ON SnsMediaObj ( MediaId )"
    };
    
    private final ISQLiteDatabase mDB;
    
    public SnsMediaObjStorage(ISQLiteDatabase db) {
        super(db, SnsMediaObj.info, TABLE, SQL_INDEX_CREATE);
        
        mDB = db;
        Log.i(TAG, "SnsMediaObjStorage is created");
    }
    
    /**
     * A null or empty id returns null without touching the database. Otherwise get receives an
     * item with only clientId set, and the filled item is returned, or null when get fails.
     */
    public SnsMediaObj getByClientId(String aClientId) {
        if (Util.isNullOrNil(aClientId)) {
            Log.e(TAG, "invalid client id ");
            return null;
        }
        
        SnsMediaObj ret = new SnsMediaObj();
        ret.field_clientId = aClientId;
        
        if (!get(ret)) {
            Log.e(TAG, "get media obj failed!!!, client id = %s", aClientId);
            return null;
        }
        
        return ret;
    }

    public boolean updateMediaObjUploadStatus(String aClientId, int aUploadState) {
        if (Util.isNullOrNil(aClientId)) {
            Log.e(TAG, "aClientId is null or nil");
            return false;
        }
        
        // Reading the row first keeps its other columns intact when update writes it back. A
        // missing row gives false, and nothing is written.
        SnsMediaObj toUpdate = getByClientId(aClientId);
        if (Util.isNull(toUpdate)) {
            Log.e(TAG, "can not find id = %s", aClientId);
            
            return false;
        }
        
        // Any int is accepted here; the MediaUploadSatus codes 0 to 2 are the values defined for
        // this field.
        toUpdate.field_uploadState = aUploadState;
        
        return update(toUpdate);
    }
}
