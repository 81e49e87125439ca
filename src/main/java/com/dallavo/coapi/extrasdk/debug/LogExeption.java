/*
 * Unchecked exception that LogSafeRunner throws to wrap a failure from logging work, keeping the
 * original as its cause.
 */
package com.dallavo.coapi.extrasdk.debug;

public class LogExeption extends RuntimeException {
    public LogExeption() {
        super();
    }

    public LogExeption(String detailMessage) {
        super(detailMessage);
    }

    public LogExeption(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public LogExeption(Throwable throwable) {
        super(throwable);
    }
}
