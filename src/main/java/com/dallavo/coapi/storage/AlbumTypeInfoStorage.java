package com.dallavo.coapi.storage;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;

/**
 * AlbumTypeInfo table, keyed by albumTypeId.
 */
public class AlbumTypeInfoStorage extends MAutoStorage<AlbumTypeInfo> {
    public static final String TAG = AlbumTypeInfoStorage.class.getName();
    public static final String[] SQL_CREATE = {MAutoStorage.getCreateSQLs(AlbumTypeInfo.info, "AlbumTypeInfo")};

    public AlbumTypeInfoStorage(ISQLiteDatabase db) {
        super(db, AlbumTypeInfo.info, "AlbumTypeInfo", null);
        Log.d(TAG, "albumTypeInfo storage is create");
    }
}
