/*
 * Row type for the AlbumInfo table; its single static column description, AlbumInfo.info, is
 * shared with AlbumInfoStorage.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseAlbumInfo;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class AlbumInfo extends BaseAlbumInfo {
    public AlbumInfo() {
    }
    @Override
    protected IAutoDBItem.MAutoDBInfo getDBInfo() {
        return info;
    }
    protected static IAutoDBItem.MAutoDBInfo info = initAutoDBInfo(AlbumInfo.class);
}
