/*
 * Wraps the ContactInfo table with lookups by userId or userName, building most results on the
 * base class get, which fills a probe ContactInfo whose key field is preset. Name-to-id and
 * id-to-name go through the full-record getters, and the group helpers pick a contact from rows
 * with large userIds and then resolve its name or id. Failures come back as null, -1, "" or false
 * rather than exceptions. Methods that return a Cursor leave closing it to the caller, while the
 * others close their own cursors.
 */
package com.dallavo.coapi.storage;

import android.database.Cursor;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.ArrayList;
import java.util.List;

public class ContactStorage extends MAutoStorage<ContactInfo>
{
	private static final String TAG = "storage.ContactStorage";

	public static final String TABLE = "ContactInfo";

	/**
	 * Table creation SQL is derived from the ContactInfo column info and exposed for whoever
	 * creates the schema.
	 */
	public static final String[] SQL_CREATE = new String[] {MAutoStorage.getCreateSQLs(ContactInfo.info, TABLE)};

	/**
	 * Index on userId, the column that getContactByUserId and getContactsByIds search by.
	 */
	private static final String CREATE_INDEX_SQL_Contact_userId = "CREATE INDEX IF NOT EXISTS messageInfoTalkerIndex ON ContactInfo ( userId )";

	/**
	 * Kept to run raw SQL that the base class helpers do not cover.
	 */
	private final ISQLiteDatabase mDB;

	public ContactStorage(ISQLiteDatabase aDB)
	{
		// No extra index SQL is passed to the base here; the userId index is created below on the
		// same database.
		super(aDB, ContactInfo.info, TABLE, null);
		Log.d(TAG, "contact is create");
		mDB = aDB;

		String[] indexSQLarray = new String[]{CREATE_INDEX_SQL_Contact_userId};
		for(int i = 0; i < indexSQLarray.length; i++) {
			String indexSQL = indexSQLarray[i];
			// A failed index creation is only logged; the storage is still built and usable, just
			// without the index.
			if(!aDB.execSQL(TABLE, indexSQL)) {
				Log.e(TAG, "create index failed!!!");
				continue;
			}
		}
	}

	public ContactInfo getContactByUserId(long aUserId)
	{
		if(ContactInfo.isUserIdInvalid(aUserId)) {
			Log.e(TAG, "invalid userId = %d", aUserId);
			return null;
		}

		ContactInfo hContactInfo = new ContactInfo();
		hContactInfo.field_userId = aUserId;

		// The probe's userId is the key column for the lookup; on success get fills the same
		// object's other fields, so the probe itself is returned.
		if(!get(hContactInfo, "userId")) {
			Log.e(TAG, "get failed!!!, user id = %d", aUserId);
			return null;
		}
		return hContactInfo;
	}

	//Null if not found
	public ContactInfo getContactByUserName(String aUserName)
	{
		if(Util.isNullOrNil(aUserName)) {
			Log.e(TAG, "user name is null or nil");
			return null;
		}
		ContactInfo hContactInfo = new ContactInfo();
		hContactInfo.field_userName = aUserName;

		if(!get(hContactInfo)) {
			Log.e(TAG, "get failed!!!, user name = %s", aUserName);
			return null;
		}
		return hContactInfo;
	}

	public long getUserIdByUserName(String aUserName)
	{
		if(Util.isNullOrNil(aUserName)) {
			Log.e(TAG, "user name is null or nil!!!");
			// -1 means "not found" to callers such as getGroupId.
			return -1;
		}

		ContactInfo hContactInfo = getContactByUserName(aUserName);
		if(Util.isNull(hContactInfo)) {
			Log.e(TAG, "getContactByUserName failed!!!, user name = %s", aUserName);
			return -1;
		}
		return hContactInfo.field_userId;
	}

	public String getUserNameByUserId(long aUserId)
	{
		if(ContactInfo.isUserIdInvalid(aUserId)) {
			Log.e(TAG, "aUserId(%d) is invalid", aUserId);
			// Both an invalid id and a missing contact give "" rather than null.
			return "";
		}

		ContactInfo hContactInfo = getContactByUserId(aUserId);
		if(Util.isNull(hContactInfo)) {
			Log.e(TAG, "getContactByUserId failed!!!, userId = %d", aUserId);
			return "";
		}
		return hContactInfo.field_userName;
	}

	public boolean isUserIdInContact(long aUserId)
	{
		if(ContactInfo.isUserIdInvalid(aUserId)) {
			Log.e(TAG, "aUserId(%d) is invalid", aUserId);
			return false;
		}
		// Existence is tested by loading the whole row.
		ContactInfo hContactInfo = getContactByUserId(aUserId);
		if(Util.isNull(hContactInfo)) {
			return false;
		} else {
			return true;
		}
	}

	public String getGroupUserName()
	{
		ContactInfo aGroup = getGroupContactInfo();
		if(Util.isNull(aGroup)) {
			return "";
		}
		return aGroup.field_userName;
	}

	public long getGroupId()
	{
		// With no group, getGroupUserName yields "" and getUserIdByUserName then returns -1 for
		// it.
		return getUserIdByUserName(getGroupUserName());
	}

	public List<ContactInfo> getToyContact() {
		// In LIKE, % matches any run of characters and _ exactly one, so this selects names
		// containing "toy" followed by at least one more character, e.g. "mytoy1" but not "mytoy".
		Cursor cursor = mDB.rawQuery("select * from ContactInfo where userName like '%toy_%'", null);
		if(Util.isNull(cursor)) {
			Log.e(TAG, "cusor is null");
			return new ArrayList<ContactInfo>(0);
		}

		int cursorCount = cursor.getCount();
		if(0 == cursorCount) {
			Log.w(TAG, "cannot find toy contact in db");
			cursor.close();
			return new ArrayList<ContactInfo>(0);
		} else {
			List<ContactInfo> hList = new ArrayList<ContactInfo>(cursorCount);
			// Rows are copied into fresh ContactInfo objects so the list outlives the cursor
			// closed below.
			for(int i = 0; i < cursorCount; i++) {
				cursor.moveToPosition(i);
				ContactInfo hContact = new ContactInfo();
				hContact.convertFrom(cursor);
				hList.add(hContact);
			}
			// 别忘了收尾
			cursor.close();
			return hList;
		}
	}

	public Cursor getContactsByIds(String[] aUserIds, int aLen) {
		// aLen must not exceed the array length; null, empty or too-short arrays yield null
		// instead of a cursor.
		if(Util.isNull(aUserIds) || ( 0 == aUserIds.length ) || (aUserIds.length < aLen)) {
			Log.e(TAG, "userIds len = %s, len = %d", Util.isNull(aUserIds)? "null" : (aUserIds.length), aLen );
			return null;
		}

		// ids are bound as query arguments; the first id is always used
		List<String> idArgs = new ArrayList<String>();
		StringBuilder strIds = new StringBuilder();
		// An aLen of zero or below still builds one slot.
		int idCount = Math.max(aLen, 1);
		for(int i = 0; i < idCount; i++) {
			if(i > 0) {
				strIds.append(",");
			}
			// A null entry becomes a literal NULL, which IN never matches, and gets no bound
			// argument. Example: {"5", null, "7"} with aLen 3 gives "?,NULL,?" bound to "5" and
			// "7".
			if(aUserIds[i] == null) {
				strIds.append("NULL");
			} else {
				strIds.append("?");
				idArgs.add(aUserIds[i]);
			}
		}
		final String ids = strIds.toString();

		StringBuilder sql = new StringBuilder();
		sql.append("SELECT * FROM ContactInfo WHERE userId IN(" + ids + ") ORDER BY userName DESC");
		Log.d(TAG, "sql:" + sql.toString() );

		// The returned cursor is open; the caller must close it.
		Cursor cursor = mDB.rawQuery(sql.toString(), idArgs.toArray(new String[0]));
		return cursor;
	}

	public Cursor getEmptyContacts()
	{
		// Returns a caller-owned cursor over rows whose userName compares equal to 1.
		String sql = "SELECT * FROM ContactInfo WHERE userName = 1";
		return mDB.rawQuery(sql, null);
	}

	/**
	 * 先把群的联系人抓出来，然后找群，有的话就返回，没有的话就返回第一个联系人
	 */
	public ContactInfo getGroupContactInfo()
	{
		// 2147483648 is 2^31, one more than the largest signed 32-bit int, so only userIds beyond
		// that range are scanned.
		String sql = "SELECT * FROM ContactInfo WHERE userId >= 2147483648";
		Cursor cursor = mDB.rawQuery(sql, null);

		// A null cursor and an empty result both give null; an empty cursor is closed first.
		if(Util.isNull(cursor) || ( 0 >= cursor.getCount()) ) {
			Log.w(TAG, "no group found");
			if(!Util.isNull(cursor)) {
				cursor.close();
			}
			return null;
		}

		int cCount = cursor.getCount();
		ContactInfo hContactInfo = null;

		for(int i = 0; i < cCount; i++) {
			cursor.moveToPosition(i);
			hContactInfo = new ContactInfo();
			hContactInfo.convertFrom(cursor);
			// The first row with relation 1 wins and is returned right after the cursor is closed.
			if(hContactInfo.field_relation == 1) {
				cursor.close();
				return hContactInfo;
			}
		}

		// No row had relation 1, so the first row of the result is used as the fallback.
		cursor.moveToFirst();
		hContactInfo = new ContactInfo();
		hContactInfo.convertFrom(cursor);
		cursor.close();
		return hContactInfo;
	}
}
