/*
 * Feeds stored count-event lines to a statistics report and cleans up afterward. Construction
 * merges count_event.txt into count_event.tmp and then deletes the source, so events written
 * during a report go to a fresh file while this reader consumes only the snapshot. Each read packs
 * the next batch of lines into one JSON payload, and null marks the end. When the report finishes,
 * onReportResult either deletes the tmp file or keeps it for a later attempt. It tracks
 * consecutive failures in SharedPreferences.
 */
package com.dallavo.coapi.extrasdk.statistics;

import android.app.Activity;
import android.content.SharedPreferences;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.FileOperation;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;

public class CountEventStatisticsFileReader implements BaseStatisticsReader, StatisticsReport.IOnReportListener {

    private static final String TAG = CountEventStatisticsFileReader.class.getName();

    private String mSrcFile;
    private String mTmpFile;

    private BufferedReader mReader;


    /**
     * Failures are counted from 0, and with a stored count of 2 the next failure discards the
     * data, so a batch survives three failed reports in total.
     */
    private static final int MAX_RETRY_COUNT_MINUS_ONE = 2;

    public CountEventStatisticsFileReader()
    {
        mSrcFile = CoCore.getAccountStorage().getStatisticsPath() + "count_event.txt";
        mTmpFile = CoCore.getAccountStorage().getStatisticsPath() + "count_event.tmp";
        Log.d(TAG, "statistics file path: " + mSrcFile);

        // Merging instead of overwriting keeps lines left in the tmp file by an earlier failed
        // report, so they are sent again together with the new ones.
        if (!FileOperation.appendTwoFile(mSrcFile, mTmpFile)) {
            Log.e(TAG, "FileOperation.appendTwoFile error");
        }
        if (!FileOperation.deleteFile(mSrcFile)) {
            Log.e(TAG, "FileOperation.deleteFile error");
        }
        try {
            mReader = new BufferedReader(new FileReader(mTmpFile));
        } catch (FileNotFoundException e) {
            Log.e(TAG, "FileNotFoundException: " + e.getMessage());
        }
    }

    @Override
    public String read()
    {
        String json = StatisticsJSONBuilder.genCountEventArrayJSON(mReader);
        if (Util.isNullOrNil(json)) {
            Log.i(TAG, "reader is end");
        }
        return json;
    }

    @Override
    public void onReportResult(boolean succeed)
    {
        Log.i(TAG, "onReportResult: " + succeed);
        if (succeed) {
            if (!FileOperation.deleteFile(mTmpFile)) {
                Log.e(TAG, "FileOperation.deleteFile error");
            }
            saveReportRetryCount(0);
        } else {
            int failCount = getReportRetryCount();
            // Example: a stored count of 2 means two earlier failures, so this third failure drops
            // the data and resets the counter instead of retrying forever.
            if (failCount >= MAX_RETRY_COUNT_MINUS_ONE) {
                if (!FileOperation.deleteFile(mTmpFile)) {
                    Log.e(TAG, "FileOperation.deleteFile error");
                }
                saveReportRetryCount(0);
            } else {
                failCount++;
                saveReportRetryCount(failCount);
            }
        }
    }

    private void saveReportRetryCount(int count)
    {
        SharedPreferences sp = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(),
                Activity.MODE_PRIVATE);
        if (sp == null) {
            Log.e(TAG, "SharedPreferences is null");
            return;
        }

        sp.edit().putInt("json_report_fail_retry_count_int", count).commit();
    }

    private int getReportRetryCount()
    {
        SharedPreferences sp = COApplicationContext.getContext().getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(),
                Activity.MODE_PRIVATE);
        if (sp == null) {
            Log.e(TAG, "SharedPreferences is null");
            // Returning 2 makes a failure without readable preferences reach the discard threshold
            // at once.
            return 2;
        }

        return sp.getInt("json_report_fail_retry_count_int", 0);
    }

    @Override
    public boolean hasMore()
    {
        return false;
    }
}
