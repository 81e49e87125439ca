/*
 * Row type for the OpLogInfo table, tying the BaseOpLogInfo columns to their shared database
 * mapping.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseOpLogInfo;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class OpLogInfo extends BaseOpLogInfo {
    /**
     * Built once per class from OpLogInfo's fields and returned by getDBInfo for every instance.
     */
    protected static MAutoDBInfo info = initAutoDBInfo(OpLogInfo.class);

    @Override
    protected IAutoDBItem.MAutoDBInfo getDBInfo() {
        return info;
    }
}
