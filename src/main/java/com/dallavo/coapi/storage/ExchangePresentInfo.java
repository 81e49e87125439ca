/*
 * Record type for the ExchangePresentInfo table, adding status and response-code constants and an
 * id check on top of the generated base.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseExchangePresentInfo;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class ExchangePresentInfo extends BaseExchangePresentInfo
{
    /**
     * Column metadata built once per class and returned by getDBInfo for every instance.
     */
    protected static IAutoDBItem.MAutoDBInfo info = BaseExchangePresentInfo.initAutoDBInfo(ExchangePresentInfo.class);

    public interface ExchangeStatus
    {
        public long applying = 0, processing = 1, error = 2, complete = 3;
    }

    public interface ExchangeRespErrorCode
    {
        public long failed = 0, succeed = 1, no_enough_score = 2, off_shelves = 3;
    }

    @Override
    protected IAutoDBItem.MAutoDBInfo getDBInfo() {
        return info;
    }

    /**
     * Zero and all positive ids count as valid; only negatives are rejected, e.g. -1 fails and 0
     * passes.
     */
    public static boolean isExchangeIdValid(long aIdValue)
    {
        if (0 > aIdValue)
        {
            return false;
        }
        else
        {
            return true;
        }
    }
}
