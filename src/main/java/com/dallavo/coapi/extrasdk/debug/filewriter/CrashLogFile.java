/*
 * Crash log target whose records are first encrypted, then given a two-byte length prefix, then a
 * four-byte fixed header, in that order.
 */
package com.dallavo.coapi.extrasdk.debug.filewriter;

import com.dallavo.coapi.extrasdk.debug.logparser.CryptLogParser;
import com.dallavo.coapi.extrasdk.debug.logparser.FixedHeadLogParser;
import com.dallavo.coapi.extrasdk.debug.logparser.ILogParser;
import com.dallavo.coapi.extrasdk.debug.logparser.LengthHeadLogParser;
import com.dallavo.coapi.extrasdk.debug.logparser.LogParSerController;

public class CrashLogFile extends AbsLogFile {

    public CrashLogFile(String fileName, String filePath) {
        super(fileName, filePath);
    }

    @Override
    protected ILogParser getLogParSer() {
        return new LogParSerController(CryptLogParser.class, LengthHeadLogParser.class, FixedHeadLogParser.class);
    }

}
