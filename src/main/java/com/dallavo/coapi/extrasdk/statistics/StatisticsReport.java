/*
 * Drives one upload at a time: it pulls payloads from a reader and sends each as a
 * NetSceneJsonReport. The next send is chained from the scene-end callback until the reader
 * returns null. A 20-second timeout message guards each send. The outcome goes to the listener
 * through onResult, which also clears the busy flag and the reader so a new report can start. The
 * listener has to be set before report, since onResult reads it when the report completes.
 */
package com.dallavo.coapi.extrasdk.statistics;

import android.os.Message;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.thread.BMHandler;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netscene.NetSceneJsonReport;

public class StatisticsReport implements IOnSceneEnd
{
    public interface IOnReportListener
    {
        void onReportResult(boolean succeed);
    }

    private static final String TAG = StatisticsReport.class.getName();

    private static final long REPORT_TIMEOUT_MS = 20 * 1000;

    private IOnReportListener mReportListener;
    /**
     * Guards against overlapping reports; it is set in report and cleared only in onResult or when
     * the reader is missing.
     */
    private boolean mIsReporting;
    private BaseStatisticsReader mReader;
    private BMHandler mTimeoutHandler = new BMHandler() {

        @Override
        public void handleMessage(Message msg)
        {
            Log.w(TAG, "report timeout");
            onResult(false);
        }
    };

    public StatisticsReport()
    {
        CoCore.getNetSceneQueue().addSceneEndListener(1051, this);
    }

    public void setOnReportListener(IOnReportListener listener)
    {
        mReportListener = listener;
    }

    public boolean isReporting()
    {
        return mIsReporting;
    }

    public boolean report(BaseStatisticsReader reader)
    {
        if (reader == null) {
            return false;
        }

        if (mIsReporting) {
            Log.w(TAG, "is reporting. can not report another");
            return false;
        }
        mIsReporting = true;
        mReader = reader;

        // Returns false both when the reader has no data, where the listener is told success, and
        // when sending fails, where the listener is told failure.
        boolean ret = doNextReport();
        if (!ret) {
            Log.d(TAG, "no report");
        }
        return ret;
    }

    /*
     * return:
     * true: doscene json report succeed
     */
    private boolean doNextReport()
    {
        if (mReader == null) {
            Log.e(TAG, "reader is null");
            mIsReporting = false;
            return false;
        }

        String json = mReader.read();
        if (json == null) {
            Log.i(TAG, "statistics report finish");
            // An empty reader counts as success, which lets the listener clean up its file and
            // reset its retry state.
            onResult(true);
            return false;
        }

        NetSceneJsonReport scene = new NetSceneJsonReport(json);
        if (!CoCore.getNetSceneQueue().doScene(scene)) {
            Log.e(TAG, "doscene NetSceneJsonReport error");
            onResult(false);
            return false;
        }
        // Message 1 is removed in onSceneEnd; if it fires first, the report ends as failed.
        mTimeoutHandler.sendEmptyMessageDelayed(1, REPORT_TIMEOUT_MS);

        return true;
    }

    private void onResult(boolean succeed)
    {
        Log.i(TAG, "onResult: " + succeed);
        if (mReportListener != null) {
            mReportListener.onReportResult(succeed);
        }
        mIsReporting = false;
        mReader = null;
    }

    @Override
    public void onSceneEnd(final int errType, final int errCode, final String errMsg, final NetSceneBase scene)
    {
        Log.d(TAG, "onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);

        // The timeout is cancelled before anything else so a completed send is not also reported
        // as timed out.
        mTimeoutHandler.removeMessages(1);

        if (Util.isNull(scene)) {
            Log.e(TAG, "scene is null");
            return;
        }

        if (errType == 0 && errCode == 0) {
            doNextReport();
            return;
        }

        // 其他的错误，返回false
        onResult(false);
    }
}
