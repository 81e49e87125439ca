/*
 * Row type for the SongInfo table; the column description is built once in the static initializer
 * and returned by getDBInfo.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseSongInfo;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class SongInfo extends BaseSongInfo {
    protected static IAutoDBItem.MAutoDBInfo info;
    static {
        info = BaseSongInfo.initAutoDBInfo(SongInfo.class);
    }
    
    @Override
    protected MAutoDBInfo getDBInfo() {
        return info;
    }
}
