/*
 * Maps one row of the SongInfo table between public field_ members and Android database types for
 * the IAutoDBItem storage layer. initAutoDBInfo describes the schema: the column order, a map from
 * each column name to its SQL type, songId as primary key and a column-definition string.
 * convertFrom fills the fields from a Cursor row by matching hash codes of column names. convertTo
 * writes the fields into ContentValues, putting in each column whose __hadSet flag is true plus
 * rowid when one is known. Every flag starts true and nothing in the class clears one, so
 * convertTo always emits all fourteen data columns.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseSongInfo extends IAutoDBItem {
	
	/**
	 * In convertFrom these are compared with String.hashCode() of each cursor column name, and a
	 * column is read only when its hash equals one of them, so each constant must equal the hash
	 * of the column it stands for or that column is silently skipped.
	 */
	private static final int category_type_HASHCODE;
	private static final int fileSize_HASHCODE;
	private static final int lvbuffer_HASHCODE;
	private static final int md5_HASHCODE;
	private static final int media_type_HASHCODE;
	private static final int name_HASHCODE;
	private static final int resUrl_HASHCODE;
	private static final int reserve1_HASHCODE;
	private static final int reserve2_HASHCODE;
	private static final int reserve3_HASHCODE;
	private static final int rowid_HASHCODE;
	private static final int shareWebUrl_HASHCODE;
	private static final int songId_HASHCODE;
	private static final int tagval_HASHCODE;
	private static final int totalTime_HASHCODE;
	private static final String TAG = "MicroMsg.SDK.BaseSongInfo";
	public static final String TABLE_NAME = "SongInfo";
	/**
	 * Set to an empty array in the static block, so this table declares no extra index statements.
	 */
	public static final String[] INDEX_CREATE;
	public static final String COL_CATEGORY_TYPE = "category_type";
	public static final String COL_FILESIZE = "fileSize";
	public static final String COL_LVBUFFER = "lvbuffer";
	public static final String COL_MD5 = "md5";
	public static final String COL_MEDIA_TYPE = "media_type";
	public static final String COL_NAME = "name";
	public static final String COL_RESERVE1 = "reserve1";
	public static final String COL_RESERVE2 = "reserve2";
	public static final String COL_RESERVE3 = "reserve3";
	public static final String COL_RESURL = "resUrl";
	public static final String COL_SHAREWEBURL = "shareWebUrl";
	public static final String COL_SONGID = "songId";
	public static final String COL_TAGVAL = "tagval";
	public static final String COL_TOTALTIME = "totalTime";

	static  {
		songId_HASHCODE = -896725744;
		name_HASHCODE = 3373707;
		totalTime_HASHCODE = -577281999;
		resUrl_HASHCODE = -934457169;
		media_type_HASHCODE = 1939875509;
		md5_HASHCODE = 107902;
		category_type_HASHCODE = 338885083;
		tagval_HASHCODE = -881219257;
		fileSize_HASHCODE = -735564899;
		shareWebUrl_HASHCODE = 164522554;
		reserve1_HASHCODE = -350385419;
		reserve2_HASHCODE = -350385418;
		reserve3_HASHCODE  = -350385417;
		lvbuffer_HASHCODE = -486944182;
		// rowid is matched like the other columns, but its value goes into the inherited
		// systemRowid rather than into a field_ member.
		rowid_HASHCODE = 108705909;
		INDEX_CREATE = new String[0];
	}
	/**
	 * The Java type of each field follows the Cursor getter that convertFrom uses for it: getInt
	 * for the int fields, getLong for reserve2, getString for the Strings and getBlob for
	 * lvbuffer.
	 */
	public String field_category_type;
	public int field_fileSize;
	public byte field_lvbuffer[];
	public String field_md5;
	public int field_media_type;
	public String field_name;
	public String field_resUrl;
	public int field_reserve1;
	public long field_reserve2;
	public String field_reserve3;
	public String field_shareWebUrl;
	public int field_songId;
	public int field_tagval;
	public int field_totalTime;
	/**
	 * Each flag decides whether convertTo puts the matching column into the ContentValues; they
	 * are private and only ever set to true.
	 */
	private boolean __hadSetsongId;
	private boolean __hadSetname;
	private boolean __hadSettotalTime;
	private boolean __hadSetresUrl;
	private boolean __hadSetmedia_type;
	private boolean __hadSetmd5;
	private boolean __hadSetcategory_type;
	private boolean __hadSettagval;
	private boolean __hadSetfileSize;
	private boolean __hadSetshareWebUrl;
	private boolean __hadSetreserve1;
	private boolean __hadSetreserve2;
	private boolean __hadSetreserve3;
	private boolean __hadSetlvbuffer;

	/**
	 * Every flag starts true, so convertTo on a new item writes all columns, with null for
	 * unassigned Strings and 0 for unassigned numbers.
	 */
	public BaseSongInfo() {
		__hadSetsongId = true;
		__hadSetname = true;
		__hadSettotalTime = true;
		__hadSetresUrl = true;
		__hadSetmedia_type = true;
		__hadSetmd5 = true;
		__hadSetcategory_type = true;
		__hadSettagval = true;
		__hadSetfileSize = true;
		__hadSetshareWebUrl = true;
		__hadSetreserve1 = true;
		__hadSetreserve2 = true;
		__hadSetreserve3 = true;
		__hadSetlvbuffer = true;
	}

	
	/**
	 * Keeps one fixed order: slot i of columns names the i-th column, colsMap maps that name to
	 * its declared type, and sql appends the same definitions separated by ", ".
	 */
	public static MAutoDBInfo initAutoDBInfo(Class<?> clazz) {
		MAutoDBInfo autoDBInfo = new MAutoDBInfo();
		autoDBInfo.fields = new Field[14];
		// columns has one more slot than fields because slot 14 holds rowid, which is listed as a
		// column but gets no colsMap entry and no part of sql.
		autoDBInfo.columns = new String[15];

		StringBuilder sql = new StringBuilder();
	    autoDBInfo.columns[0] = "songId";
	    // songId is declared INTEGER PRIMARY KEY, and the same name is stored in primaryKey below.
	    autoDBInfo.colsMap.put("songId", "INTEGER PRIMARY KEY ");
	    sql.append(" songId INTEGER PRIMARY KEY ");
	    sql.append(", ");
	    autoDBInfo.primaryKey = "songId";
	    autoDBInfo.columns[1] = "name";
	    autoDBInfo.colsMap.put("name", "TEXT");
	    sql.append(" name TEXT");
	    sql.append(", ");
	    autoDBInfo.columns[2] = "totalTime";
	    autoDBInfo.colsMap.put("totalTime", "INTEGER");
	    sql.append(" totalTime INTEGER");
	    sql.append(", ");
	    autoDBInfo.columns[3] = "resUrl";
	    autoDBInfo.colsMap.put("resUrl", "TEXT");
	    sql.append(" resUrl TEXT");
	    sql.append(", ");
	    autoDBInfo.columns[4] = "media_type";
	    autoDBInfo.colsMap.put("media_type", "INTEGER");
	    sql.append(" media_type INTEGER");
	    sql.append(", ");
	    autoDBInfo.columns[5] = "md5";
	    autoDBInfo.colsMap.put("md5", "TEXT");
	    sql.append(" md5 TEXT");
	    sql.append(", ");
	    autoDBInfo.columns[6] = "category_type";
	    autoDBInfo.colsMap.put("category_type", "TEXT");
	    sql.append(" category_type TEXT");
	    sql.append(", ");
	    autoDBInfo.columns[7] = "tagval";
	    autoDBInfo.colsMap.put("tagval", "INTEGER");
	    sql.append(" tagval INTEGER");
	    sql.append(", ");
	    autoDBInfo.columns[8] = "fileSize";
	    autoDBInfo.colsMap.put("fileSize", "INTEGER");
	    sql.append(" fileSize INTEGER");
	    sql.append(", ");
	    autoDBInfo.columns[9] = "shareWebUrl";
	    autoDBInfo.colsMap.put("shareWebUrl", "TEXT");
	    sql.append(" shareWebUrl TEXT");
	    sql.append(", ");
	    autoDBInfo.columns[10] = "reserve1";
	    autoDBInfo.colsMap.put("reserve1", "INTEGER");
	    sql.append(" reserve1 INTEGER");
	    sql.append(", ");
	    autoDBInfo.columns[11] = "reserve2";
	    autoDBInfo.colsMap.put("reserve2", "LONG");
	    sql.append(" reserve2 LONG");
	    sql.append(", ");
	    autoDBInfo.columns[12] = "reserve3";
	    autoDBInfo.colsMap.put("reserve3", "TEXT");
	    sql.append(" reserve3 TEXT");
	    sql.append(", ");
	    autoDBInfo.columns[13] = "lvbuffer";
	    autoDBInfo.colsMap.put("lvbuffer", "BLOB");
	    // The last definition gets no trailing separator, so sql reads " songId INTEGER PRIMARY
	    // KEY ,  name TEXT, ... , lvbuffer BLOB".
	    sql.append(" lvbuffer BLOB");
	    autoDBInfo.columns[14] = "rowid";
	    autoDBInfo.sql = sql.toString();
		return autoDBInfo;
	}

	/**
	 * Copies the cursor's current row by walking its column names in order. A field changes only
	 * when its column is in the cursor, so a query that selects just name and songId leaves the
	 * other fields as they were. A null name array returns without reading anything.
	 */
	public void convertFrom(Cursor cursor) {
		String columnNames[] = cursor.getColumnNames();
		if (columnNames == null)
			return;
		int length = columnNames.length;
		for(int i = 0; i < length; i++) {
			// Only the hash is compared; the name string itself is never checked after the match.
			int columnHash = columnNames[i].hashCode();
			if (songId_HASHCODE == columnHash) {
				field_songId = cursor.getInt(i);
				// songId is the only column that sets its flag again here; the other flags keep
				// the value the constructor gave them.
				__hadSetsongId = true;
			} else if (name_HASHCODE == columnHash) {
				field_name = cursor.getString(i);
			} else if (totalTime_HASHCODE == columnHash) {
				field_totalTime = cursor.getInt(i);
			} else if(resUrl_HASHCODE == columnHash) {
				field_resUrl = cursor.getString(i);
			} else if(media_type_HASHCODE == columnHash) {
				field_media_type = cursor.getInt(i);
            } else if(md5_HASHCODE == columnHash) {
	            field_md5 = cursor.getString(i);
            } else if(category_type_HASHCODE == columnHash) {
	            field_category_type = cursor.getString(i);
            } else if(tagval_HASHCODE == columnHash) {
	            field_tagval = cursor.getInt(i);
            } else if(fileSize_HASHCODE == columnHash) {
	            field_fileSize = cursor.getInt(i);
            } else if(shareWebUrl_HASHCODE == columnHash) {
	            field_shareWebUrl = cursor.getString(i);
            } else if(reserve1_HASHCODE == columnHash) {
	            field_reserve1 = cursor.getInt(i);
            } else if(reserve2_HASHCODE == columnHash) {
	            field_reserve2 = cursor.getLong(i);
            } else if(reserve3_HASHCODE == columnHash) {
	            field_reserve3 = cursor.getString(i);
            } else if(lvbuffer_HASHCODE == columnHash) {
	            field_lvbuffer = cursor.getBlob(i);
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
	 * Builds a ContentValues keyed by the COL_ names, putting in only the columns whose flags are
	 * set.
	 */
	public ContentValues convertTo() {
		buildBuff();
		ContentValues value = new ContentValues();
		if (__hadSetsongId)
			value.put(COL_SONGID, Integer.valueOf(field_songId));
		if (__hadSetname)
			value.put(COL_NAME, field_name);
		if (__hadSettotalTime)
			value.put(COL_TOTALTIME, Integer.valueOf(field_totalTime));
		if (__hadSetresUrl)
			value.put(COL_RESURL, field_resUrl);
		if (__hadSetmedia_type)
			value.put(COL_MEDIA_TYPE, Integer.valueOf(field_media_type));
		if(__hadSetmd5)
			value.put("md5", field_md5);
		if(__hadSetcategory_type)
			value.put("category_type", field_category_type);
		if (__hadSettagval)
			value.put("tagval", Integer.valueOf(field_tagval));
		if (__hadSetfileSize)
			value.put("fileSize", Integer.valueOf(field_fileSize));
		if (__hadSetshareWebUrl)
			value.put("shareWebUrl", field_shareWebUrl);
		if (__hadSetreserve1)
			value.put("reserve1", Integer.valueOf(field_reserve1));
		if (__hadSetreserve2)
			value.put("reserve2", Long.valueOf(field_reserve2));
		if (__hadSetreserve3)
			value.put("reserve3", field_reserve3);
		if (__hadSetlvbuffer)
			value.put("lvbuffer", field_lvbuffer);
		// rowid is put in only when positive: an item loaded from a row with rowid 7 writes rowid
		// 7, while one whose systemRowid is 0 or less leaves the key out.
		if (systemRowid > 0L)
			value.put("rowid", Long.valueOf(systemRowid));
		return value;
	}

	public void reset() {
	}
}
