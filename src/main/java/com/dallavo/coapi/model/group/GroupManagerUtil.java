/*
 * Keeps a group contact's stored member list, and the contact rows tied to it, in step with local
 * group actions (kick, quit, rename) and with group changes pushed from the server. A member list
 * is a string of decimal user ids joined by ';', held on the group's ContactInfo. Helpers split,
 * rewrite or rebuild that string and write the group back through the contact storage. The public
 * do* methods change local storage first, then call fixGroupMembers to normalise the list, then
 * build an op log with OpLogUtil and hand it to the op log service. Relation 1 counts as a friend
 * and 0 as a stranger; removed members are demoted to 0, and rows left at 0 are deleted on some
 * paths.
 */
package com.dallavo.coapi.model.group;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import com.dallavo.coapi.autogen.events.ToyInfoChangeEvent;
import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.model.oplog.OpLogUtil;
import com.dallavo.coapi.storage.AccountToyBindStatusUtil;
import com.dallavo.coapi.storage.ContactInfo;
import com.dallavo.coapi.storage.ContactStorage;
import com.dallavo.coapi.storage.MessageInfoStorage;
import com.dallavo.coapi.storage.OpLogInfo;
import com.dallavo.coapi.storage.StrangerInfo;

import java.util.List;

public class GroupManagerUtil {

	private static final String TAG = GroupManagerUtil.class.getName();
	
	/**
	 * Saves the group's member list without the contact's id and returns true only when the text
	 * actually changed. A null contact, an unknown group or an id not in the list yields false and
	 * no write.
	 */
	private static boolean kickContact(long groupId, ContactInfo info) {
		if (info == null) {
			Log.e(TAG, "contact is null");
			return false;
		}
			
		ContactInfo groupContactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(groupId);
		if (groupContactInfo == null) {
			Log.e(TAG, "no group found");
			return false;
		}
		long contactId = info.field_userId;
		String oldMembers = groupContactInfo.getMembersId();
		String newMembers = "";
		if (!Util.isNullOrNil(oldMembers)) {
			// If the id is absent, the two strings stay equal and the method returns false.
			newMembers = removeMemberId(oldMembers, contactId);
		}
		Log.d(TAG, "old members = " + oldMembers + ", new members = " + newMembers);
		// An empty stored list leaves newMembers as "", which compares equal, so nothing is saved.
		if (oldMembers == null || oldMembers.equals(newMembers)) {
			return false;
		}
		
		groupContactInfo.setMembersId(newMembers);
		CoCore.getAccountStorage().getContactStorage().update(groupContactInfo);
		
		Log.d(TAG, "remove userId " + contactId + " successfully");
		return true;
	}
	
	/**
	 * Removes the whole id from a member list of ids joined by ';', leaving longer ids that
	 * contain its digits.
	 */
	private static String removeMemberId(String members, long memberId) {
		// For "7;17;71" and id 7, the first branch strips the leading "7;" and leaves "17;71". For
		// "5;7", the second branch removes ";7" because the lookahead needs ';' or the end after
		// the id.
		return members.replaceAll("^" + memberId + "(;|$)|;" + memberId + "(?=;|$)", "");
	}
	
	/**
	 * Only null is refused; an empty nickname is saved as it is.
	 */
	private static boolean setGroupNickname(long groupId, String nickname) {
		if (nickname == null) {
			Log.d(TAG, "nickname is not set");
			return false;
		}
		
		ContactInfo groupContactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(groupId);
		if (groupContactInfo == null) {
			Log.e(TAG, "no group found");
			return false;
		}
		
		Log.d(TAG, "set group nickname. id = " + groupContactInfo.field_userId + ", nickname = " + nickname);
		groupContactInfo.field_nickName = nickname;
		CoCore.getAccountStorage().getContactStorage().update(groupContactInfo);
		return true;
	}
	
	/**
	 * Wipes the local traces of a group being left: contact rows for every member and for the
	 * group itself, every message whose talker is the group's user name, and then local counters.
	 */
	private static void cleanStorage(ContactInfo groupContactInfo) {
		Log.enter(TAG);
		if (groupContactInfo == null) {
			Log.e(TAG, "no group found");
			return;
		}
		
		//delete contacts in the group 
		String members = groupContactInfo.getMembersId();
		if (Util.isNullOrNil(members)) {
			// The group's own id is appended so the same delete also removes the group row. With
			// members "5;9" and group 100, the list becomes "5;9;100".
			members = "" + groupContactInfo.field_userId;
		} else {
			members += ";" + groupContactInfo.field_userId;
		}
		Log.d(TAG, "delete members. ids = " + members);
		String[] userIds = members.split(";");
		// strangerOnly is false, so these rows go whatever their relation.
		deleteContacts(userIds, userIds.length, false);

		//delete chat messages with the group
		String sqlFormat = "DELETE FROM %s WHERE talker = '" + Util.escapeSqlValue(groupContactInfo.field_userName) + "'";
		MessageInfoStorage messageInfoStorage = CoCore.getAccountStorage().getMessageInfoStorage();
		String sql = String.format(sqlFormat, messageInfoStorage.getTableName());
		Log.d(TAG, "delete message. sql = " + sql);
		messageInfoStorage.execSQL(messageInfoStorage.getTableName(), sql);

		deleteToyFromBindToyList(members);
		// Both the first-page song/story counts and the chatting unread count are reset.
		cleanLocalSharedPreferences(true, true);
	}

	/**
	 * Demotes one contact by setting relation 0 and saving; an unknown id is only logged.
	 */
	private static void changeContactToStranger(long contactId) {
		ContactInfo ci = CoCore.getAccountStorage().getContactStorage()
				.getContactByUserId(contactId);
		if (ci == null) {
			Log.e(TAG, "no contact to be removed");
			return;
		}
		Log.d(TAG, "changeContactToStranger. id = " + contactId);
		ci.field_relation = 0;
		CoCore.getAccountStorage().getContactStorage().update(ci);
	}

	/**
	 * Opens the per-account local config preferences. The song/story reset uses a synchronous
	 * commit whose false result is logged, and the unread reset goes to the chatting unread
	 * service.
	 */
	private static void cleanLocalSharedPreferences(boolean needResetSong, boolean needResetUnread) {
		Context context = COApplicationContext.getContext();
		SharedPreferences sp = context.getSharedPreferences(CoCore.getAccountStorage().getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);
		if (Util.isNull(sp)) {
			Log.e(TAG, "sp is null");
			return;
		}
		
		if (needResetSong) {
			if (!sp.edit().putInt("first_page_data_song_count", 0).putInt(
					"first_page_data_story_count", 0).commit()) {
				Log.e(TAG, "reset song and story failed!!!");
			}
		}
		
		if (needResetUnread) {
			CoCore.getUnreadCountServiceChatting().resetUnreadCount();
		}
	}
	
	private static void deleteToyFromBindToyList(String ids) {
		Log.e(TAG, "no accountStorage found");
	}

	/**
	 * Builds a single UPDATE that sets relation 0 for the first len ids, joining one "userId =
	 * <escaped id>" term per id with OR. len must not exceed the array length.
	 */
	private static void changeToStrangers(String[] ids, int len) {
		if (ids == null || ids.length < len) {
			Log.e(TAG,
					"userIds len = " + (ids == null ? "null" : ids.length) + ", len = " + len);
			return;
		}

		ContactStorage cs = CoCore.getAccountStorage().getContactStorage();
		StringBuilder sql = new StringBuilder();
		sql.append("UPDATE " + cs.getTableName() + " SET relation = 0 WHERE");

		for (int i = 0; i < len; i++) {
			sql.append(" userId = " + Util.escapeSqlValue(ids[i]));
			if (i < len - 1) {
				sql.append(" OR");
			}
		}
		cs.execSQL(cs.getTableName(), sql.toString());
	}

	/**
	 * Builds a single DELETE over the first len ids, each escaped and quoted. The OR list is
	 * wrapped in parentheses so the optional "AND relation = 0" limits the whole list and not only
	 * its last term.
	 */
	private static void deleteContacts(String[] ids, int len, boolean strangerOnly) {
		// A len of zero is refused as well, since it would leave empty parentheses.
		if (ids == null || ids.length < len || len <= 0) {
			Log.e(TAG,
					"error input. userIds len = " + (ids == null ? "null" : ids.length) + ", len = " + len);
			return;
		}

		ContactStorage cs = CoCore.getAccountStorage().getContactStorage();
		StringBuilder sql = new StringBuilder();
		sql.append("DELETE FROM " + cs.getTableName() + " WHERE (");

		for (int i = 0; i < len; i++) {
			sql.append(" userId = '" + Util.escapeSqlValue(ids[i]) + "'");
			if (i < len - 1) {
				sql.append(" OR");
			}
		}
		sql.append(")");
		if (strangerOnly) {
			sql.append(" AND relation = 0");
		}
		Log.d(TAG, "delete contacts. sql = " + sql.toString());
		cs.execSQL(cs.getTableName(), sql.toString());
	}

	/**
	 * Deletes every contact row whose relation is 0. The relation = 1 query only supplies a friend
	 * count for the log.
	 */
	private static void deleteAllStrangers() {
		Log.enter(TAG);
		ContactStorage cs = CoCore.getAccountStorage().getContactStorage();
		if (cs == null) {
			Log.e(TAG, "no contactStorage found");
			return;
		}

		Cursor c = cs.rawQuery("SELECT * FROM " + cs.getTableName() + " WHERE relation = 1");
		Log.d(TAG, "friend num = " + (c == null ? 0 : c.getCount()));
		c.close();

		String sql = "DELETE FROM " + cs.getTableName() + " WHERE relation = 0";

		cs.execSQL(cs.getTableName(), sql);
	}
	
	/**
	 * Kicks a member. Only when the stored list really changed does it normalise the list, build
	 * an op log of type 3 carrying the member's id, demote the member and send the log at once. It
	 * also clears the default bound toy if it was this member.
	 */
	public static void doKickContact(long groupId, ContactInfo delCi) {
		Log.enter(TAG);
		if (delCi == null) {
			Log.e(TAG, "no contact to be removed");
			return;
		}

		Log.d(TAG, "kick contact. id = " + delCi.field_userId);
		if (kickContact(groupId, delCi)) {
			fixGroupMembers(groupId);

			OpLogInfo modGroupOplog = OpLogUtil.generateModGroupOpLogInfo(groupId,
					3, delCi.field_userId);
			if (!Util.isNull(modGroupOplog)) {
				// The member is demoted only when the op log exists, so a failed log leaves its
				// relation unchanged although the shortened member list is already saved.
				changeContactToStranger(delCi.field_userId);
				CoCore.getOpLogService().doOpLogRightNow(modGroupOplog);
			} else {
				Log.e(TAG, "generateModGroupOpLogInfo failed!!!");
			}

			if (delCi.field_userId == AccountToyBindStatusUtil.getDefaultBindToyId()) {
				AccountToyBindStatusUtil.setDefaultBindToyId(-1L);
			}
			if (ContactInfo.isToyContact(delCi)) {
				deleteToyFromBindToyList("" + delCi.field_userId);
			}

		} else {
			Log.e(TAG, "remove contact fail. contact id = " + delCi.field_userId + ", phone = "
					+ delCi.field_bindPhone);
		}
	}
	
	/**
	 * Builds the quit op log (type 2) before touching data. Only when it exists are the group's
	 * contacts, messages and all strangers deleted and the log sent immediately. A failed log
	 * therefore leaves storage as it was, apart from the member list normalisation.
	 */
	public static void doQuitGroup(long groupId) {
		Log.enter(TAG);
		ContactInfo groupContactInfo = CoCore.getAccountStorage().getContactStorage()
				.getContactByUserId(groupId);
		if (groupContactInfo == null) {
			Log.e(TAG, "no group found");
			return;
		}

		fixGroupMembers(groupId);
		OpLogInfo modGroupOplog = OpLogUtil.generateModGroupOpLogInfo(groupId,
				2, -1);
		if (!Util.isNull(modGroupOplog)) {
			cleanStorage(groupContactInfo);
			deleteAllStrangers();
			CoCore.getOpLogService().doOpLogRightNow(modGroupOplog);
		} else {
			Log.e(TAG, "generateModGroupOpLogInfo failed!!!");
		}
	}

	/**
	 * Unlike kick and quit, the rename op log goes through dealWith instead of doOpLogRightNow.
	 */
	public static void doSetGroupNickname(long groupId, String info) {
		Log.enter(TAG);
		if (setGroupNickname(groupId, info)) {
			fixGroupMembers(groupId);
			OpLogInfo modGroupOplog = OpLogUtil.generateModGroupOpLogInfo(groupId,
					0, -1);
			if (!Util.isNull(modGroupOplog)) {
				CoCore.getOpLogService().dealWith(modGroupOplog);
			} else {
				Log.e(TAG, "generateModGroupOpLogInfo failed!!!");
			}
		} else {
			Log.e(TAG, "set group nickname fail.");
		}
	}

	/**
	 * Compares the stored member list with the one carried by newCi. If the current user is still
	 * listed, each id that dropped out is demoted and releases the default bound toy. Otherwise
	 * the whole group is demoted.
	 */
	public static void updateRelationByModGroup(long groupId, ContactInfo newCi) {
		if (newCi == null) {
			Log.e(TAG, "new group info is null");
			return;
		}
		
		ContactInfo oldCi = CoCore.getAccountStorage().getContactStorage().getContactByUserId(groupId);
		if (oldCi == null) {
			Log.e(TAG, "no groupInfo found");
			return;
		}	
		
		// Defaulting to "" keeps the ';'-padded checks below working on whole ids. For members
		// "12;34" and UIN 3, ";12;34;" is searched for ";3;" and nothing matches.
		String newMembers = newCi.getMembersId();
		if (newMembers == null) {
			newMembers = "";
		}
		//check I'm in the group
		if ((";" + newMembers + ";").contains(";" + CoCore.getUinManager().getUIN() + ";")) {
			//check which member is removed
			String oldMembers = oldCi.getMembersId();
			String[] idArray;
			if (oldMembers == null) {
				idArray = new String[0];
			} else {
				idArray = oldMembers.split(";");
			}
			for (int i = 0; i < idArray.length; i++) {
				// Whole ids are compared, so an id contained inside a longer id counts as removed.
				// An empty piece left by a stray separator is no member.
				if (!idArray[i].isEmpty() && !(";" + newMembers + ";").contains(";" + idArray[i] + ";")) {
					// The stored ids are already unsigned. A piece that is not a number throws
					// NumberFormatException here.
					long userId = Long.valueOf(idArray[i]);
					changeContactToStranger(userId);
					
					if (userId == AccountToyBindStatusUtil.getDefaultBindToyId()) {
						AccountToyBindStatusUtil.setDefaultBindToyId(-1L);
					}
				}
			}
		} else {
			// The group's storage row is demoted by the call below, because that call adds the
			// group's own id to the ids it updates.
			Log.d(TAG, "I am not in group. maybe i have quit or been kicked before");
			//change group to stranger so it can not be selected to chat
			newCi.field_relation = 0;
			//remove strangers and change all group members to strangers
			deleteStrangersAndchangeAllGroupMembersToStranger(groupId);
		}
	}

    /*
	1. If the group is still a friend, delete all stranger contacts first;
	2. set the relation of the group and all its members to stranger;
	3. reset the local song/story counts and the default bound toy.
    */
	public static void deleteStrangersAndchangeAllGroupMembersToStranger(long groupId) {
		// get stranger group info
		ContactInfo strangerInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(groupId);
		if (strangerInfo == null) {
			Log.e(TAG, "no groupInfo found");
			return;
		}
		// delete all strangers if the group is still a friend
		if (1 == strangerInfo.field_relation) {
			Log.d(TAG, "delete all strangers");
			// Strangers are deleted before the members are set to 0, so the rows demoted below
			// survive this pass.
			deleteAllStrangers();
		} else {
			Log.d(TAG, "group has been stranger. no need to do delete");
		}
		// change members and group relation to be stranger
		String members = strangerInfo.getMembersId();
		if (Util.isNullOrNil(members)) {
			members = "" + groupId;
		} else {
			// As in cleanStorage, the group id is appended so its own row gets relation 0 too.
			members += (";" + groupId);
		}
		Log.d(TAG, "change members to stranger. ids = " + members);
		String[] userIds = members.split(";");
		changeToStrangers(userIds, userIds.length);

		// Only the song/story counts are reset; the unread count is kept.
		cleanLocalSharedPreferences(true, false);

		deleteToyFromBindToyList(members);
		// The default bound toy is cleared in every case here, unlike the per-member checks
		// elsewhere.
		AccountToyBindStatusUtil.setDefaultBindToyId(-1L);
	}
	
	/**
	 * Applies a server group change whose member list names the members who left, not those who
	 * stay. If the current user is among them, the whole group is demoted and a toy change event
	 * is published. Otherwise each named id is demoted and removed from oldCi's list.
	 */
	public static void handleModGroupWithOPKickOrQuit(CcProtocal.Group newProtocol, ContactInfo oldCi) {
		if (newProtocol == null || oldCi == null) {
			Log.e(TAG, "illegal arguments. group = " + newProtocol + ", new group info = " + oldCi);
			return;
		}
		// Protocol ids pass through uInt32ToLong before being compared with the stored long id.
		if (Util.uInt32ToLong(newProtocol.getUserID()) != oldCi.field_userId) {
			Log.e(TAG, "ModGroup id(="+Util.uInt32ToLong(newProtocol.getUserID())+") is not equal to local group id(="+oldCi.field_userId+").");
			return;
		}

		if (hasMyselfInMembersList(newProtocol.getMemberIdList())) {
			Log.d(TAG, "I quit or was kicked by admin");
			// change group relation to be stranger so it can not
			// be selected to chat
			oldCi.field_relation = 0;
			// remove strangers and change the group and its members to strangers
			deleteStrangersAndchangeAllGroupMembersToStranger(Util.uInt32ToLong(newProtocol.getUserID()));

			// notify remote control contact change
			ToyInfoChangeEvent toyChangeEvent = new ToyInfoChangeEvent();
			// Published so listeners for toy info refresh after the group is dropped.
			CoCore.getEventPool().publish(toyChangeEvent);
		} else {
			Log.d(TAG, "some one else quit or was kicked by admin");
			String oldMembers = oldCi.getMembersId();
			// Starts from the stored list and loses one id for each declared member.
			String newMembers = oldMembers;
			// remove the declared member from group info and change his
			// relation to be stranger
			int len = newProtocol.getMemberIdCount();
			for (int i = 0; i < len; i++) {
				long declaredMember = Util.uInt32ToLong(newProtocol.getMemberId(i));
				changeContactToStranger(declaredMember);
				
				// For "5;7;9" and member 7 the result is "5;9".
				newMembers = removeMemberId(newMembers, declaredMember);
				
				if (declaredMember == AccountToyBindStatusUtil.getDefaultBindToyId()) {
					AccountToyBindStatusUtil.setDefaultBindToyId(-1L);
					
					// notify remote control contact change
					ToyInfoChangeEvent toyChangeEvent = new ToyInfoChangeEvent();
					CoCore.getEventPool().publish(toyChangeEvent);
				}
				
				if (ContactInfo.isToyContact(declaredMember)) {
					deleteToyFromBindToyList("" + declaredMember);
				}
				
			}
			Log.d(TAG, "old members = " + oldCi.getMembersId() + ", new members = " + newMembers);
			// The rewritten list is set on the caller's oldCi object.
			oldCi.setMembersId(newMembers);
		}
	}

	/**
	 * Each entry passes through uInt32ToLong before being compared with the UIN. A null or empty
	 * list returns false.
	 */
	private static boolean hasMyselfInMembersList(List<Integer> memberList) {
		if (memberList == null || memberList.size() <= 0) {
			Log.e(TAG, "membersList is null or nil");
			return false;
		}
		long myId = CoCore.getUinManager().getUIN();
		for (int i = 0; i < memberList.size(); i++) {
			if (Util.uInt32ToLong(memberList.get(i)) == myId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Normalises the stored list by parsing every piece as a long and joining the results with
	 * ';'. Empty pieces and pieces that fail to parse are dropped. For "5;;x;007" the result is
	 * "5;7", and the row is written only when the text differs.
	 */
	public static void fixGroupMembers(long groupId) {
		ContactInfo groupInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(groupId);
		if (groupInfo == null) {
			Log.e(TAG, "no group found");
			return;
		}
		String oldMembers = groupInfo.getMembersId();
		if (Util.isNullOrNil(oldMembers)) {
			Log.d(TAG, "no member in gourp " + groupId);
			return;
		}

		String[] idArr = oldMembers.split(";");
		// Sized for the worst case; index counts the valid ids actually filled in.
		long[] newIdArr = new long[idArr.length];
		StringBuilder newMembers = new StringBuilder();
		int index = 0;
		
		for (int i = 0; i < idArr.length; i++) {
			if (!TextUtils.isEmpty(idArr[i])) {
				try {
					newIdArr[index] = Long.valueOf(idArr[i]);
				} catch (NumberFormatException e) {
					Log.e(TAG, "NumberFormatException. id = " + idArr[i]);
					e.printStackTrace();
					// continue skips index++, so the failed slot is reused by the next valid id.
					continue;
				}
				index++;
			}
		}

		for (int i = 0; i < index; i++) {
			if (i != 0) {
				newMembers.append(";");
			}
			newMembers.append("" + newIdArr[i]);
		}

		String newStrMembers = newMembers.toString();
		if (!oldMembers.equals(newStrMembers)) {
			Log.d(TAG, "fix group members. old members = " + oldMembers + ", new members = "
					+ newStrMembers);
			groupInfo.setMembersId(newMembers.toString());
			CoCore.getAccountStorage().getContactStorage().update(groupInfo);
		} else {
			Log.d(TAG, "no need to fix group members. members = " + oldMembers);
		}
	}
	
	/**
	 * Returns null for ids of zero or below and for the current user. Otherwise it looks in
	 * contacts, then in strangers. An empty nickname falls back to the bound phone, masked to its
	 * last four characters when it has at least four, so "0123456789" becomes "***6789". A shorter
	 * phone is returned unmasked.
	 */
	public static String getNickname(long userId) {
		if (0 >= userId) {
			return null;
		}

		if (userId == CoCore.getUinManager().getUIN()) {
			return null;
		}

		String nickname = null;
		ContactInfo contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(userId);
		if (contactInfo != null) {
			nickname = contactInfo.field_nickName;
			if (Util.isNullOrNil(nickname)) {
				nickname = contactInfo.field_bindPhone;
				if (!Util.isNullOrNil(nickname) && 4 <= nickname.length()) {
					nickname = "***" + nickname.substring(nickname.length() - 4);
				}
			}
		} else {
			StrangerInfo strangerInfo = CoCore.getAccountStorage().getStrangerStorage().getStrangerByUserId(userId);
			if (strangerInfo != null) {
				nickname = strangerInfo.field_nickName;
				if (Util.isNullOrNil(nickname)) {
					nickname = strangerInfo.field_bindPhone;
					if (!Util.isNullOrNil(nickname) && 4 <= nickname.length()) {
						nickname = "***" + nickname.substring(nickname.length() - 4);
					}
				}
			}
		}
		return nickname;
	}
	
	/**
	 * Uses the same nickname fallback for the admin of the group returned by getGroupContactInfo.
	 * It returns null when there is no group, when the admin is the current user, or when the
	 * admin has no contact row; strangers are not searched.
	 */
	public static String getAdminNickname() {
		ContactInfo groupContactInfo = CoCore.getAccountStorage().getContactStorage().getGroupContactInfo();
		if (groupContactInfo != null) {
			long adminId = groupContactInfo.getAdminId();
			if (adminId == CoCore.getAccountStorage().getUIN()) {
				return null;
			}

			ContactInfo contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(adminId);
			if (contactInfo != null) {
				String nickname = contactInfo.field_nickName;
				if (Util.isNullOrNil(nickname)) {
					String bindPhone = contactInfo.field_bindPhone;
					if (!Util.isNullOrNil(bindPhone) && 4 <= bindPhone.length()) {
						return "***" + bindPhone.substring(bindPhone.length() - 4);
					}
				}
				// Also reached when the nickname is empty and the phone has fewer than four
				// characters, so the empty or null nickname is returned.
				return nickname;
			}
		}
		return null;
	}
}
