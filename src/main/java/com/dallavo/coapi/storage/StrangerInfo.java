/*
 * Table row for a stranger, bound to its generated column schema; a user id counts as invalid when
 * it is zero or negative.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseStrangerInfo;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class StrangerInfo extends BaseStrangerInfo {
    protected static IAutoDBItem.MAutoDBInfo info = initAutoDBInfo(StrangerInfo.class);
    @Override
    protected IAutoDBItem.MAutoDBInfo getDBInfo() {
        return info;
    }

    public static boolean isUserIdInvalid(long userId) {
        return userId <= 0;
    }
}
