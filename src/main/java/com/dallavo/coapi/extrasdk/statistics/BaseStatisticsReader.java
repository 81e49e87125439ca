/*
 * Source of report payloads, handed out one chunk at a time.
 */
package com.dallavo.coapi.extrasdk.statistics;

public interface BaseStatisticsReader
{
    String read();

    boolean hasMore();
}
