/*
 * Row type for the SnsCommentInfo table; the static initializer builds the column description once
 * from this class, and getDBInfo hands it to the storage layer.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseSnsCommentInfo;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class SnsCommentInfo extends BaseSnsCommentInfo {
    protected static IAutoDBItem.MAutoDBInfo info;
    static {
        info = BaseSnsCommentInfo.initAutoDBInfo(SnsCommentInfo.class);
    }
    
    @Override
    protected MAutoDBInfo getDBInfo() {
        return info;
    }
}
