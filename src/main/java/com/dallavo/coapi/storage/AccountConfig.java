/*
 * Account configuration row type that reuses the generated base table class and supplies table
 * metadata built once from this class.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseAccountConfig;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

public class AccountConfig extends BaseAccountConfig {
    /**
     * Built once per class load and shared by every instance; AccountConfigStorage also builds its
     * create SQL from it.
     */
    protected static IAutoDBItem.MAutoDBInfo info = initAutoDBInfo(AccountConfig.class);

    @Override
    protected IAutoDBItem.MAutoDBInfo getDBInfo() {
        return info;
    }

    /**
     * Values stored for the battery display setting; the storage setter rejects STATUS_UNKNOW.
     */
    public interface BatteryStatus {
        /**
         * show the battery status
         */
        int STATUS_SHOW = 1;

        /**
         * hide the battery status
         */
        int STATUS_HIDE = 0;

        /**
         * unknow battery status
         */
        int STATUS_UNKNOW = -1;
    }
}
