/*
 * Process-wide coordinator that serializes statistics file writes and report starts on one worker
 * thread. Both entry points do nothing until an account uin is set. Writes and report setup run on
 * the same thread in posting order. Because of that, a report's snapshot of count_event.txt cannot
 * interleave with a line appended through writeLine.
 */
package com.dallavo.coapi.extrasdk.statistics;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.thread.BMHandlerThread;

public class StatisticsSingleton
{
    private static final String TAG = StatisticsSingleton.class.getName();

    public static StatisticsSingleton getInstance()
    {
        return StatisticsSingletonHolder.singleton;
    }

    /**
     * The holder class defers creating the instance, with its worker thread and scene-end
     * registration, until getInstance is first called.
     */
    private static class StatisticsSingletonHolder
    {
        public static final StatisticsSingleton singleton = new StatisticsSingleton();
    }

    // Constructor
    private StatisticsSingleton()
    {
        mWorkerThread = new BMHandlerThread("statistics thread");
        mReport = new StatisticsReport();
    }

    private BMHandlerThread mWorkerThread;
    private StatisticsReport mReport;

    public void writeLine(String str)
    {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.w(TAG, "has not login");
            return;
        }

        final String data = str;
        mWorkerThread.postToWorker(new Runnable() {

            @Override
            public void run()
            {
                if (!StatisticsFileWriter.writeLine(data)) {
                    Log.e(TAG, "write statistics fail");
                }
            }
        });
    }

    public void report()
    {
        if (!CoCore.getAccountStorage().hasSetUin()) {
            Log.w(TAG, "has not login");
            return;
        }

        mWorkerThread.postToWorker(new Runnable() {

            @Override
            public void run()
            {
                if (mReport.isReporting()) {
                    Log.w(TAG, "is reporting");
                    return;
                }

                // A new reader per report takes a fresh snapshot of the file and acts as the
                // listener, so it deletes or keeps its own tmp data when the report ends.
                CountEventStatisticsFileReader reader = new CountEventStatisticsFileReader();
                mReport.setOnReportListener(reader);
                if (!mReport.report(reader)) {
                    Log.e(TAG, "report error");
                }
            }
        });
    }
}
