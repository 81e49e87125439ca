package com.dallavo.coapi.extrasdk.debug.logparser;

/**
 * One reversible stage of the log record format.
 */
public interface ILogParser {

    /**
     * 格式化日志组装buff
     *
     * @param buff 需要写入的buff
     * @return 返回缓存的buff
     */
    byte[] buildBuff(byte[] buff);

    /**
     * 格式化日志解析buff
     *
     * @param buff 需要读取的buff
     * @return 返回缓存的buff
     */
    byte[] parseBuff(byte[] buff);
}
