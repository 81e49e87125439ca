/*
 * Log target bound to the fixed file name "test_net" in the given directory. Its records get the
 * same encrypt, length-prefix and fixed-header chain as the other log files.
 */
package com.dallavo.coapi.extrasdk.debug.filewriter;

import com.dallavo.coapi.extrasdk.debug.logparser.CryptLogParser;
import com.dallavo.coapi.extrasdk.debug.logparser.FixedHeadLogParser;
import com.dallavo.coapi.extrasdk.debug.logparser.ILogParser;
import com.dallavo.coapi.extrasdk.debug.logparser.LengthHeadLogParser;
import com.dallavo.coapi.extrasdk.debug.logparser.LogParSerController;

public class NetTestLogFile extends AbsLogFile {

    public static final String NET_TEST_FILE_NAME = "test_net";

    public NetTestLogFile(String filePath) {
        super(NET_TEST_FILE_NAME, filePath);
    }


    @Override
    protected ILogParser getLogParSer() {
        // Parsers run in listed order when writing and in reverse order when reading.
        return new LogParSerController(CryptLogParser.class, LengthHeadLogParser.class, FixedHeadLogParser.class);
    }
}
