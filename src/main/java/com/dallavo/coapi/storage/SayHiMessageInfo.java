/*
 * Row type for the SayHiMessageInfo table, together with the status values the code defines for
 * it.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseSayHiMessageInfo;

public class SayHiMessageInfo extends BaseSayHiMessageInfo {
    protected static MAutoDBInfo info = initAutoDBInfo(SayHiMessageInfo.class);

    @Override
    protected MAutoDBInfo getDBInfo() {
        return info;
    }

    /**
     * Status values: 0 for not yet processed, 1 for agreed.
     */
    public interface SayHiMessageInfoStatus {
        public final int STATUS_NOT_PROCESS = 0;
        public final int STATUS_AGREE = 1;
    }
}
