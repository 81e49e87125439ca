/*
 * Runs a batch upload of pending voice records. run() registers for scene-end events of type 1056
 * and, on the work thread, resets state and arms a timer that calls tryStartNetWork.
 * tryStartNetWork refills queueSend from account storage through getNeedRunInfo and sends one file
 * at a time as a NetSceneAIVoice. onSceneEnd, posted back to the work thread, either starts the
 * next file or calls finish, which removes the listener and resets the queues, mapUnique and the
 * flags. stop() only zeroes the retry budget, so it takes effect at the next scene end.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.CodeInfo;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.model.voice.VoiceLogic;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.platformtools.MTimerHandler;
import com.dallavo.coapi.storage.VoiceInfo;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class AIVoiceNetWorkService implements IOnSceneEnd {
    private static final String TAG = "netscene.AIVoiceNetWorkService";
    private boolean mIsRecving = false;
    private boolean mIsSending = false;
    private boolean mIsRunning = false;
    /**
     * Retry budget that run() sets to MAX_STOP_FLAG. Each local-only failure (errType 3 with a
     * local error state) uses one, any other error or stop() zeroes it, and onSceneEnd starts the
     * next file only while it stays above zero.
     */
    private int mStopFlag = 0;
    /**
     * Wall-clock millis of the last tryStartNetWork call; run() compares it with MAX_TIME_WAIT to
     * decide whether a running batch counts as stuck and may be restarted.
     */
    private long mLastTryTime = 0;
    private static final long MAX_TIME_WAIT = 60 * 1000L;
    private static final int MAX_STOP_FLAG = 3;
    private static int inOnSceneEnd = 0;

    private Queue<String> queueSend = new LinkedList<String>();
    private Queue<VoiceInfo> queueRecv = new LinkedList<VoiceInfo>();

    /**
     * Keys are file names already queued or in flight. The value is null while a file is only
     * queued and becomes a TestTime when its send starts, so onSceneEnd can log the duration;
     * holding a key keeps getNeedRunInfo from queuing the same file twice.
     */
    private Map<String, CodeInfo.TestTime> mapUnique = new HashMap<String, CodeInfo.TestTime>();

    /**
     * Fills queueSend from storage and returns true if either queue holds anything. Files already
     * in mapUnique are skipped, and sending records that have stalled are marked failed instead of
     * queued.
     */
    private boolean getNeedRunInfo() {
        List<VoiceInfo> l = CoCore.getAccountStorage().getVoiceInfoStorage().getUnfinishVoiceInfo();

        if (l == null || l.size() == 0) {
            Log.w(TAG, "no voice to send or to receive");
            return false;
        }


        // Seconds, to match the field_*BySecond timestamps compared below.
        long currenttime = System.currentTimeMillis() / 1000;
        String sTime = Util.formatUnixTime(currenttime);


        for (VoiceInfo voiceinfo : l) {


            if (mapUnique.containsKey(voiceinfo.field_fileName)) {
                Log.d(TAG, "File(%s)is Already running", voiceinfo.field_fileName);
                continue;
            }


            if (voiceinfo.isSending()) {
                Log.d(TAG, "current time = " + currenttime + " last modify time = " + voiceinfo.field_lastModifyTimeBySecond
                        + " status = " + voiceinfo.field_status + " creatTime = " + voiceinfo.field_createTimeBySecond);
                // Status 1 or 2 with no modification for over 10 s counts as stuck: with now 1000
                // and last modify 985, the gap is 15 > 10, so the file is marked failed and
                // skipped.
                if (currenttime - voiceinfo.field_lastModifyTimeBySecond > 10 && (voiceinfo.field_status == 2 || voiceinfo.field_status == 1)) {
                    Log.e(TAG, "time out: file =" + voiceinfo.field_fileName + " last modify time =" + Util.formatUnixTime(voiceinfo.field_lastModifyTimeBySecond)
                            + " time now =" + sTime);
                    VoiceLogic.markErrorInDB(voiceinfo.field_fileName);
                    continue;
                } else if (currenttime - voiceinfo.field_createTimeBySecond > 600 && voiceinfo.field_status == 3) {
                    Log.e(TAG, "time out: file =" + voiceinfo.field_fileName + " last modify time =" + Util.formatUnixTime(voiceinfo.field_createTimeBySecond)
                            + " time now =" + sTime);
                    VoiceLogic.markErrorInDB(voiceinfo.field_fileName);
                    continue;
                }
                // Records without a talker are skipped but not marked, so they are seen again on
                // the next scan.
                if (Util.isNullOrNil(voiceinfo.field_talker)) {
                    Log.e(TAG, "Create a new ChatRoom? , set username first :" + voiceinfo.field_talker);
                    continue;
                }

                queueSend.offer(voiceinfo.field_fileName);
                mapUnique.put(voiceinfo.field_fileName, null);
                Log.i(TAG, "file (%s) is put in to queueSend and mapUnique");


            }
        }
        Log.d(TAG, "need to process size = " + mapUnique.size() + " [recv:" + queueRecv.size() + ",send:" + queueSend.size() + "]");

        return ((queueRecv.size() + queueSend.size()) != 0);

    }

    /**
     * Timer on the work thread's looper; run() arms it so the first tryStartNetWork runs on that
     * thread after the flags have been reset.
     */
    private MTimerHandler timerStartNetWork = new MTimerHandler(CoCore.getWorkThread().getLooper(), new MTimerHandler.CallBack() {
        @Override
        public boolean onTimerExpired() {
            tryStartNetWork();
            return false;
        }

        @Override
        public String toString() {
            return super.toString() + "|scenePusher";
        }
    }, false);


    /**
     * Starts at most one send per call. Storage is rescanned only when a side is idle with an
     * empty queue, and the batch ends if both sides are still idle and empty after that; blank
     * names are dropped from the queue until a usable one turns up.
     */
    private void tryStartNetWork() {
        Log.enter(TAG);

        // Refreshed on each attempt, so run() treats an active batch as alive for MAX_TIME_WAIT.
        mLastTryTime = System.currentTimeMillis();
        String voiceFileName = null;

        if ((!mIsRecving && queueRecv.size() == 0)
                || (!mIsSending && queueSend.size() == 0)) {
            getNeedRunInfo();
        }


        if ((!mIsRecving && queueRecv.size() == 0)
                && (!mIsSending && queueSend.size() == 0)) {
            finish();
            Log.d(TAG, "no voice to process, Stop Service");
            return;
        }


        if (!mIsSending && queueSend.size() > 0) {
            while (!queueSend.isEmpty()) {
                voiceFileName = queueSend.poll();
                if (Util.isNullOrNil(voiceFileName)) {
                    Log.e(TAG, "fileName is null or nil, cannot start net work");
                    continue;
                }


                Log.d(TAG, "Start Send voice, file name =%s", voiceFileName);

                // Replaces the null placeholder so that onSceneEnd can report the elapsed send
                // time.
                mapUnique.put(voiceFileName, new CodeInfo.TestTime());
                mIsSending = true;
                break;
            }
            if (mIsSending) {
                // Returns right after queuing the scene; the next step is driven by onSceneEnd.
                NetSceneBase item = new NetSceneAIVoice(voiceFileName);

                CoCore.getNetSceneQueue().doScene(item);
                return;
            }
        }
        // Reached when a send was already in flight or every queued name was blank; the batch ends
        // only if nothing is in flight.
        if (!mIsSending
                && !mIsRecving ) {
            finish();

        }
    }

    /**
     * Scene callbacks are reposted to the work thread, so the shared queues and flags are only
     * touched on that thread.
     */
    @Override
    public void onSceneEnd(final int errType, final int errCode, final String
            errMsg, final NetSceneBase scene) {

        CoCore.getWorkThread().postToWorker(new Runnable() {
            @Override
            public void run() {
                inOnSceneEnd++;

                if ((scene instanceof NetSceneAIVoice)) {
                    final String fileName = ((NetSceneAIVoice) scene).getFileName();
                    boolean retCode = ((NetSceneAIVoice) scene).getLocalErrorState();
                    mIsSending = false;

                    long diff = 0;
                    // Entries that still hold the null placeholder, or that finish has cleared,
                    // give no duration.
                    if (fileName != null && mapUnique.get(fileName) != null) {
                        diff = mapUnique.get(fileName).GetDiff();
                        mapUnique.remove(fileName);
                    }

                    Log.d(TAG, "onSceneEnd request cmd id:" + scene.getType() + " errtype:" + errType + " errCode:" + errCode + " retCode:" + retCode + " file:" + fileName + " time:" + diff);

                    // errType 3 with a local error state spends one retry, and any other nonzero
                    // errType zeroes the budget. Success leaves the budget unchanged, so the next
                    // file is started; with MAX_STOP_FLAG 3, three local errors in a row end the
                    // batch.
                    if (errType == 3 && retCode) {
                        Log.d(TAG, "just local error, try the next voice msg");
                        mStopFlag--;
                    } else if (errType != 0) {
                        Log.d(TAG, "error occur, stop voice network service");
                        mStopFlag = 0;
                    }

                    Log.d(TAG, "onSceneEnd, retry time :" + mStopFlag + " running:" + mIsRunning + " recving:" + mIsRecving + " sending:" + mIsSending);
                    if (mStopFlag > 0) {
                        tryStartNetWork();
                    } else if ((!mIsSending) && (!mIsRecving)) {
                        finish();
                    }
                    inOnSceneEnd--;
                    // Any result other than errType 0 with errCode 0 marks the file failed in
                    // storage, after the next send has already been started.
                    if (!(errType == 0 && errCode == 0)) {
                        VoiceLogic.markErrorInDB(fileName);
                    }
                } else {
                    Log.e(TAG, "error instance");
                    inOnSceneEnd--;
                }
            }

            @Override
            public String toString() {
                return super.toString() + "|onSceneEnd";
            }
        });


    }


    /**
     * Ends a batch: stops receiving 1056 scene ends and drops all queued and in-flight
     * bookkeeping, so a later run() starts from a fresh scan.
     */
    private void finish() {
        CoCore.getNetSceneQueue().removeSceneEndListener(1056, this);
        mapUnique.clear();
        queueSend.clear();
        queueRecv.clear();
        mIsSending = false;
        mIsRecving = false;
        mIsRunning = false;

        Log.d(TAG, "Finish service use time(ms):" + runningTime.GetDiff());
    }

    CodeInfo.TestTime runningTime = new CodeInfo.TestTime();

    /**
     * Registers the listener at once. On the work thread it then ignores the call if a batch has
     * tried within the last MAX_TIME_WAIT; otherwise it resets the flags, the retry budget and
     * runningTime and schedules tryStartNetWork.
     */
    public void run() {

        CoCore.getNetSceneQueue().addSceneEndListener(1056, this);

        CoCore.getWorkThread().postToWorker(new Runnable() {
            @Override
            public void run() {
                long currentTime = System.currentTimeMillis();
                Log.d(TAG, "is service running = " + mIsRunning + " currentTime - lastTryTime = " + (currentTime - mLastTryTime)
                        + " is sending = " + mIsSending + " is recving = " + mIsRecving);
                if (mIsRunning) {
                    if (currentTime - mLastTryTime < MAX_TIME_WAIT) {
                        Log.w(TAG, "service is running now, wait for the max waitting time (%d s)", (MAX_TIME_WAIT / 1000));
                        return;
                    } else {
                        Log.e(TAG, "service is runnning, but wait time is longer than (%s), force service to run", (MAX_TIME_WAIT / 1000));
                    }
                }

                mIsRunning = true;

                mIsSending = false;
                mStopFlag = MAX_STOP_FLAG;
                mIsRecving = false;
                runningTime.reset();
                timerStartNetWork.startTimer(10);
            }

            @Override
            public String toString() {
                return super.toString() + "|run";
            }
        });

    }

    /**
     * Does not cancel the scene in flight; onSceneEnd then sees a zero budget and finishes once
     * nothing is sending.
     */
    public void stop() {
        mStopFlag = 0;
    }

}
