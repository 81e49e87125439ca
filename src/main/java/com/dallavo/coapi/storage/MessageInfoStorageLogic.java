/*
 * Computes createTimeByScend values in whole seconds, comparing each against the talker's latest
 * stored message from MessageInfoStorage.getLastMsg.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

/**
 * Adjusts message create times so that a new message is never older than
 * the last stored message of the same talker.
 */
public class MessageInfoStorageLogic {
    private static final String TAG = "storage.MessageInfoStorageLogic";

    public static long fixSendMsgCreateTime(String talker) {
        // Wall clock time in seconds, which is the unit of createTimeByScend.
        long createTime = System.currentTimeMillis() / 1000;
        if (!Util.isNullOrNil(talker)) {
            MessageInfo msg = CoCore.getAccountStorage().getMessageInfoStorage().getLastMsg(talker);
            // Example: a current time of 1000 and a last message at 1005 give 1006; a last message
            // at 900 leaves 1000.
            if (msg != null && (msg.field_createTimeByScend + 1) > createTime) {
                createTime = msg.field_createTimeByScend + 1;
            }
        }

        return createTime;
    }

    public static long fixRecvMsgCreateTime(String talker, long createTime) {
        if (Util.isNullOrNil(talker)) {
            Log.e(TAG, "talker is null or nil");
            return createTime;
        }

        MessageInfo lastMsgInfo = CoCore.getAccountStorage().getMessageInfoStorage().getLastMsg(talker);
        if (lastMsgInfo == null) {
            return createTime;
        }

        // Example: a server time of 500 against a last message at 500 becomes 501, so stored order
        // follows arrival.
        long lastCreateTime = lastMsgInfo.field_createTimeByScend + 1;
        if (lastCreateTime > createTime) {
            createTime = lastCreateTime;
        }

        return createTime;
    }
}
