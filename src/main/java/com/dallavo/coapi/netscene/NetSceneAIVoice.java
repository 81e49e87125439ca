/*
 * Uploads one recorded voice file to the server in slices, one request per slice, so sending can
 * begin while recording is still going on. doScene calls loadVoiceFromFile, which reads the next
 * slice of up to 6000 bytes from the record's stored net offset and fills the request, and then
 * dispatches it. onNetEnd checks the reply, passes the new offset to VoiceLogic.updateDBAfterSend,
 * and starts the pusher timer, whose callback calls doScene again for the next slice. The scene
 * ends through mCallback on an error or when updateDBAfterSend returns 1, so one callback serves
 * many requests. mNewOffset, mEndFlag and mIsRecordFinish carry state from each load to the
 * onNetEnd that follows it.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.model.voice.AmrFileOperator;
import com.dallavo.coapi.model.voice.IFileOperator;
import com.dallavo.coapi.model.voice.ReadRes;
import com.dallavo.coapi.model.voice.VoiceLogic;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdAIVoice;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.coapi.platformtools.MTimerHandler;
import com.dallavo.coapi.storage.VoiceInfo;
import com.google.protobuf.InvalidProtocolBufferException;

public class NetSceneAIVoice extends NetSceneBase implements IOnNetEnd {
    private static final String TAG = "netscene.NetSceneAIVoice";

    /**
     * Minimum slice size in bytes while recording is still going on. The timer callback also
     * compares this value with elapsed milliseconds, so a new slice waits at least 2000 ms after
     * the previous send.
     */
    private static final int MIN_SEND_BYTE_PER_PACK = 2000;    /* 每2s 发一包数据 */
    /**
     * Largest slice read per request. For a finished recording, a read that comes back shorter
     * than this must reach the total length, or the load is treated as an error.
     */
    private static final int MAX_SEND_BYTE_PER_PACK = 6000;
    /**
     * Offset in the file just past the slice built by the last loadVoiceFromFile; it is passed to
     * updateDBAfterSend once the server accepts that slice.
     */
    private int mNewOffset = 0;
    /**
     * End marker sent with each request: -1 when the record was cancelled, 1 when the slice
     * reaches the recorded total length, and 0 otherwise.
     */
    private int mEndFlag = 0;
    /**
     * Set once the stored status shows that recording has finished, and never cleared. It makes
     * onNetEnd schedule the next slice with no delay instead of 500 ms.
     */
    private boolean mIsRecordFinish = false;
    private final String mFileName;
    /**
     * Becomes true on any local failure (missing or non-sending record, stale recording, failed
     * load or failed dispatch) and is never reset; callers read it through getLocalErrorState.
     */
    private boolean mHasLocalError = false;
    /**
     * Wall-clock time of the last request built, used by the timer to space out slices while
     * recording.
     */
    private long mLastSendTime;

    /**
     * Timer started by onNetEnd to send the next slice. Each failure path ends the scene with type
     * 3 and code -1. The two waiting paths return true, while a completed doScene attempt returns
     * false.
     */
    private MTimerHandler pusher = new MTimerHandler(new MTimerHandler.CallBack() {
        @Override
        public boolean onTimerExpired() {
            VoiceInfo info = VoiceLogic.getVoiceInfoByFileName(mFileName);
            if (Util.isNull(info)) {
                Log.e(TAG, "info is null");
                mHasLocalError = true;
                mCallback.onSceneEnd(3, -1, "doScene failed", NetSceneAIVoice.this);
                return false;
            }

            if (!info.isSending()) {
                Log.e(TAG, "info is not for send");
                mHasLocalError = true;
                mCallback.onSceneEnd(3, -1, "doScene failed", NetSceneAIVoice.this);
                return false;
            }

            // Status 3 (recording finished) and status 8 (cancelled) skip the waits below and send
            // at once, because no more data will arrive; for any other status the file is still
            // growing.
            if (3 != info.field_status && 8 != info.field_status) {
                long now = System.currentTimeMillis();
                    /* 30s没有更新状态，视为录音功能出错，上传过程结束 */
                if ((now / 1000 - info.field_lastModifyTimeBySecond) > 30) {
                    Log.e(TAG, "Error ModifyTime in Read file:" + mFileName);
                    mHasLocalError = true;
                    mCallback.onSceneEnd(3, -1, "doScene failed", NetSceneAIVoice.this);
                    return false;
                }
                // This uses the 2000 constant as milliseconds. For example, if the last send was
                // at t and now is t+1500, the callback returns true and waits.
                if ((now - mLastSendTime) < MIN_SEND_BYTE_PER_PACK) {
                    Log.d(TAG, "current time - lastSendTime(%d) < 2000, just return (file name = %s)", now - mLastSendTime, mFileName);
                    return true;
                }

                // This read only measures how much data is pending; loadVoiceFromFile reads the
                // same range again when doScene runs.
                IFileOperator amrReadFileOperator = new AmrFileOperator(VoiceLogic.generateAmrFilePath(mFileName));
                ReadRes rres = amrReadFileOperator.read(info.field_netOffset, MAX_SEND_BYTE_PER_PACK);
                amrReadFileOperator.destoryOperator();
                Log.d(TAG, mFileName + " readByte:" + rres.bufLen + " stat:" + info.field_status);
                // Fewer than 2000 new bytes past the net offset means waiting for more audio; for
                // example, 1500 pending bytes returns true without sending.
                if (rres.bufLen < MIN_SEND_BYTE_PER_PACK) {
                    Log.w(TAG, "to send buf is too short (%d)", rres.bufLen);
                    return true;
                }
            }

            // Re-enters the full load-and-dispatch path with the stored callback.
            if (-1 == doScene(dispatcher(), mCallback)) {
                Log.e(TAG, "doScene failed!!!");
                mHasLocalError  = true;
                mCallback.onSceneEnd(3, -1, "doScene failed", NetSceneAIVoice.this);
            } else {
                Log.i(TAG, "reStart to upload successful");
            }
            /* 此恢复过程只执行一次 */
            return false;
        }
    }, true);

    /**
     * Only the file name is stored. The record is looked up through VoiceLogic on every load, so
     * status and length changes made between slices are seen.
     */
    public NetSceneAIVoice(String fileName)
    {
        super(new NetCmdAIVoice(
                1056L,
                1000001056L,
                "/cgi-bin/bemetoy-bin/ai_voice",
                3));
        mFileName = fileName;
    }
    /**
     * Builds the request for the next slice and returns false when no request should go out.
     * Failures that show the record is bad call markErrorInDB. A missing record, a null read, or
     * an empty read while still recording return false without marking, so a later call can retry.
     */
    private boolean loadVoiceFromFile(String fileName){
        Log.enter(TAG);

        if(Util.isNullOrNil(fileName)){
            Log.e(TAG, "aFileName is null or nil");
            return false;
        }
        VoiceInfo info = VoiceLogic.getVoiceInfoByFileName(fileName);
        if(Util.isNull(info)){
            Log.e(TAG, "getVoiceInfoByFileName failed!!!, file name = %s", fileName);
            return false;
        }

        Log.e(TAG, info.toString());

        if (!info.isSending())
        {
            Log.e(TAG, "this voiceInfo is for send ");
            return false;
        }

        Log.d(TAG, fileName  + " netTimes = " + info.field_netTimes);
        // When the record's send-count check fails, the record is marked as an error and no
        // request is built.
        if (!VoiceLogic.checkVoiceNetTimes(fileName))
        {
            Log.e(TAG, "checkVoiceNetTimes Failed file:" + fileName);
            if (! VoiceLogic.markErrorInDB(fileName))
            {
                Log.e(TAG,"markErrorInDB failed!!!");
            }
            return false;
        }

        ReadRes readRes = new ReadRes();
        // A cancelled record sends no audio; only the end flag -1 and a one-byte payload go out.
        if (8 == info.field_status) {
            Log.d(TAG, fileName + "is cancel");
            mEndFlag = -1;
            VoiceLogic.cancelRecord(info.field_fileName);
        } else {
            if (3 == info.field_status)
            {
                Log.d(TAG, "record is finished");
                mIsRecordFinish = true;
            }
            IFileOperator amrReadFileOperator = new AmrFileOperator(VoiceLogic.generateAmrFilePathAndCreatEmptyFile(fileName));
            // Each load reads from the stored net offset, so a slice always starts where
            // VoiceLogic last recorded progress.
            readRes = amrReadFileOperator.read(info.field_netOffset, MAX_SEND_BYTE_PER_PACK);
            amrReadFileOperator.destoryOperator();
            if (null == readRes)
            {
                Log.e(TAG, "readRes is null");
                return false;
            }
            Log.d(TAG, "READ file[" + fileName + "] read ret:" + readRes.ret + " readlen:" + readRes.bufLen + " newOff:" + readRes.newOffset + " netOff:" +info.field_netOffset);

            if (0 > readRes.ret) {
                Log.d(TAG, "READ file failed!!! [" + fileName + "] read ret:" + readRes.ret + " readlen:" + readRes.bufLen + " newOff:" + readRes.newOffset + " netOff:" +info.field_netOffset);
                VoiceLogic.markErrorInDB(fileName);
                return false;
            }

            mNewOffset = readRes.newOffset;

            // The read must not move backwards; a new offset below the stored one marks the record
            // as an error.
            if(mNewOffset < info.field_netOffset)
            {
                Log.e(TAG, "Err doScene READ file[" + fileName + "] newOff:" + mNewOffset + " OldtOff:" + info.field_netOffset);
                VoiceLogic.markErrorInDB(fileName);
                return false;
            }

            // Reset for this slice; only the finished branch below can raise it to 1.
            mEndFlag = 0;


            // An empty read while recording returns false without marking the record, so it stays
            // usable. Once recording has finished, an empty read can still close the upload if the
            // total length has been reached.
            if (0 == readRes.bufLen)
            {
                Log.w(TAG, "read nothing in file");
                if (! mIsRecordFinish) {
                    /* 前台录音，暂时未读取到数据，则认为本次问题读取失败 */
                    Log.e(TAG, "doScene:  file:" + fileName + " No Data temperature , will be retry");
                    return false;
                }
            }

            if (mIsRecordFinish)
            {
                // Example: with total 20000 and net offset 12000, a read of 4000 bytes gives a new
                // offset of 16000. The read stopped short of 6000 before the end, so the record is
                // marked as an error. With total 16000 the same read sets the end flag to 1. With
                // total 30000 and a full 6000-byte read, the flag stays 0.
                if (0 >= info.field_totalLength)
                {
                    Log.e(TAG, "Err doScene READ file[" + fileName + "] read totalLen:" + info.field_totalLength);
                    VoiceLogic.markErrorInDB(fileName);
                    return false;
                }
                else if(info.field_totalLength > mNewOffset && readRes.bufLen < MAX_SEND_BYTE_PER_PACK)
                {
                    Log.e(TAG, "Err doScene READ file[" + fileName + "] readlen:" + readRes.bufLen + " newOff:" + readRes.newOffset + " netOff:" +info.field_netOffset + " totalLen:" + info.field_totalLength);
                    VoiceLogic.markErrorInDB(fileName);
                    return false;
                } else if (info.field_totalLength <= mNewOffset){
                    mEndFlag = 1;
                }
            }
        }

        // The request carries the duration in seconds, not the byte length used above.
        int totalLen = info.field_voiceLengthBySecond;
        byte[] stCodeData;
        if (8 == info.field_status) {
            // In the cancel case, readRes is the empty ReadRes created above, so a one-byte array
            // is sent instead of a copy from it.
            stCodeData = new byte[1];
        } else {
            stCodeData = new byte[readRes.bufLen];
            System.arraycopy(readRes.buf, 0, stCodeData, 0, readRes.bufLen);
        }
        // Recorded before the request is dispatched, so the timer's 2000 ms spacing counts from
        // when the request is built.
        mLastSendTime  = System.currentTimeMillis();
        // The request offset is the stored net offset, where this slice starts; mNewOffset is kept
        // for the database update after success.
        return ((NetCmdAIVoice)mNetCmd).init(
                CoCore.getUinManager().getUIN(),
                info.field_netOffset,
                (int)info.field_localId,
                (int)info.field_svrId,
                totalLen,
                stCodeData,
                mEndFlag);
    }

    /**
     * Handles the reply for one slice. The command item is parsed and logged, and only command 1
     * ends the scene on a parse failure. The transport result then decides the outcome: server (4)
     * and HTTP (1) errors with a non-zero code mark the record as an error, and any other non-(0,
     * 0) result ends the scene without marking.
     */
    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp resp, byte[] rawData) {
        if (!(resp instanceof NetCmdAIVoice)) {
            Log.e(TAG, "error instance");
            return;
        }
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);

        NetCmdAIVoice cmdAIVoice = (NetCmdAIVoice)resp;
        CcProtocal.AIVoiceRequest aiVoiceRequest = cmdAIVoice.getReq();
        CcProtocal.AIVoiceResponse aiVoiceResponse = cmdAIVoice.getResp();
        Log.e(TAG, aiVoiceResponse.toString());

        switch (aiVoiceResponse.getCommandId()) {
            case 0: {
                try {
                    CcProtocal.AIVoiceRspCommandItem item = CcProtocal.AIVoiceRspCommandItem.parseFrom(aiVoiceResponse.getCommandBuffer());
                    Log.d(TAG, item.toString());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            break;

            case 1: {
                try {
                    CcProtocal.AINormalRspCommandItem item = CcProtocal.AINormalRspCommandItem.parseFrom(aiVoiceResponse.getCommandBuffer());
                    Log.e(TAG, item.toString());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    mCallback.onSceneEnd(3, -1, "parse command failed", this);
                    return;
                }
            }
            break;

            case 2: {
                try {
                    CcProtocal.AIAlarmRspCommandItem item = CcProtocal.AIAlarmRspCommandItem.parseFrom(aiVoiceResponse.getCommandBuffer());
                    Log.e(TAG, item.toString());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            break;
        }
        //事务结束,根据结果更新
        //错误处理
        if (errType == 4
                && errCode != 0) {
            //server错误，标记本次语音msg为error状态
            Log.e(TAG, "server error, mark this voice msg to error");
            VoiceLogic.markErrorInDB(mFileName);
            mCallback.onSceneEnd(errType, errCode, errMsg, this);
            return;
        } else if (errType == 1
                && errCode != 0) {
            //http错误，标记本次语音msg为error状态
            Log.e(TAG, "http error, mark this voice msg to error");
            VoiceLogic.markErrorInDB(mFileName);
            mCallback.onSceneEnd(errType, errCode, errMsg, this);
            return;
        } else if (!(errType == 0 && errCode == 0)) {
            //其它错误，直接返回错误
            Log.e(TAG, "not server error, return directly");
            // Also reached for type 4 or type 1 with code 0, which ends the scene without marking
            // the record.
            mCallback.onSceneEnd(errType, errCode, errMsg, this);
            return;
        }

            /* 到了这里，说明错误码为(0, 0) */
        int ret = -1;
        // A do-while(false) lets each failure break to the single onSceneEnd call at the end; the
        // path that continues the upload returns before reaching it.
        do {
            if (Util.isNull(aiVoiceResponse)) {
                Log.e(TAG, "get rsp failed!!!");
                if (! VoiceLogic.markErrorInDB(mFileName))
                {
                    Log.e(TAG,"markErrorInDB failed!!!");
                }
                break;
            }

            if (Util.isNull(aiVoiceRequest)) {
                Log.e(TAG, "req is null");
                VoiceLogic.markErrorInDB(mFileName);
                break;
            }

            long delay = 0;

            // Only replies with command 1 or 2 pass the new offset to the database here. For
            // command 0, no update is made before the next timer run reloads the record.
            if (1 == aiVoiceResponse.getCommandId() || 2 == aiVoiceResponse.getCommandId()) {
                //延时调用下一个cgi(action is send)
                ret = VoiceLogic.updateDBAfterSend(mFileName, mNewOffset, 0, mEndFlag);
                if (0 > ret) {
                    VoiceLogic.markErrorInDB(mFileName);
                    break;
                }

                // A return of 1 is taken to mean the whole file is uploaded, and the scene ends
                // with the (0, 0) result.
                if (1 == ret) {
                    Log.d(TAG, "%s upload is complete", mFileName);
                    break;
                }
            }

            // While recording continues, the next attempt waits 500 ms; after recording has
            // finished, the remaining slices go back to back.
            delay = mIsRecordFinish ? 0 : 500;
            Log.d(TAG, "continue upload(%s) after %d", mFileName, delay);
            // Returns without calling onSceneEnd, so the scene stays open until a later timer run
            // or reply ends it.
            pusher.startTimer(delay);
            return;
        } while (false);

        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        // The callback is stored before loading so the timer callback and onNetEnd can report
        // through it. On a load failure nothing is dispatched and -1 is returned.
        mCallback  = callback;

        if(!loadVoiceFromFile(mFileName)){
            mHasLocalError = true;

            Log.e(TAG, "loadVoiceFromFile failed!!!");
            return -1;
        }
        return dispatch(dispatcher, mNetCmd, this);
    }

    public boolean getLocalErrorState(){
        return mHasLocalError;
    }


    public String getFileName(){
        return mFileName;
    }
}
