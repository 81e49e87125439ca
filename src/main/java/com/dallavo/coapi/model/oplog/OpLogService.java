/*
 * Stores operation-log entries in the account's op-log storage and arms a timer whose expiry calls
 * tryStartNetscene. dealWith stamps the insert time, inserts the entry, and arms the timer with a
 * 5-second delay; it skips the timer if the insert fails. doOpLogRightNow arms the timer with a 1
 * ms delay, whether the entry is null or its insert fails. Both tryStartNetscene and onSceneEnd
 * post their work to the worker thread, where the running flag and last start time are read and
 * cleared. The constructor subscribes to scene-end events of type 1012, and reset removes that
 * subscription.
 */
package com.dallavo.coapi.model.oplog;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.LRUMap;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdOpLog;
import com.dallavo.coapi.netscene.NetSceneOpLog;
import com.dallavo.coapi.platformtools.MTimerHandler;
import com.dallavo.coapi.storage.OpLogInfo;
import com.google.protobuf.ByteString;

public class OpLogService implements IOnSceneEnd {
    private static final String TAG = "model.oplog.OpLogService";
    private static final short USER_COUNT_PER_TIME = 200;
    private static final int MAX_LRUMAP_COUNT = 200;
    /**
     * Delay in milliseconds (5 seconds) used by dealWith before the timer fires.
     */
    private static final int OPLOG_TIME_INTERVAL = 5 * 1000;
    private static final int MAX_RETRY_COUNT = 2;
    /**
     * A running flag older than this many milliseconds (10 seconds) is treated as stale and
     * cleared.
     */
    private static final long NETSCENE_TIMEOUT = 10000;

    /**
     * Read and written only inside runnables posted to the work thread.
     */
    private boolean isNetSceneRunning = false;
    private long lastNetsceneTimeByMilli = 0;
    private LRUMap<Integer, Integer> mapRecentDown = new LRUMap<Integer, Integer>(MAX_LRUMAP_COUNT);

    public OpLogService() {
        CoCore.getNetSceneQueue().addSceneEndListener(
                1012, this);
    }

    public void reset() {
        CoCore.getNetSceneQueue().removeSceneEndListener(
                1012, this);
    }

    /** 调用sql 储存后启动oplog */
    public void dealWith(OpLogInfo aOpLogInfo) {
        if (Util.isNull(aOpLogInfo)) {
            Log.e(TAG, "aOpLogInfo is null");
            return;
        }

        // Stamped before the insert so the stored row carries the time.
        aOpLogInfo.field_inserTime = Util.nowMilliSecond();
        if (!CoCore.getAccountStorage().getOpLogStorage().insert(aOpLogInfo)) {
            Log.e(TAG, "insert failed!!!");
            return;
        }

        Log.d(TAG, "oplog cmd id = %d, id = %d", aOpLogInfo.field_cmdid, aOpLogInfo.field_oplogId);

        pusherTry.startTimer(OPLOG_TIME_INTERVAL);
    }

    /**立即发往服务器*/
    public void doOpLogRightNow(OpLogInfo aOpLogInfo) {
        if (null != aOpLogInfo) {
            aOpLogInfo.field_inserTime = Util.nowMilliSecond();
            if (!CoCore.getAccountStorage().getOpLogStorage().insert(aOpLogInfo)) {
                Log.e(TAG, "insert failed!!!. cmdId = " + aOpLogInfo.field_cmdid + ", oplogId = " + aOpLogInfo.field_oplogId);
            }
        }
        if (null != pusherTry) {
            Log.d(TAG, "start oplog timer ok");
            // A 1 ms delay makes the timer fire almost at once while still going through
            // tryStartNetscene on the work thread.
            pusherTry.startTimer(1);
        }
        else {
            Log.d(TAG, "start oplog timer fail");
        }
    }

    /**
     * Timer bound to the work thread's looper; each expiry calls tryStartNetscene. As a field
     * initializer, it is created before the constructor body runs.
     */
    private MTimerHandler pusherTry = new MTimerHandler(
            CoCore.getWorkThread().getLooper(), new MTimerHandler.CallBack() {
        @Override
        public boolean onTimerExpired() {
            tryStartNetscene();
            return false;
        }

        @Override
        public String toString() {
            return super.toString() + "|pusherTry";
        }
    }, false);

    private void tryStartNetscene() {
        Log.enter(TAG);
        CoCore.getWorkThread().postToWorker(new Runnable() {
            @Override
            public void run() {
                long lCurrentTimeByMilli = Util.nowMilliSecond();
                // Stale check: with the last start at 0 ms and the current time at 12000 ms, 12000
                // - 0 > 10000, so the flag is cleared and the run goes on. At 8000 ms the flag
                // stays set and the run returns.
                if (isNetSceneRunning && lCurrentTimeByMilli - lastNetsceneTimeByMilli > NETSCENE_TIMEOUT) {
                    isNetSceneRunning = false;
                }
                if (isNetSceneRunning) {
                    Log.d(TAG, "net work is running, just leave");
                    return;
                }

                Log.d(TAG, "start oplog request successful, lastNetsceneTimeByMilli = %d, isNetSceneRunning = %b, cost = %d",
                        lastNetsceneTimeByMilli, isNetSceneRunning, Util.nowMilliSecond() - lCurrentTimeByMilli);
            }
        });
    }

    @Override
    public void onSceneEnd(final int aErrType, final int aErrCode, final String aErrMsg, final NetSceneBase aScene) {
        Log.enter(TAG);
        CoCore.getWorkThread().postToWorker(new Runnable() {
            @Override
            public void run() {
                // Results from any other scene type are logged and ignored.
                if (!(aScene instanceof NetSceneOpLog)) {
                    Log.e(TAG, "error instance!!!");
                    return;
                }

                // Error type and code both 0 count as success. On success the flag is cleared only
                // when the command is missing; every other error clears it so a later timer expiry
                // can proceed.
                if (aErrType == 0 && aErrCode == 0) {
                    NetSceneOpLog netSceneOpLog = (NetSceneOpLog)aScene;
                    NetCmdOpLog netCmdOpLog = (NetCmdOpLog) netSceneOpLog.getNetCmd();
                    if (Util.isNull(netCmdOpLog)) {
                        Log.e(TAG, "netCmdOpLog is null");
                        isNetSceneRunning = false;
                    }
                } else {
                    Log.e(TAG, "error net work, error code = %d, error type = %d", aErrCode, aErrType);
                    isNetSceneRunning = false;
                }
            }
        });
    }

    protected void handleModContactCommand(ByteString aCommandBuf) {
        if (aCommandBuf == null || aCommandBuf.size() <= 0) {
            Log.e(TAG, "empty message command");
            return;
        }
    }
}
