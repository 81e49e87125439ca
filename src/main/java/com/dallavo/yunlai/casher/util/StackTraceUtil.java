/*
 * Reports the file, method and line of a calling frame by scanning the current thread's stack
 * trace for the first frame whose class name contains the fixed package prefix and lies outside
 * this utility's package. Each public method returns -1 or an empty string when no such frame
 * exists.
 */
package com.dallavo.yunlai.casher.util;

public class StackTraceUtil {
    private static final int STACK_DEPTH = 4;

    public static int getLineNumber() {
        int stackDepth = getCurrentStackDepth();
        if (-1 != stackDepth) {
            return Thread.currentThread().getStackTrace()[stackDepth].getLineNumber();
        }
        return -1;
    }

    public static String getFileName() {
        int stackDepth = getCurrentStackDepth();
        if (-1 != stackDepth) {
            return Thread.currentThread().getStackTrace()[stackDepth].getFileName();
        }
        return "";
    }

    public static String getMethodName() {
        int stackDepth = getCurrentStackDepth();
        if (-1 != stackDepth) {
            return Thread.currentThread().getStackTrace()[stackDepth].getMethodName();
        }
        return "";
    }

    /**
     * Returns i - 1 because each public caller takes its own, fresh trace, which lacks this
     * method's frame, so every frame sits one index lower there: a match at index 5 here is index
     * 4 in the caller's trace.
     */
    private static int getCurrentStackDepth() {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        for (int i = 0; i < stackTraceElements.length; i++) {
            if ((stackTraceElements[i].getClassName().contains("com.dallavo.app") &&
                    !stackTraceElements[i].getClassName().contains(StackTraceUtil.class.getPackage().getName()))) {
                return (i - 1);
            }
        }
        return -1;
    }
}
