/*
 * Row type for the StoreVoiceInfo table; the static block builds its column description once per
 * class, and getDBInfo returns that shared instance.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseStoreVoiceInfo;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class StoreVoiceInfo extends BaseStoreVoiceInfo {
    protected static IAutoDBItem.MAutoDBInfo info;
    static {
        info = BaseStoreVoiceInfo.initAutoDBInfo(StoreVoiceInfo.class);
    }

    @Override
    protected MAutoDBInfo getDBInfo() {
        return info;
    }
}
