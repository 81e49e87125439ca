/*
 * General log target with a caller-chosen name and directory. Each record is encrypted, then
 * prefixed with its two-byte length, then with a four-byte fixed header.
 */
package com.dallavo.coapi.extrasdk.debug.filewriter;

import com.dallavo.coapi.extrasdk.debug.logparser.CryptLogParser;
import com.dallavo.coapi.extrasdk.debug.logparser.FixedHeadLogParser;
import com.dallavo.coapi.extrasdk.debug.logparser.ILogParser;
import com.dallavo.coapi.extrasdk.debug.logparser.LengthHeadLogParser;
import com.dallavo.coapi.extrasdk.debug.logparser.LogParSerController;

public class NormalLogFile extends AbsLogFile {

    public NormalLogFile(String fileName, String filePath) {
        super(fileName, filePath);
    }

    @Override
    protected ILogParser getLogParSer() {
        // Listing order fixes the byte layout on disk, so reordering changes what readers must
        // expect.
        return new LogParSerController(CryptLogParser.class, LengthHeadLogParser.class, FixedHeadLogParser.class);
    }

}
