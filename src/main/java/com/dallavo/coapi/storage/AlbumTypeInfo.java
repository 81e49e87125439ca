package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseAlbumTypeInfo;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

/**
 * Row type for the AlbumTypeInfo table; schema metadata comes from the static info built from
 * this class.
 */
public class AlbumTypeInfo extends BaseAlbumTypeInfo {
    @Override
    protected IAutoDBItem.MAutoDBInfo getDBInfo() {
        return info;
    }
    protected static IAutoDBItem.MAutoDBInfo info = initAutoDBInfo(AlbumTypeInfo.class);
}
