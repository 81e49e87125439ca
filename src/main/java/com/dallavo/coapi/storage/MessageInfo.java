/*
 * Message record built on the generated table base, with constants for type, delivery state,
 * direction and play state, plus predicates that test the raw fields against them. Two factories
 * build system messages: each stamps the current time in seconds, draws a local id from the
 * account's message storage generator, and sets the talker. Equality and hashing use only
 * field_LocalId, so two objects with the same local id are interchangeable in sets and maps.
 */
package com.dallavo.coapi.storage;

import com.dallavo.coapi.autogen.table.BaseMessageInfo;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;
import com.dallavo.coapi.extrasdk.tool.Util;

public class MessageInfo extends BaseMessageInfo
{
	private static final String TAG = "storage.MessageInfo";

	/**
	 * Column metadata shared by all instances via getDBInfo.
	 */
	protected static IAutoDBItem.MAutoDBInfo info = BaseMessageInfo.initAutoDBInfo(MessageInfo.class);

	public interface MessageInfoType
	{
		int TYPE_VOICE = 0;
		int TYPE_TEXT = 1;
		int TYPE_SYSTEM = 2;
		int TYPE_APPMESSAGE = 3;
		int TYPE_EMOJI = 4;
	}

	public static final long INVALID_MESSAGE_ID = -1;

	public interface MessageInfoState
	{
		int STATE_SENDING = 0x0;             //发送中
		int STATE_SENT = 0x1;                //已发送

		int STATE_REACHED = 0x2;             //已送达
		int STATE_UNREAD = 0x3;              //未读
		int STATE_READ = 0x4;                //已读

		int STATE_RECORDING = 0x5;           //正在录音

		/**
		 * STATE_FAILED is -1, outside the 0 to 5 range of the other states.
		 */
		int STATE_FAILED = -1;

	}

	public interface MessageInfoDirection
	{
		int DIRECTION_SEND_TO = 0x0;              //发出
		int DIRECTION_RECEIVE_FROM = 0x1;         //收到
	}

	public interface MessageInfoPlayState
	{
		public final int PLAY_STATE_NOT_PLAY = 0;       //表示语音未播放
		public final int PLAY_STATE_IS_PLAYED = 1;      //表示语音已经播放
	}

	public interface ToyPlayState
	{
		public final int NONE = 0;      //表示未播放 默认值
		public final int PLAYED = 1;      //表示已播放
	}


	public boolean isVoiceMessage()
	{
		if(MessageInfoType.TYPE_VOICE == field_Type ) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isEmotionVoiceMessage() {
		if(MessageInfoType.TYPE_EMOJI == field_Type) {
			return true;
		}
		return false;
	}

	public boolean isTextMessage() {
		if(MessageInfoType.TYPE_TEXT == field_Type) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isMesssgeSendTo() {
		if(MessageInfoDirection.DIRECTION_SEND_TO == field_direction) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isMesssgeReceiveFrom() {
		if(MessageInfoDirection.DIRECTION_RECEIVE_FROM == field_direction) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isVoiceMessagePlayed() {
		// A non-voice message is reported as played after logging, so callers looking for unplayed
		// voice skip it.
		if(!isVoiceMessage()) {
			Log.e(TAG, "this message is not voice message");
			return true;
		}

		if(MessageInfoPlayState.PLAY_STATE_IS_PLAYED == field_isPlayed) {
			return true;
		}

		return false;
	}

	@Override
	protected IAutoDBItem.MAutoDBInfo getDBInfo() {
		return info;
	}

	public static MessageInfo generateSystemMessageForNewFriendAdd(ContactInfo aContactInfo) {
		if(Util.isNull(aContactInfo)) {
			Log.e(TAG, "error parameter: aContactInfo is null");
			return null;
		}

		// The content is the display name for the new contact; a null or empty name aborts with
		// null.
		String hContactShowName = ContactInfo.getNewFriendShowNameInSystemMessage(aContactInfo);
		if(Util.isNullOrNil(hContactShowName)) {
			Log.e(TAG, "show name is null or nil");
			return null;
		}

		MessageInfo hMessageInfo = new MessageInfo();
		hMessageInfo.field_content = hContactShowName;
		// Milliseconds divided by 1000 give whole seconds, e.g. 1500 ms becomes 1.
		hMessageInfo.field_createTimeByScend = System.currentTimeMillis() / 1000;
		hMessageInfo.field_direction = MessageInfoDirection.DIRECTION_RECEIVE_FROM;

		// Each call advances the shared generator by one.
		hMessageInfo.field_LocalId = CoCore.getAccountStorage().getMessageInfoStorage()
				.getLocalMessageIdGenerator().getLocalMessageIdInc();
		hMessageInfo.field_Type = MessageInfoType.TYPE_SYSTEM;
		// The talker is the group's user name, or "" when no group contact exists.
		hMessageInfo.field_talker = CoCore.getAccountStorage().getContactStorage().getGroupUserName();

		return hMessageInfo;
	}

	public static MessageInfo generateSystemNotifyMessage(long aFromUserId, String aTalker, String aContent) {
		if(Util.isNullOrNil(aTalker) || Util.isNullOrNil(aContent)) {
			Log.e(TAG, "error input. talker = " + aTalker + ", content = " + aContent);
			return null;
		}

		MessageInfo hMessageInfo = new MessageInfo();
		hMessageInfo.field_content = aContent;
		hMessageInfo.field_createTimeByScend = System.currentTimeMillis() / 1000;

		// Comparing with the own UIN decides direction: own messages are outgoing and already
		// read, others incoming and unread.
		if(aFromUserId == CoCore.getUinManager().getUIN()) {
			hMessageInfo.field_direction = MessageInfoDirection.DIRECTION_SEND_TO;
			hMessageInfo.field_state = MessageInfoState.STATE_READ;
		} else {
			hMessageInfo.field_state = MessageInfoState.STATE_UNREAD;
			hMessageInfo.field_direction = MessageInfoDirection.DIRECTION_RECEIVE_FROM;

			// The sender's user name becomes the member; it is "" if the sender is not a contact.
			String hRealTalker = CoCore.getAccountStorage().getContactStorage().getUserNameByUserId(aFromUserId);
			hMessageInfo.setMember(hRealTalker);
		}

		hMessageInfo.field_LocalId = CoCore.getAccountStorage().getMessageInfoStorage()
				.getLocalMessageIdGenerator().getLocalMessageIdInc();
		hMessageInfo.field_Type = MessageInfoType.TYPE_SYSTEM;
		hMessageInfo.field_talker = aTalker;

		return hMessageInfo;
	}

	@Override
	public boolean equals(Object o) {
		if(!( o instanceof MessageInfo )) {
			return false;
		}
		if(Util.isNull(o)) {
			return false;
		}
		if(this == o)
			return true;

		MessageInfo aMessageInfo = (MessageInfo) o;
		// Only local ids are compared, so messages with different content but the same local id
		// are equal.
		if(field_LocalId == aMessageInfo.field_LocalId) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Hashing the decimal string of the id gives equal local ids equal hashes, matching
		// equals.
		String str = String.valueOf(field_LocalId);
		return str.hashCode();
	}
}
