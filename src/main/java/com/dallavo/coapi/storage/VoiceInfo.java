package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseVoiceInfo;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

/**
 * Row type for a voice item on its generated table schema, with status codes for recording,
 * sending and receiving, and checks that group them.
 */
public class VoiceInfo extends BaseVoiceInfo {

	public final static int STATUS_CANCEL = 8;
	public final static int STAT_BLACK = 97;
	public final static int STAT_FAILED = 98;
	/**
	 * Values from 97 up mark terminal states; VoiceInfoStorage treats any status below STAT_BLACK
	 * as unfinished.
	 */
	public final static int STAT_FINISH_PROC = 99;


	/**
	 * The derived chain gives BEGIN_RECORD 1, BEGIN_SEND 2, END_RECORD 3, BEGIN_RECV 5 and
	 * END_SYNC 6; END_SEND and END_RECV both equal 99.
	 */
	public final static int STATUS_BEGIN_RECORD = 1;
	public final static int STATUS_BEGIN_SEND = STATUS_BEGIN_RECORD + 1;
	public final static int STATUS_END_RECORD = STATUS_BEGIN_SEND + 1;
	public final static int STATUS_END_SEND = STAT_FINISH_PROC;
	public final static int STATUS_BEGIN_RECV = STATUS_END_RECORD + 2;
	public final static int STATUS_END_SYNC = STATUS_BEGIN_RECV + 1;
	public final static int STATUS_END_RECV = STAT_FINISH_PROC;

    protected static IAutoDBItem.MAutoDBInfo info = initAutoDBInfo(VoiceInfo.class);

	@Override
	protected IAutoDBItem.MAutoDBInfo getDBInfo() {
		return info;
	}

    public boolean isRecving() {
        // True only for status 5 or 6.
        return field_status == STATUS_BEGIN_RECV || field_status == STATUS_END_SYNC;
    }

    public boolean isSending() {
        // True for status 2, 3 or 8; status 1 (STATUS_BEGIN_RECORD) does not count as sending.
        return (field_status > STATUS_BEGIN_RECORD && field_status <= STATUS_END_RECORD) || field_status == STATUS_CANCEL;
    }

	@Override
    public String toString() {
        return String.format("file name = %s, localId = %d, svrId = %d, clientId = %s, talker = %s, status = %d, voiceLengthBySecond = %d, createTimeBySecond = %d, lastModifyTimeBySecond = %d, netTimes = %d, netOffset = %d, totalLength = %d",
                field_fileName,
                field_localId,
                field_svrId,
                field_clientId,
                field_talker,
                field_status,
                field_voiceLengthBySecond,
                field_createTimeBySecond,
                field_lastModifyTimeBySecond,
                field_netTimes,
                field_netOffset,
                field_totalLength
                );
    }
}
