/*
 * Composite parser that creates each given parser class through its no-argument constructor and
 * chains the results. buildBuff feeds each output into the next parser in the given order.
 * parseBuff walks the same array backwards, so each layer undoes the one applied after it.
 */
package com.dallavo.coapi.extrasdk.debug.logparser;

public class LogParSerController implements ILogParser {

    private ILogParser[] mLogParsers;

    public LogParSerController(final Class<? extends ILogParser>... logParsers) {
        mLogParsers = new ILogParser[logParsers.length];
        for (int i = 0; i < logParsers.length; i++) {
            try {
                mLogParsers[i] = logParsers[i].newInstance();
            } catch (Exception e) {
                // A class that cannot be instantiated leaves a null slot in the array.
                e.printStackTrace();
            }
        }
    }

    @Override
    public byte[] buildBuff(byte[] b) {
        byte[] bytes = b;
        for (int i = 0; i < mLogParsers.length; i++) {
            bytes = mLogParsers[i].buildBuff(bytes);
        }
        return bytes;
    }

    @Override
    public byte[] parseBuff(byte[] b) {
        byte[] bytes = b;
        for (int i = mLogParsers.length - 1; i >= 0; i--) {
            bytes = mLogParsers[i].parseBuff(bytes);
        }
        return bytes;
    }

}
