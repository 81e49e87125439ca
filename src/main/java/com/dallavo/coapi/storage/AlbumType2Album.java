/*
 * Row type for the table linking a parent id to album ids; its storage uses the one static column
 * description.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseAlbumType2Album;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class AlbumType2Album extends BaseAlbumType2Album {
    @Override
    protected IAutoDBItem.MAutoDBInfo getDBInfo() {
        return info;
    }

    protected static IAutoDBItem.MAutoDBInfo info = initAutoDBInfo(BaseAlbumType2Album.class);

}
