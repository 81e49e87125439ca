/*
 * Static helpers that move a recorded voice message through its life by reading and writing two
 * account-scoped stores: a voice-info row looked up by file name and a message row looked up by
 * local id. A recording begins as a voice-info row with begin-record status.
 * stopRecordAndInsertMsg then measures the file, creates the message row and writes its local id
 * back into the voice row. While sending, updateDBAfterSend advances the network offset, and once
 * the whole file is sent with the end flag it marks both rows finished. markErrorInDB,
 * cancelRecord and resendVoice move the rows into error, removal or retry, and file paths come
 * from generateAmrFilePath.
 */
package com.dallavo.coapi.model.voice;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.FilePathGenerator;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.storage.MessageInfo;
import com.dallavo.coapi.storage.MessageInfoStorageLogic;
import com.dallavo.coapi.storage.VoiceInfo;

import java.io.File;
import java.io.IOException;

public class VoiceLogic {

    private static final String TAG = "model.voice.VoiceLogic";
    /**
     * Cap on a voice row's field_netTimes; checkVoiceNetTimes stops incrementing once the count
     * reaches this value.
     */
    private static final int MaxNetTimes = 250;
    /**
     * The header is six characters long, the same 6 that getMinTimeByOffset subtracts from an
     * offset.
     */
    public static final String AMR_NB_HEAD = "#!AMR\n";

    /**
     * Returns 0.0 for null or for a message whose type is not 0, the type stopRecordAndInsertMsg
     * writes for voice messages. Lengths below one second, including 0 and the -1 written on
     * error, are raised to 1.0. The result is then rounded to one decimal place, so a stored 3
     * stays 3.0.
     */
    public static float getTimeSecondsForVoiceMsg(com.dallavo.coapi.storage.MessageInfo info) {
        if (info == null) {
            Log.e(TAG,"Error parameter: null == msg!!!");
            return 0.0f;
        }
        if (info.field_Type != 0) {
            Log.e(TAG,"error message type, msg.field_type = %d", info.field_Type);
            return 0.0f;
        }
        float seconds = info.field_voiceLengthBySecond;
        if (seconds < 1.0f) {
            seconds = 1.0f;
        }
        seconds = (float)Math.round(seconds * 10) / 10;
        return seconds;
    }

    public static boolean isVoiceMessagePlayed(com.dallavo.coapi.storage.MessageInfo info) {
        if (info == null || !info.isVoiceMessage()) {
            return false;
        }
        return info.isVoiceMessagePlayed();
    }

    /**
     * True only for a voice message that was not sent by this side and whose stored length is
     * still 0.
     */
    public static boolean isVoiceMsgRecevingNow(com.dallavo.coapi.storage.MessageInfo info){
        if (info == null || !info.isVoiceMessage()) return false;
        if(info.isMesssgeSendTo()) return false;
        return info.field_voiceLengthBySecond == 0;
    }

    /**
     * get(msg) reloads the row into msg before the played flag is checked, so the decision uses
     * stored state and not the caller's copy. A message already marked played is left untouched,
     * so no second update is written.
     */
    public static void markVoiceMessageIsPlayed(com.dallavo.coapi.storage.MessageInfo msg) {
        if (msg == null || !msg.isVoiceMessage()) {
            return;
        }

        if (!CoCore.getAccountStorage().getMessageInfoStorage().get(msg)) {
            Log.e(TAG,"get message by id failed!!!, id = %d", msg.field_LocalId);
            return;
        }

        if (msg.isVoiceMessagePlayed()) {
            Log.w(TAG,"this message is mark played aready");
            return;
        }

        msg.field_isPlayed = 1;

        if (!CoCore.getAccountStorage().getMessageInfoStorage().update(msg)) {
            Log.e(TAG,"update failed!!!");
        }
    }

    /**
     * Only a row still in begin-record status is moved to status 2. Any other status is rejected,
     * so a repeated call does not rewrite a row that has moved on.
     */
    public static boolean startSend(String fileName) {
        if (Util.isNullOrNil(fileName)) {
            Log.e(TAG,"fileName is null or nil");
            return false;
        }

        VoiceInfo voiceInfo = getVoiceInfoByFileName(fileName);

        if (voiceInfo == null) {
            Log.w(TAG,"getInfoByFileName failed, file name = %s", fileName);
            return false;
        }

        if (voiceInfo.field_status != VoiceInfo.STATUS_BEGIN_RECORD) {
            Log.w(TAG,"voice info status (%d) != VoiceInfo.STATUS_BEGIN_RECORD", voiceInfo.field_status);
            return false;
        }

        voiceInfo.field_status = 2;
        return updateVoiceStorage(voiceInfo);
    }

    /**
     * A probe object carrying only the file name is filled in by storage by matching the
     * "fileName" column. Null is returned both for bad input and when no row matches.
     */
    public static VoiceInfo getVoiceInfoByFileName(String fileName) {
        if (Util.isNullOrNil(fileName)) {
            Log.e(TAG,"error parameter, fileName = %s", fileName);
            return null;
        }

        VoiceInfo voiceInfo = new VoiceInfo();
        voiceInfo.field_fileName = fileName;

        if (!CoCore.getAccountStorage().getVoiceInfoStorage().get(voiceInfo, "fileName")) {
            Log.e(TAG,"get by filename (%s) from voiceInfoStorage failed!!!", fileName);
            return null;
        }
        return voiceInfo;
    }

    public static boolean updateVoiceStorage(VoiceInfo info) {
        if (Util.isNull(info)) {
            Log.e(TAG,"info is null");
            return false;
        }

        return CoCore.getAccountStorage().getVoiceInfoStorage().update(info);
    }

    /**
     * Returns the empty string instead of null for bad input or a failed path, so callers test the
     * result with isNullOrNil.
     */
    public static String generateAmrFilePath(String fileName) {
        if (Util.isNullOrNil(fileName)) {
            Log.e(TAG,"file name is null or nil");
            return "";
        }

        String path = FilePathGenerator.genPath(CoCore.getAccountStorage().getAccVoicePath(), "message_", fileName, ".amr", 2);
        if (Util.isNullOrNil(path)) {
            return "";
        }

        return path;
    }

    /**
     * A false result from createNewFile means the file already existed, which is only logged. An
     * IOException is also only logged, so the path is returned even when no file could be created.
     */
    public static String generateAmrFilePathAndCreatEmptyFile(String fileName) {

        if (Util.isNullOrNil(fileName)) {
            Log.e(TAG,"file name is null or nil");
            return "";
        }

        String filePath = generateAmrFilePath(fileName);
        if (Util.isNullOrNil(filePath)) {
            return "";
        }

        File file = new File(filePath);
        try {
            if (!file.createNewFile()) {
                Log.w(TAG,"file(%s) is aready exist");
            }
        } catch (IOException e) {
            Log.d(TAG,"IOException: " + e.getMessage());
            e.printStackTrace();
        }

        return filePath;
    }

    /**
     * A missing voice row counts as already cancelled and returns true. A linked message is
     * deleted only when a local id was assigned, and a failed delete is logged without stopping
     * removal of the row and file.
     */
    public static boolean cancelRecord(String fileName) {
        if (Util.isNullOrNil(fileName)) {
            Log.e(TAG,"error parameter, fileName = %s", fileName);
            return false;
        }


        VoiceInfo voiceInfo = getVoiceInfoByFileName(fileName);

        if (voiceInfo == null) {
            Log.i(TAG,"getInfoByFileName failed, file name = %s ", fileName);
            return true;
        }

        Log.i(TAG,"Record is cancle, fileName = %s, LocalId = %d", voiceInfo.field_fileName, voiceInfo.field_localId);

        if (voiceInfo.field_localId != 0 && !CoCore.getAccountStorage().getMessageInfoStorage().deleteByLocalId(voiceInfo.field_localId)) {
            Log.e(TAG,"deleteByLocalId failed!!!, localId = %d", voiceInfo.field_localId);
        }

        return deleteRecordFile(fileName);

    }

    /**
     * The file is deleted only after its voice row is removed. If the row delete fails, the file
     * stays on disk and false is returned.
     */
    public static boolean deleteRecordFile(String fileName) {
        if (Util.isNullOrNil(fileName)) {
            return false;
        }
        if (!CoCore.getAccountStorage().getVoiceInfoStorage().deleteVoiceInfoByFileName(fileName)) {
            return false;
        }
        File file = new File(generateAmrFilePath(fileName));

        return file.delete();
    }

    /**
     * The new row has an empty file name and carries the current time in seconds as both create
     * and modify time. The empty string is returned whether or not the insert succeeds, so the
     * outcome shows only in the log.
     */
    public static String insertVoiceInfo(String talker) {

        VoiceInfo voiceInfo = new VoiceInfo();
        voiceInfo.field_fileName = "";
        voiceInfo.field_talker = talker;
        voiceInfo.field_createTimeBySecond = System.currentTimeMillis() / 1000;
        voiceInfo.field_clientId = "";
        voiceInfo.field_lastModifyTimeBySecond = System.currentTimeMillis() / 1000;
        voiceInfo.field_status = VoiceInfo.STATUS_BEGIN_RECORD;

        if (!CoCore.getAccountStorage().getVoiceInfoStorage().insert(voiceInfo)) {
            Log.e(TAG,"startRecord insert voicestg faild");
            return "";
        }

        Log.d(TAG,"voiceInfo is insert: %s", voiceInfo);

        return "";
    }

    /**
     * Returns the file's byte length as an int, or 0 when the name is empty or the file is
     * missing. A cast that wraps to a negative value is also clamped to 0.
     */
    public static int getAmrSize(String fileName) {
        if (Util.isNullOrNil(fileName)) {
            Log.e(TAG,"fileName is null or nil");
            return 0;
        }

        String filePath = generateAmrFilePath(fileName);
        File file = new File(filePath);
        if (!file.exists()) {
            return 0;
        }

        int iLen = (int) file.length();
        return  ((iLen > 0) ? iLen : 0);

    }

    /**
     * Sets status 8 and snapshots the current file size into field_totalLength in the same update.
     */
    public static boolean markCanceled(String fileName) {
        if (Util.isNullOrNil(fileName)) {
            return false;
        }

        Log.d(TAG,"mark cancel, fileName = %s", fileName);

        VoiceInfo info = CoCore.getAccountStorage().getVoiceInfoStorage().getVoiceInfoByFileName(fileName);
        if (info == null) {
            Log.e(TAG,"getVoiceInfoByFileName failed!!!, fileName = %s", fileName);
            return false;
        }

        info.field_status = 8;
        info.field_totalLength = getAmrSize(fileName);

        return updateVoiceStorage(info);
    }

    /**
     * Writes the same status 98 as markErrorInDB but touches only the voice row, never the linked
     * message.
     */
    public static boolean setVoiceInfoToErrorStateInDB(String str) {
        if (Util.isNullOrNil(str)) {
            return false;
        }
        VoiceInfo voiceInfo = CoCore.getAccountStorage().getVoiceInfoStorage().getVoiceInfoByFileName(str);
        if (voiceInfo == null) {
            Log.e(TAG,"Set error failed file:" + str);
            return false;
        }
        voiceInfo.field_status = 98;
        voiceInfo.field_lastModifyTimeBySecond = System.currentTimeMillis()/1000;

        return updateVoiceStorage(voiceInfo);
    }

    /**
     * Turns a finished recording into a message row. duration is in milliseconds and is reduced to
     * whole seconds with a floor of one. Returns false when the row is missing, the file is empty,
     * or the message insert fails.
     */
    public static boolean stopRecordAndInsertMsg(String fileName, long duration) {
        if (Util.isNullOrNil(fileName)) {
            Log.e(TAG,"error parameter, file name is null or nil");
            return false;
        }

        Log.d(TAG,"fileName = %s, voiceLengthByMilli = %d", fileName, duration);

        VoiceInfo voiceInfo = CoCore.getAccountStorage().getVoiceInfoStorage().getVoiceInfoByFileName(fileName);
        if (voiceInfo == null) {
            Log.e(TAG,"getVoiceInfoByFileName failed!!!, fileName = %s", fileName);
            return false;
        }

        // Statuses 97 and 98 are kept as they are; every other status becomes 3 before the message
        // is built.
        if (voiceInfo.field_status != 97  &&  voiceInfo.field_status != 98) {
            voiceInfo.field_status = 3;
        }
        // When the file is empty, the status change above is never stored. markErrorInDB reloads
        // the row and writes 98 instead.
        voiceInfo.field_totalLength = getAmrSize(fileName);
        if (voiceInfo.field_totalLength <= 0) {
            if (!markErrorInDB(fileName)) {
                Log.e(TAG,"setVoiceInfoToErrorStateInDB failed!!!");
            }
            return false;
        }

        voiceInfo.field_lastModifyTimeBySecond = System.currentTimeMillis()/1000;

        // Integer division: 750 ms gives 0, which becomes 1 second, and 2600 ms gives 2 seconds.
        long duration2 = duration/1000;
        voiceInfo.field_voiceLengthBySecond = (int) ((duration2 == 0) ? 1 : duration2);

        MessageInfo msg = new MessageInfo();
        msg.field_talker = voiceInfo.field_talker;
        msg.field_Type = 0;
        msg.field_direction = 0;
        msg.field_mediaPath = fileName;
        // The message fields follow the voice status: 97 gives state 1 with the real length, 98
        // gives state -1 with length -1 and played set, and any other status gives state 0 with
        // the real length.
        if (voiceInfo.field_status == 97) {
            msg.field_state = 1;
            msg.field_voiceLengthBySecond = voiceInfo.field_voiceLengthBySecond;
            msg.field_isPlayed = 0;
        } else if (voiceInfo.field_status == 98) {
            msg.field_state = -1;
            msg.field_voiceLengthBySecond = -1;
            msg.field_isPlayed = 1;
        } else {
            msg.field_state = 0;
            msg.field_voiceLengthBySecond = voiceInfo.field_voiceLengthBySecond;
            msg.field_isPlayed = 0;
        }
        msg.field_createTimeByScend = MessageInfoStorageLogic.fixSendMsgCreateTime(voiceInfo.field_talker);
        // The new local id is stored on the voice row as well, so the later updateVoiceStorage
        // links the row to this message. If the insert fails, that link is never saved.
        msg.field_LocalId = CoCore.getAccountStorage().getMessageInfoStorage().getLocalMessageIdGenerator().getLocalMessageIdInc();
        voiceInfo.field_localId = msg.field_LocalId;

        if (!CoCore.getAccountStorage().getMessageInfoStorage().insert(msg)) {
            Log.e(TAG,"insert messageInfo failed!!!");
            return false;
        }

        Log.d(TAG,"insert msg successful, msg id = %d, media path = %s", msg.field_LocalId, msg.field_mediaPath);

        return updateVoiceStorage(voiceInfo);
    }

    /**
     * The voice row is updated first, and its result is returned when the row has no local id or
     * talker. If the linked message cannot be found, true is returned whatever that earlier update
     * gave. Otherwise the message is set to state -1, length -1 and played, and the message
     * update's result is returned.
     */
    public static boolean markErrorInDB(String fileName) {
        if (Util.isNullOrNil(fileName)) {
            Log.e(TAG,"fileName is null or nil");
            return false;
        }

        VoiceInfo voiceInfo = getVoiceInfoByFileName(fileName);
        if (Util.isNull(voiceInfo)) {
            Log.e(TAG,"getVoiceInfoByFileName failed!!! file name = %s", fileName);
            return false;
        }

        voiceInfo.field_status = 98;
        voiceInfo.field_lastModifyTimeBySecond = System.currentTimeMillis() / 1000;

        boolean ret = updateVoiceStorage(voiceInfo);

        if (voiceInfo.field_localId == 0 || Util.isNullOrNil(voiceInfo.field_talker)) {
            Log.w(TAG,"error parameter: locadId = %d, talker = %s", voiceInfo.field_localId, voiceInfo.field_talker);
            return ret;
        }

        com.dallavo.coapi.storage.MessageInfo msgInfo = CoCore.getAccountStorage().getMessageInfoStorage().getMessageById(voiceInfo.field_localId);
        if (Util.isNull(msgInfo)) {
            Log.e(TAG,"message is not in db yet, just return");
            return true;
        }

        msgInfo.field_state = -1;
        msgInfo.field_voiceLengthBySecond = -1;
        msgInfo.field_isPlayed = 1;

        ret = CoCore.getAccountStorage().getMessageInfoStorage().update(msgInfo);
        if (!ret) {
            Log.e(TAG,"update msg failed!!!");
            return ret;
        }

        Log.d(TAG,"setError succuessful, file name =" + fileName + " msgid =" + voiceInfo.field_localId);
        return ret;
    }



    /**
     * Each call counts one network attempt. It returns false once the count reaches MaxNetTimes or
     * on any failure, and true only when the incremented count was stored.
     */
    public static boolean checkVoiceNetTimes(String fileName) {
        if (Util.isNullOrNil(fileName)) {
            Log.e(TAG,"fileName is null or nil");
            return false;
        }

        VoiceInfo voiceInfo = getVoiceInfoByFileName(fileName);
        if (Util.isNull(voiceInfo)) {
            Log.e(TAG,"getVoiceInfoByFileName failed!!!");
            return false;
        }

        if (voiceInfo.field_netTimes >= MaxNetTimes) {
            Log.e(TAG,"to much times");
            return false;
        }

        voiceInfo.field_netTimes++;
        return updateVoiceStorage(voiceInfo);

    }

    /**
     * Integer arithmetic: offset 70 gives (64 / 32) * 20 = 40, while offset 37 gives 31 / 32 = 0
     * and so 0. Offsets below 38 give 0.
     */
    public static int getMinTimeByOffset(int offset) {
        return (offset - 6) / 32 * 20;
    }

    /**
     * Returns 1 when this call completes the send, 0 for progress only, and -1 on bad input or a
     * failed voice-row update. A failed voice-row update turns an earlier 1 into -1.
     */
    public static int updateDBAfterSend(String fileName, int newOffset, long newSvrId, int hasSendEndFlag) {
        if (Util.isNullOrNil(fileName)) {
            Log.e(TAG,"fileName is null or nil");
            return -1;
        }

        Log.d(TAG,"file:[" + fileName + "] newOff:" + newOffset + " SvrID:" + newSvrId + " hasSendEndFlag " + hasSendEndFlag);

        int ret = 0;

        //  更新数据库中voiceinfo表中该消息的发送状态，offset，svrid等
        VoiceInfo voiceInfo = getVoiceInfoByFileName(fileName);
        if (Util.isNull(voiceInfo)) {
            Log.e(TAG,"getVoiceInfoByFileName failed!!!");
            return -1;
        }

        voiceInfo.field_netOffset = newOffset;
        voiceInfo.field_lastModifyTimeBySecond = System.currentTimeMillis() / 1000;
        // The server id is taken only from the first nonzero value reported, and later values
        // never overwrite it.
        if (voiceInfo.field_svrId == 0 && newSvrId != 0) {
            voiceInfo.field_svrId = newSvrId;
        }
        // Completion needs all three conditions: the offset has reached the stored file size, the
        // row is in status 3, and the caller passed the end flag 1.
        if ((voiceInfo.field_totalLength <= newOffset) && (voiceInfo.field_status == 3)
                && (hasSendEndFlag == 1)) {
            voiceInfo.field_status = 99;

            MessageInfo msgInfo = CoCore.getAccountStorage().getMessageInfoStorage().getMessageById(voiceInfo.field_localId);
            // When no message row exists, a blank object is filled with the local id, talker and
            // server id below and passed to update. A failure there is only logged.
            if (msgInfo == null) {
                Log.e(TAG,"Error, cannot get the msgInfo in updateAfterSend, create a default one");
                msgInfo = new MessageInfo();
            }
            msgInfo.field_LocalId = voiceInfo.field_localId;
            msgInfo.field_talker = voiceInfo.field_talker;
            msgInfo.field_SvrId = voiceInfo.field_svrId;
            msgInfo.field_state = 1;
            msgInfo.field_voiceLengthBySecond = voiceInfo.field_voiceLengthBySecond;
            msgInfo.field_isPlayed = 0;
            if (!CoCore.getAccountStorage().getMessageInfoStorage().update(msgInfo)) {
                Log.e(TAG,"update msg failed!!!");
            }

            ret = 1;
        }

        if (!updateVoiceStorage(voiceInfo)) {
            Log.e(TAG,"updateVoiceStorage failed!!!");
            ret = -1;
        }

        return  ret;
    }

    /**
     * Needs a message with a media path and a local id, plus a linked voice row. The voice row is
     * reset to status 3 at offset 0 with fresh timestamps before the message goes back to state 0.
     */
    public static boolean resendVoice(long msgId) {
        Log.enter(TAG);

        MessageInfo msgInfo = CoCore.getAccountStorage().getMessageInfoStorage().getMessageById(msgId);
        if (Util.isNull(msgInfo)) {
            Log.e(TAG,"getMessageById failed, msg id = %d", msgId);
            return false;
        }

        if (Util.isNullOrNil(msgInfo.field_mediaPath) || 0L == msgInfo.field_LocalId) {
            Log.e(TAG,"invalid message");
            return false;
        }

        VoiceInfo info = CoCore.getAccountStorage().getVoiceInfoStorage().getVoiceInfoByFileName(msgInfo.field_mediaPath);
        if (Util.isNull(info)) {
            Log.e(TAG,"getVoiceInfoByFileName failed!!!, media path = %s", msgInfo.field_mediaPath);
            return false;
        }
        if (0L == info.field_localId || Util.isNullOrNil(info.toString())) {
            Log.e(TAG,"invalid voiceinfo");
            return false;
        }

        info.field_status = 3;
        info.field_netOffset = 0;
        info.field_createTimeBySecond = System.currentTimeMillis() / 1000;
        info.field_lastModifyTimeBySecond = System.currentTimeMillis() / 1000;
        if (!updateVoiceStorage(info)) {
            Log.e(TAG,"updateVoiceStorage failed!!!");
            return false;
        }

        msgInfo.field_state = 0;
        // The result of this message update is not checked. The voice network service is run
        // whether it succeeds or not, and the method still returns true.
        CoCore.getAccountStorage().getMessageInfoStorage().update(msgInfo);
        CoCore.getVoiceNetWorkService().run();

        return true;
    }
}
