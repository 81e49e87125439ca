/*
 * Maps one row of the StoreVoiceInfo table between public field_ members and Android database
 * types for the IAutoDBItem storage layer. initAutoDBInfo records the column order, each column's
 * SQL type, messageSvrId as primary key and a column-definition string. convertFrom reads a Cursor
 * row into the fields by comparing column-name hash codes. convertTo writes the fields back out as
 * ContentValues. Every __hadSet flag starts true and none is cleared in this class, so convertTo
 * emits all eleven data columns, plus rowid once a positive value is known.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseStoreVoiceInfo extends IAutoDBItem {

	/**
	 * convertFrom compares these with String.hashCode() of each cursor column name; a column whose
	 * hash equals none of them is not read, so each constant must equal the hash of the column it
	 * stands for.
	 */
	private static final int CollectionSvrId_HASHCODE;
	private static final int StoreTime_HASHCODE;
	private static final int fromUserId_HASHCODE;
	private static final int mediaPath_HASHCODE;
	private static final int messageSvrId_HASHCODE;
	private static final int messageType_HASHCODE;
	private static final int rowid_HASHCODE;
	private static final int status_HASHCODE;
	private static final int talkerHeadUrl_HASHCODE;
	private static final int talkerNickname_HASHCODE;
	private static final int voiceFormat_HASHCODE;
	private static final int voiceLengthBySecond_HASHCODE;
	private static final String TAG = "MicroMsg.SDK.BaseStoreVoiceInfo";
	public static final String TABLE_NAME = "StoreVoiceInfo";
	public static final String[] INDEX_CREATE;
	public static final String COL_COLLECTIONSVRID = "CollectionSvrId";
	public static final String COL_FROMUSERID = "fromUserId";
	public static final String COL_MEDIAPATH = "mediaPath";
	public static final String COL_MESSAGESVRID = "messageSvrId";
	public static final String COL_MESSAGETYPE = "messageType";
	public static final String COL_STATUS = "status";
	public static final String COL_STORETIME = "StoreTime";
	public static final String COL_TALKERHEADURL = "talkerHeadUrl";
	public static final String COL_TALKERNICKNAME = "talkerNickname";
	public static final String COL_VOICEFORMAT = "voiceFormat";
	public static final String COL_VOICELENGTHBYSECOND = "voiceLengthBySecond";

	static  {
		messageSvrId_HASHCODE = -1297095645;
		StoreTime_HASHCODE = -599029970;
		fromUserId_HASHCODE = -2081011056;
		talkerNickname_HASHCODE = -1573819929;
		talkerHeadUrl_HASHCODE = 1019338454;
		status_HASHCODE = -892481550;
		messageType_HASHCODE = -873093151;
		mediaPath_HASHCODE = 2140321321;
		CollectionSvrId_HASHCODE = 52458444;
		voiceLengthBySecond_HASHCODE = 1940285059;
		voiceFormat_HASHCODE = -436037687;
		// A rowid match stores into the inherited systemRowid, not into a field_ member.
		rowid_HASHCODE = 108705909;
		// Empty, so no extra index statements are declared for this table.
		INDEX_CREATE = new String[0];
	}
	/**
	 * messageSvrId, fromUserId, CollectionSvrId and StoreTime are long and read with getLong;
	 * status, messageType, voiceLengthBySecond and voiceFormat are int and read with getInt; the
	 * three Strings use getString.
	 */
	public long field_CollectionSvrId;
	public long field_StoreTime;
	public long field_fromUserId;
	public String field_mediaPath;
	public long field_messageSvrId;
	public int field_messageType;
	public int field_status;
	public String field_talkerHeadUrl;
	public String field_talkerNickname;
	public int field_voiceFormat;
	public int field_voiceLengthBySecond;
	/**
	 * Each flag gates whether convertTo includes the matching column; they are private and only
	 * ever assigned true.
	 */
	private boolean __hadSetmessageSvrId;
	private boolean __hadSetStoreTime;
	private boolean __hadSetfromUserId;
	private boolean __hadSettalkerNickname;
	private boolean __hadSettalkerHeadUrl;
	private boolean __hadSetstatus;
	private boolean __hadSetmessageType;
	private boolean __hadSetmediaPath;
	private boolean __hadSetCollectionSvrId;
	private boolean __hadSetvoiceLengthBySecond;
	private boolean __hadSetvoiceFormat;

	/**
	 * All flags start true, so a new item written through convertTo stores every column, with 0 or
	 * null for values never assigned.
	 */
	public BaseStoreVoiceInfo() {
		__hadSetmessageSvrId = true;
		__hadSetStoreTime = true;
		__hadSetfromUserId = true;
		__hadSettalkerNickname = true;
		__hadSettalkerHeadUrl = true;
		__hadSetstatus = true;
		__hadSetmessageType = true;
		__hadSetmediaPath = true;
		__hadSetCollectionSvrId = true;
		__hadSetvoiceLengthBySecond = true;
		__hadSetvoiceFormat = true;
	}
	
	/**
	 * Entries go in a fixed order that matches across columns, colsMap and the sql string, with
	 * definitions joined by ", ".
	 */
	public static MAutoDBInfo initAutoDBInfo(Class<?> clazz) {
		MAutoDBInfo autoDBInfo = new MAutoDBInfo();
		autoDBInfo.fields = new Field[11];
		// The twelfth slot is rowid, which is named in columns but gets no type in colsMap and no
		// part of sql.
		autoDBInfo.columns = new String[12];

		StringBuilder sql = new StringBuilder();
	    autoDBInfo.columns[0] = "messageSvrId";
	    // messageSvrId is the primary key and is declared LONG rather than INTEGER; the same name
	    // is stored in primaryKey.
	    autoDBInfo.colsMap.put("messageSvrId", "LONG PRIMARY KEY ");
	    sql.append(" messageSvrId LONG PRIMARY KEY ");
	    sql.append(", ");
	    autoDBInfo.primaryKey = "messageSvrId";
	    autoDBInfo.columns[1] = "StoreTime";
	    autoDBInfo.colsMap.put("StoreTime", "LONG");
	    sql.append(" StoreTime LONG");
	    sql.append(", ");
	    autoDBInfo.columns[2] = "fromUserId";
	    autoDBInfo.colsMap.put("fromUserId", "LONG");
	    sql.append(" fromUserId LONG");
	    sql.append(", ");
	    autoDBInfo.columns[3] = "talkerNickname";
	    autoDBInfo.colsMap.put("talkerNickname", "TEXT");
	    sql.append(" talkerNickname TEXT");
	    sql.append(", ");
	    autoDBInfo.columns[4] = "talkerHeadUrl";
	    autoDBInfo.colsMap.put("talkerHeadUrl", "TEXT");
	    sql.append(" talkerHeadUrl TEXT");
	    sql.append(", ");
	    autoDBInfo.columns[5] = "status";
	    autoDBInfo.colsMap.put("status", "INTEGER");
	    sql.append(" status INTEGER");
	    sql.append(", ");
	    autoDBInfo.columns[6] = "messageType";
	    autoDBInfo.colsMap.put("messageType", "INTEGER");
	    sql.append(" messageType INTEGER");
	    sql.append(", ");
	    autoDBInfo.columns[7] = "mediaPath";
	    autoDBInfo.colsMap.put("mediaPath", "TEXT");
	    sql.append(" mediaPath TEXT");
	    sql.append(", ");
	    autoDBInfo.columns[8] = "CollectionSvrId";
	    autoDBInfo.colsMap.put("CollectionSvrId", "LONG");
	    sql.append(" CollectionSvrId LONG");
	    sql.append(", ");
	    autoDBInfo.columns[9] = "voiceLengthBySecond";
	    autoDBInfo.colsMap.put("voiceLengthBySecond", "INTEGER");
	    sql.append(" voiceLengthBySecond INTEGER");
	    sql.append(", ");
	    autoDBInfo.columns[10] = "voiceFormat";
	    // The default of '1' applies only to inserts that leave voiceFormat out. Since its flag is
	    // always true, convertTo always supplies field_voiceFormat, which is 0 on a new item
	    // unless assigned.
	    autoDBInfo.colsMap.put("voiceFormat", "INTEGER default '1' ");
	    // This is the last definition, so no separator follows it.
	    sql.append(" voiceFormat INTEGER default '1' ");
	    autoDBInfo.columns[11] = "rowid";
	    autoDBInfo.sql = sql.toString();
		return autoDBInfo;
	}

	/**
	 * Walks the cursor's column names and hashes each one. A column absent from the query leaves
	 * its field unchanged, and a null name array makes the method return before anything is read.
	 */
	public void convertFrom(Cursor cursor) {
		String columnNames[] = cursor.getColumnNames();
		if (columnNames == null)
			return;
		int length = columnNames.length;
		for(int i = 0; i < length; i++) {
			int columnHash = columnNames[i].hashCode();
			if (messageSvrId_HASHCODE == columnHash) {
				field_messageSvrId = cursor.getLong(i);
				// Only messageSvrId re-sets its flag here; the others keep their constructor
				// value.
				__hadSetmessageSvrId = true;
			} else if (StoreTime_HASHCODE == columnHash) {
				field_StoreTime = cursor.getLong(i);
			} else if (fromUserId_HASHCODE == columnHash) {
				field_fromUserId = cursor.getLong(i);
			} else if(talkerNickname_HASHCODE == columnHash) {
				field_talkerNickname = cursor.getString(i);
			} else if(talkerHeadUrl_HASHCODE == columnHash) {
				field_talkerHeadUrl = cursor.getString(i);
            } else if(status_HASHCODE == columnHash) {
	            field_status = cursor.getInt(i);
            } else if(messageType_HASHCODE == columnHash) {
	            field_messageType = cursor.getInt(i);
            } else if(mediaPath_HASHCODE == columnHash) {
	            field_mediaPath = cursor.getString(i);
            } else if(CollectionSvrId_HASHCODE == columnHash) {
	            field_CollectionSvrId = cursor.getLong(i);
            } else if(voiceLengthBySecond_HASHCODE == columnHash) {
	            field_voiceLengthBySecond = cursor.getInt(i);
            } else if(voiceFormat_HASHCODE == columnHash) {
	            field_voiceFormat = cursor.getInt(i);
            } else if(rowid_HASHCODE != columnHash) {
	           continue;
            } else {
	           systemRowid = cursor.getLong(i);
			}
		}
	}

	private final void parseBuff() {
		
	}

	private final void buildBuff() {
		
	}

	/**
	 * Puts each flagged field into a new ContentValues under its COL_ name.
	 */
	public ContentValues convertTo() {
		buildBuff();
		ContentValues value = new ContentValues();
		if (__hadSetmessageSvrId)
			value.put(COL_MESSAGESVRID, Long.valueOf(field_messageSvrId));
		if (__hadSetStoreTime)
			value.put(COL_STORETIME, Long.valueOf(field_StoreTime));
		if (__hadSetfromUserId)
			value.put(COL_FROMUSERID, Long.valueOf(field_fromUserId));
		if (__hadSettalkerNickname)
			value.put(COL_TALKERNICKNAME, field_talkerNickname);
		if (__hadSettalkerHeadUrl)
			value.put(COL_TALKERHEADURL, field_talkerHeadUrl);
		if(__hadSetstatus)
			value.put(COL_STATUS, Integer.valueOf(field_status));
		if(__hadSetmessageType)
			value.put(COL_MESSAGETYPE, Integer.valueOf(field_messageType));
		if (__hadSetmediaPath)
			value.put(COL_MEDIAPATH, field_mediaPath);
		if (__hadSetCollectionSvrId)
			value.put(COL_COLLECTIONSVRID, Long.valueOf(field_CollectionSvrId));
		if (__hadSetvoiceLengthBySecond)
			value.put(COL_VOICELENGTHBYSECOND, Integer.valueOf(field_voiceLengthBySecond));
		if (__hadSetvoiceFormat)
			value.put(COL_VOICEFORMAT, Integer.valueOf(field_voiceFormat));
		// Added only when positive, so an item never loaded from a row, or with systemRowid 0,
		// carries no rowid key.
		if (systemRowid > 0L)
			value.put("rowid", Long.valueOf(systemRowid));
		return value;
	}

	public void reset() {
	}
}
