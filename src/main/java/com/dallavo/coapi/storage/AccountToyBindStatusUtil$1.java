package com.dallavo.coapi.storage;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.model.oplog.OpLogUtil;

class AccountToyBindStatusUtil {

    /**
     * Queues an account-modify op log; whether the caller waits depends on the worker's
     * execSyncTask.
     */
    public static void updateToyBindStatus() {
        // update account
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                CoCore.getOpLogService().dealWith(OpLogUtil.generateModAccountOpLogInfo());
            }
        };
        CoCore.getWorker().execSyncTask(runnable);
    }
}
