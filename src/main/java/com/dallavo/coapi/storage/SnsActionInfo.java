/*
 * Row type for the SnsAction table; the static initializer builds the column description once, and
 * getDBInfo returns it.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseSnsAction;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class SnsActionInfo extends BaseSnsAction {
    protected static IAutoDBItem.MAutoDBInfo info;
    static {
        info = initAutoDBInfo(SnsActionInfo.class);
    }
    
    @Override
    protected MAutoDBInfo getDBInfo() {
        return info;
    }
}
