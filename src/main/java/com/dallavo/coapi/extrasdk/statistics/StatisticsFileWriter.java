/*
 * Appends one event line, ending in a newline, to count_event.txt under the account's statistics
 * path. Empty input is rejected, and appendBuf returning 0 counts as success.
 */
package com.dallavo.coapi.extrasdk.statistics;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.tool.FileOperation;
import com.dallavo.coapi.extrasdk.tool.Util;

public class StatisticsFileWriter
{
    private static final String TAG = StatisticsFileWriter.class.getName();

    public static boolean writeLine(String str)
    {
        if (Util.isNullOrNil(str)) {
            return false;
        }

        return FileOperation.appendBuf(CoCore.getAccountStorage().getStatisticsPath(),
                "count_event.txt", (str + '\n').getBytes()) == 0 ? true : false;
    }
}
