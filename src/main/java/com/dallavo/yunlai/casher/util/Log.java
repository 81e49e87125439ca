package com.dallavo.yunlai.casher.util;

/**
 *
 * 日志记录类
 */
public class Log {

    /**
     * Not read anywhere in this class.
     */
    private static final boolean mShowLog = false;
    // 默认调试级别
    private static ELogLevel mLogLevel = ELogLevel.LEVEL_VERBOSE;

    public enum ELogLevel {
        LEVEL_VERBOSE("Verbose"), // 详细
        /**
         * Names are padded with spaces to seven characters so levels line up in fixed width
         * output.
         */
        LEVEL_DEBUG("Debug  "), // 调试
        LEVEL_INFO("Info   "), // 信息
        LEVEL_WARNING("Warn   "), // 异常
        LEVEL_ERROR("Error  "), // 错误
        LEVEL_NONE("None   "); // 无

        private String name;

        ELogLevel(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 设置记录级别
     * @param logLevel 记录级别
     */
    public static void setLogLevel(ELogLevel logLevel) {
        mLogLevel = logLevel;
    }

    /**
     * 日志格式化
     * @param log 日志信息
     * @return 格式化后的信息
     */
    private static String logFomatter(String log) {
        // Result looks like "[File.java, method, 42] message", using caller details from
        // StackTraceUtil.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append('[');
        strBuilder.append(StackTraceUtil.getFileName());
        strBuilder.append(", ");
        strBuilder.append(StackTraceUtil.getMethodName());
        strBuilder.append(", ");
        strBuilder.append(StackTraceUtil.getLineNumber());
        strBuilder.append("] ");
        strBuilder.append(log);

        return strBuilder.toString();
    }

    /**
     * 函数进入记录
     *
     * @param tag
     *            类标签
     */
    public static void enter(String tag) {
        d(tag, "enter");
    }

    /**
     * 错误级别记录
     *
     * @param tag
     *            类标签
     * @param log
     *            内容
     */
    public static void e(String tag, String log) {
        // The null array cast makes args null, so the message is not passed through String.format
        // and a literal percent sign is kept as is.
        e(tag, log, (Object[]) null);
    }

    /**
     * 异常级别记录
     *
     * @param tag
     *            类标签
     * @param log
     *            内容
     */
    public static void w(String tag, String log) {
        w(tag, log, (Object[]) null);
    }

    /**
     * 信息级别记录
     *
     * @param tag
     *            类标签
     * @param log
     *            内容
     */
    public static void i(String tag, String log) {
        i(tag, log, (Object[]) null);
    }

    /**
     * 调试级别记录
     *
     * @param tag
     *            类标签
     * @param log
     *            内容
     */
    public static void d(String tag, String log) {
        d(tag, log, (Object[]) null);
    }

    /**
     * 详细级别记录
     *
     * @param tag
     *            类标签
     * @param log
     *            内容
     */
    public static void v(String tag, String log) {
        v(tag, log, (Object[]) null);
    }

    /**
     * 错误级别记录
     *
     * @param tag
     *            类标签
     * @param log
     *            内容
     */
    public static void e(String tag, String log, Object... args) {
        // With arguments, log is a format string; an unmatched percent sign or a missing argument
        // makes String.format throw.
        if (args != null) {
            log = String.format(log, args);
        }
        String mylog = logFomatter(log);

        write2Memory(ELogLevel.LEVEL_ERROR, tag, mylog);
    }

    /**
     * 异常级别记录
     *
     * @param tag
     *            类标签
     * @param log
     *            内容
     */
    public static void w(String tag, String log, Object... args) {
        if (args != null) {
            log = String.format(log, args);
        }
        String mylog = logFomatter(log);

        write2Memory(ELogLevel.LEVEL_WARNING, tag, mylog);
    }

    /**
     * 信息级别记录
     *
     * @param tag
     *            类标签
     * @param log
     *            内容
     */
    public static void i(String tag, String log, Object... args) {
        if (args != null) {
            log = String.format(log, args);
        }
        String mylog = logFomatter(log);

        write2Memory(ELogLevel.LEVEL_INFO, tag, mylog);
    }

    /**
     * 调试级别记录
     *
     * @param tag
     *            类标签
     * @param log
     *            内容
     */
    public static void d(String tag, String log, Object... args) {
        if (args != null) {
            log = String.format(log, args);
        }
        String mylog = logFomatter(log);

        write2Memory(ELogLevel.LEVEL_DEBUG, tag, mylog);
    }

    /**
     * 详细级别记录
     *
     * @param tag
     *            类标签
     * @param log
     *            内容
     */
    public static void v(String tag, String log, Object... args) {
        if (args != null) {
            log = String.format(log, args);
        }
        String mylog = logFomatter(log);

        write2Memory(ELogLevel.LEVEL_VERBOSE, tag, mylog);
    }

    /**
     * Empty body, so every level currently writes nothing after formatting.
     */
    private static void write2Memory(ELogLevel level, String tag, String msg) {
    }
}
