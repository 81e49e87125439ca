/*
 * Maps one row of the VoiceInfo table to and from a Java object for the storage layer's
 * IAutoDBItem base. initAutoDBInfo builds the table description: column names in order, their SQL
 * types in colsMap, fileName as primary key, and the column-definition text in sql. convertFrom
 * copies a Cursor row into the public field_ members, matching each column by the hash of its
 * name, and convertTo turns those fields back into ContentValues for a write. The column name
 * strings used in all three places must stay identical, since reads match on their hashes and
 * writes use them as keys.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseVoiceInfo extends IAutoDBItem {

	private static final String TAG = "MicroMsg.SDK.BaseVoiceInfo";

	public static final String TABLE_NAME = "VoiceInfo";

	public static final String COL_FILENAME = "fileName";

	public static final String COL_LOCALID = "localId";

	public static final String COL_SVRID = "svrId";

	public static final String COL_CLIENTID = "clientId";

	public static final String COL_TALKER = "talker";

	public static final String COL_TOTALLENGTH = "totalLength";

	public static final String COL_STATUS = "status";

	public static final String COL_VOICELENGTHBYSECOND = "voiceLengthBySecond";

	public static final String COL_CREATETIMEBYSECOND = "createTimeBySecond";

	public static final String COL_LASTMODIFYTIMEBYSECOND = "lastModifyTimeBySecond";

	public static final String COL_NETTIMES = "netTimes";

	public static final String COL_NETOFFSET = "netOffset";

	public static final String[] INDEX_CREATE = new String[] {};

	/**
	 * Each column name is hashed once here so convertFrom can compare cursor columns as ints
	 * instead of strings; each constant must be built from the same text as the column it stands
	 * for, or that column is skipped on read without any error.
	 */
	private static final int rowid_HASHCODE = "rowid".hashCode();

	private static final int fileName_HASHCODE = "fileName".hashCode();

	private static final int localId_HASHCODE = "localId".hashCode();

	private static final int svrId_HASHCODE = "svrId".hashCode();

	private static final int clientId_HASHCODE = "clientId".hashCode();

	private static final int talker_HASHCODE = "talker".hashCode();

	private static final int totalLength_HASHCODE = "totalLength".hashCode();

	private static final int status_HASHCODE = "status".hashCode();

	private static final int voiceLengthBySecond_HASHCODE = "voiceLengthBySecond".hashCode();

	private static final int createTimeBySecond_HASHCODE = "createTimeBySecond".hashCode();

	private static final int lastModifyTimeBySecond_HASHCODE = "lastModifyTimeBySecond".hashCode();

	private static final int netTimes_HASHCODE = "netTimes".hashCode();

	private static final int netOffset_HASHCODE = "netOffset".hashCode();

	/**
	 * Every __hadSet flag starts true and nothing in this class sets one to false, so convertTo
	 * writes every column; each flag pairs with the field declared right after it.
	 */
	private boolean __hadSetfileName = true;

	public String field_fileName;

	private boolean __hadSetlocalId = true;

	public long field_localId;

	private boolean __hadSetsvrId = true;

	public long field_svrId;

	private boolean __hadSetclientId = true;

	public String field_clientId;

	private boolean __hadSettalker = true;

	public String field_talker;

	private boolean __hadSettotalLength = true;

	public int field_totalLength;

	private boolean __hadSetstatus = true;

	public int field_status;

	private boolean __hadSetvoiceLengthBySecond = true;

	public int field_voiceLengthBySecond;

	private boolean __hadSetcreateTimeBySecond = true;

	public long field_createTimeBySecond;

	private boolean __hadSetlastModifyTimeBySecond = true;

	public long field_lastModifyTimeBySecond;

	private boolean __hadSetnetTimes = true;

	public int field_netTimes;

	private boolean __hadSetnetOffset = true;

	public int field_netOffset;

	/**
	 * columns holds the twelve data columns plus rowid at index 12, which gets no type in colsMap
	 * and no text in sql. Each column except the last appends its definition and then a comma, so
	 * sql begins " fileName TEXT PRIMARY KEY ,  localId LONG, " and ends with " netOffset INTEGER"
	 * with no trailing separator. Adding a column means growing both arrays and keeping that comma
	 * rule, or the text gains a dangling comma.
	 */
	public static MAutoDBInfo initAutoDBInfo(Class<?> cls) {
		MAutoDBInfo autoDBInfo = new MAutoDBInfo();
		autoDBInfo.fields = new Field[12];
		autoDBInfo.columns = new String[13];
		StringBuilder stringBuilder = new StringBuilder();

		autoDBInfo.columns[0] = "fileName";
		autoDBInfo.colsMap.put("fileName", "TEXT PRIMARY KEY ");
		stringBuilder.append(" fileName TEXT PRIMARY KEY ");
		stringBuilder.append(", ");
		// As the primary key, fileName can appear in one row only, so two items with the same file
		// name describe the same record.
		autoDBInfo.primaryKey = "fileName";

		autoDBInfo.columns[1] = "localId";
		autoDBInfo.colsMap.put("localId", "LONG");
		stringBuilder.append(" localId LONG");
		stringBuilder.append(", ");

		autoDBInfo.columns[2] = "svrId";
		autoDBInfo.colsMap.put("svrId", "LONG");
		stringBuilder.append(" svrId LONG");
		stringBuilder.append(", ");

		autoDBInfo.columns[3] = "clientId";
		autoDBInfo.colsMap.put("clientId", "TEXT");
		stringBuilder.append(" clientId TEXT");
		stringBuilder.append(", ");

		autoDBInfo.columns[4] = "talker";
		autoDBInfo.colsMap.put("talker", "TEXT");
		stringBuilder.append(" talker TEXT");
		stringBuilder.append(", ");

		autoDBInfo.columns[5] = "totalLength";
		autoDBInfo.colsMap.put("totalLength", "INTEGER");
		stringBuilder.append(" totalLength INTEGER");
		stringBuilder.append(", ");

		autoDBInfo.columns[6] = "status";
		autoDBInfo.colsMap.put("status", "INTEGER");
		stringBuilder.append(" status INTEGER");
		stringBuilder.append(", ");

		autoDBInfo.columns[7] = "voiceLengthBySecond";
		autoDBInfo.colsMap.put("voiceLengthBySecond", "INTEGER");
		stringBuilder.append(" voiceLengthBySecond INTEGER");
		stringBuilder.append(", ");

		autoDBInfo.columns[8] = "createTimeBySecond";
		autoDBInfo.colsMap.put("createTimeBySecond", "LONG");
		stringBuilder.append(" createTimeBySecond LONG");
		stringBuilder.append(", ");

		autoDBInfo.columns[9] = "lastModifyTimeBySecond";
		autoDBInfo.colsMap.put("lastModifyTimeBySecond", "LONG");
		stringBuilder.append(" lastModifyTimeBySecond LONG");
		stringBuilder.append(", ");

		autoDBInfo.columns[10] = "netTimes";
		autoDBInfo.colsMap.put("netTimes", "INTEGER");
		stringBuilder.append(" netTimes INTEGER");
		stringBuilder.append(", ");

		// Last data column, so no comma follows it in sql.
		autoDBInfo.columns[11] = "netOffset";
		autoDBInfo.colsMap.put("netOffset", "INTEGER");
		stringBuilder.append(" netOffset INTEGER");

		autoDBInfo.columns[12] = "rowid";

		autoDBInfo.sql = stringBuilder.toString();
		return autoDBInfo;
	}

	/**
	 * Reads whatever columns the cursor exposes, in the cursor's order, and leaves the fields of
	 * absent columns unchanged; a cursor holding only fileName and status, for example, sets just
	 * those two fields. Column names matching no hash are ignored. The cursor must already sit on
	 * a row, since the getters read the current one.
	 */
	@Override
	public void convertFrom(Cursor cursor) {
		String[] columnNames = cursor.getColumnNames();
		// A null name array means there is nothing to copy, so the object is left as it was.
		if (columnNames == null) {
			return;
		}

		int length = columnNames.length;
		for (int i = 0; i < length; i++) {
			int hashCode = columnNames[i].hashCode();
			if (fileName_HASHCODE == hashCode) {
				this.field_fileName = cursor.getString(i);
				__hadSetfileName = true;

			} else if (localId_HASHCODE == hashCode) {
				this.field_localId = cursor.getLong(i);

			} else if (svrId_HASHCODE == hashCode) {
				this.field_svrId = cursor.getLong(i);

			} else if (clientId_HASHCODE == hashCode) {
				this.field_clientId = cursor.getString(i);

			} else if (talker_HASHCODE == hashCode) {
				this.field_talker = cursor.getString(i);

			} else if (totalLength_HASHCODE == hashCode) {
				this.field_totalLength = cursor.getInt(i);

			} else if (status_HASHCODE == hashCode) {
				this.field_status = cursor.getInt(i);

			} else if (voiceLengthBySecond_HASHCODE == hashCode) {
				this.field_voiceLengthBySecond = cursor.getInt(i);

			} else if (createTimeBySecond_HASHCODE == hashCode) {
				this.field_createTimeBySecond = cursor.getLong(i);

			} else if (lastModifyTimeBySecond_HASHCODE == hashCode) {
				this.field_lastModifyTimeBySecond = cursor.getLong(i);

			} else if (netTimes_HASHCODE == hashCode) {
				this.field_netTimes = cursor.getInt(i);

			} else if (netOffset_HASHCODE == hashCode) {
				this.field_netOffset = cursor.getInt(i);

			} else if (rowid_HASHCODE == hashCode) {
				// rowid is present only when the query selected it; it fills the base class's
				// systemRowid, which convertTo later sends back.
				this.systemRowid = cursor.getLong(i);
			}
		}
	}

	/**
	 * Produces the values for an insert or update keyed by column name, boxing longs and ints as
	 * ContentValues requires. buildBuff is called first, but its body is empty, so it adds nothing
	 * to the result.
	 */
	@Override
	public ContentValues convertTo() {
		buildBuff();
		ContentValues contentValues = new ContentValues();
		if (this.__hadSetfileName) {
			contentValues.put("fileName", this.field_fileName);
		}

		if (this.__hadSetlocalId) {
			contentValues.put("localId", Long.valueOf(this.field_localId));
		}

		if (this.__hadSetsvrId) {
			contentValues.put("svrId", Long.valueOf(this.field_svrId));
		}

		if (this.__hadSetclientId) {
			contentValues.put("clientId", this.field_clientId);
		}

		if (this.__hadSettalker) {
			contentValues.put("talker", this.field_talker);
		}

		if (this.__hadSettotalLength) {
			contentValues.put("totalLength", Integer.valueOf(this.field_totalLength));
		}

		if (this.__hadSetstatus) {
			contentValues.put("status", Integer.valueOf(this.field_status));
		}

		if (this.__hadSetvoiceLengthBySecond) {
			contentValues.put("voiceLengthBySecond", Integer.valueOf(this.field_voiceLengthBySecond));
		}

		if (this.__hadSetcreateTimeBySecond) {
			contentValues.put("createTimeBySecond", Long.valueOf(this.field_createTimeBySecond));
		}

		if (this.__hadSetlastModifyTimeBySecond) {
			contentValues.put("lastModifyTimeBySecond", Long.valueOf(this.field_lastModifyTimeBySecond));
		}

		if (this.__hadSetnetTimes) {
			contentValues.put("netTimes", Integer.valueOf(this.field_netTimes));
		}

		if (this.__hadSetnetOffset) {
			contentValues.put("netOffset", Integer.valueOf(this.field_netOffset));
		}

		// A rowid of zero or less is left out, so only an item that was read back with its rowid
		// selected carries one into the values.
		if (this.systemRowid > 0) {
			contentValues.put("rowid", Long.valueOf(this.systemRowid));
		}
		return contentValues;
	}

	private final void parseBuff(){
	}
	
	private final void buildBuff(){
	}
	
	public void reset() {
	}
}
