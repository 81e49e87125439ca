/*
 * Static logging front end. It formats a message, prefixes it with the calling file, method and
 * line found by StackTraceUtil, and passes it with a level to write2Memory. Each level has a
 * plain-message overload and a format-with-arguments overload; the plain ones delegate to the
 * format ones with a null argument array.
 */
package com.dallavo.coapi.extrasdk.debug;

public class Log {
    private static ELogLevel mLogLevel = ELogLevel.LEVEL_VERBOSE;
    public static void setLogLevel(ELogLevel l) {
        mLogLevel = l;
    }

    /**
     * Display names are padded with spaces to a common width of seven characters.
     */
    public static enum ELogLevel {
        LEVEL_VERBOSE("Verbose"),
        LEVEL_DEBUG("Debug  "), 
        LEVEL_INFO("Info   "), 
        LEVEL_WARNING("Warn   "), 
        LEVEL_ERROR("Error  "), 
        LEVEL_NONE("None   ");
        private String name;
        private ELogLevel(String level) {
            name = level;
        }
        
        public String getName() {
            return name;
        }
    }
    
    private static final boolean mShowLog = false;
    /**
     * Produces "[File.java, method, 42] message". StackTraceUtil skips frames in this package, so
     * the location is the first app caller outside the logging code.
     */
    private static String logFomatter(String message) {
        return new StringBuilder().append("[")
                .append(StackTraceUtil.getFileName()).append(", ")
                .append(StackTraceUtil.getMethodName()).append(", ")
                .append(StackTraceUtil.getLineNumber()).append("] ")
                .append(message).toString();
    }

    public static void enter(String tag) {
        d(tag, "enter");
    }

    public static void e(String tag, String message) {
        // Passing params as null makes the three-argument form skip String.format. The message is
        // then used verbatim, so a literal such as "100%" does not throw.
        e(tag, message, (Object[]) null);
    }

    public static void w(String tag, String message) {
        w(tag, message, (Object[]) null);
    }

    public static void i(String tag, String message) {
        i(tag, message, (Object[]) null);
    }

    public static void d(String tag, String message) {
        d(tag, message, (Object[]) null);
    }

    public static void v(String tag, String message) {
        v(tag, message, (Object[]) null);
    }

    public static void e(String tag, String format, Object... params) {
        // String.format runs only when arguments are given; for example, ("x=%d", 5) becomes "x=5"
        // before the location prefix is added.
        String message = logFomatter(params == null ? format : String.format(
                format, params));

        write2Memory(ELogLevel.LEVEL_ERROR, tag, message);
    }

    public static void w(String tag, String format, Object... params) {
        String message = logFomatter(params == null ? format : String.format(
                format, params));

        write2Memory(ELogLevel.LEVEL_WARNING, tag, message);
    }

    public static void i(String tag, String format, Object... params) {
        String message = logFomatter(params == null ? format : String.format(
                format, params));

        write2Memory(ELogLevel.LEVEL_INFO, tag, message);
    }

    public static void d(String tag, String format, Object... params) {
        String message = logFomatter(params == null ? format : String.format(
                format, params));

        write2Memory(ELogLevel.LEVEL_DEBUG, tag, message);
    }

    public static void v(String tag, String format, Object... params) {
        String message = logFomatter(params == null ? format : String.format(
                format, params));

        write2Memory(ELogLevel.LEVEL_VERBOSE, tag, message);
    }

    private static void write2Memory(ELogLevel level, String tag, String message) {
    }
}
