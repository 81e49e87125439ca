/*
 * Row type for system messages, tied to its generated table schema, with status codes for how a
 * message was handled.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseSystemMessageInfo;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class SystemMessageInfo extends BaseSystemMessageInfo {
    protected static IAutoDBItem.MAutoDBInfo info = initAutoDBInfo(SystemMessageInfo.class);
    @Override
    protected IAutoDBItem.MAutoDBInfo getDBInfo() {
        return info;
    }

    public static interface SystemMessageInfoStatus {
        static final int STATUS_NOT_PROCESS     = 0x00000000;
        static final int STATUS_AGREE               = 0x00000001;
        static final int STATUS_REJECT               = 0x00000002;
        /**
         * 0xFFFFFFFF is -1 as a Java int, so this marker sits outside the 0, 1 and 2 processing
         * states.
         */
        static final int STATUS_INVALID         = 0xFFFFFFFF;
    }
}
