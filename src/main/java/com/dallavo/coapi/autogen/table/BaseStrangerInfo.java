/*
 * Maps one row of the StrangerInfo table to public fields and back for the IAutoDBItem storage
 * layer. initAutoDBInfo describes the schema, convertFrom fills the fields from a Cursor, and
 * convertTo turns them into ContentValues. Two extra strings, hdHeadImgUrl and membersId, have no
 * columns of their own. They travel packed in the lvbuffer blob: parseBuff unpacks it at the end
 * of convertFrom and buildBuff repacks it at the start of convertTo. Both methods must handle the
 * two strings in the same order.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;
import com.dallavo.coapi.extrasdk.tool.LVBuffer;

import java.lang.reflect.Field;

public abstract class BaseStrangerInfo extends IAutoDBItem
{
  private static final String TAG = "MicroMsg.SDK.BaseStrangerInfo";

  /**
   * Column names as stored in the table. The methods below spell these names as literals, so
   * renaming a column means changing those literals too.
   */
  public static final String COL_BINDMAIL = "bindMail";
  public static final String COL_BINDPHONE = "bindPhone";
  public static final String COL_BIRTHDATE = "birthdate";
  public static final String COL_CITY = "city";
  public static final String COL_COUNTRY = "country";
  public static final String COL_HEADIMGBUFFER = "headImgBuffer";
  public static final String COL_LVBUFFER = "lvbuffer";
  public static final String COL_NICKNAME = "nickName";
  public static final String COL_PROVINCE = "province";
  public static final String COL_SEX = "sex";
  public static final String COL_USERID = "userId";
  public static final String COL_USERNAME = "userName";
  public static final String TABLE_NAME = "StrangerInfo";
  /**
   * Hash of each column name, computed once so convertFrom can match cursor columns by comparing
   * ints.
   */
  private static final int bindMail_HASHCODE = "bindMail".hashCode();
  private static final int bindPhone_HASHCODE = "bindPhone".hashCode();
  private static final int birthdate_HASHCODE = "birthdate".hashCode();
  private static final int city_HASHCODE = "city".hashCode();
  private static final int country_HASHCODE = "country".hashCode();
  private static final int headImgBuffer_HASHCODE = "headImgBuffer".hashCode();
  private static final int lvbuffer_HASHCODE = "lvbuffer".hashCode();
  private static final int nickName_HASHCODE = "nickName".hashCode();
  private static final int province_HASHCODE = "province".hashCode();
  /**
   * rowid has no column definition; it names the row id SQLite keeps for each table, and
   * convertFrom reads it into systemRowid.
   */
  private static final int rowid_HASHCODE = "rowid".hashCode();
  private static final int sex_HASHCODE = "sex".hashCode();
  private static final int userId_HASHCODE = "userId".hashCode();
  private static final int userName_HASHCODE = "userName".hashCode();

  /**
   * Empty: the table declares no secondary indexes.
   */
  public static final String[] INDEX_CREATE = new String[0];
  /**
   * Flags deciding which fields convertTo writes. All start true and nothing in this class sets
   * one to false, so each column is written on every convertTo.
   */
  private boolean __hadSetbindMail = true;
  private boolean __hadSetbindPhone = true;
  private boolean __hadSetbirthdate = true;
  private boolean __hadSetcity = true;
  private boolean __hadSetcountry = true;
  private boolean __hadSetheadImgBuffer = true;
  private boolean __hadSetlvbuffer = true;
  private boolean __hadSetnickName = true;
  private boolean __hadSetprovince = true;
  private boolean __hadSetsex = true;
  private boolean __hadSetuserId = true;
  private boolean __hadSetuserName = true;
  public String field_bindMail;
  public String field_bindPhone;
  public int field_birthdate;
  public String field_city;
  public String field_country;
  public byte[] field_headImgBuffer;
  /**
   * Packed blob holding hdHeadImgUrl and then membersId.
   */
  public byte[] field_lvbuffer;
  public String field_nickName;
  public String field_province;
  public int field_sex;
  public long field_userId;
  public String field_userName;
  /**
   * Kept only inside field_lvbuffer, never as a column of its own.
   */
  private String hdHeadImgUrl;
  private String membersId;

  /**
   * Describes the table: columns lists names by position, colsMap maps each name to its SQL type
   * and constraints, and sql holds the comma-separated column definitions.
   */
  public static MAutoDBInfo initAutoDBInfo(Class<?> clazz)
  {
    MAutoDBInfo info = new MAutoDBInfo();
    info.fields = new Field[12];
    // Thirteen slots for twelve defined columns; the last holds rowid, which gets no entry in
    // colsMap or sql.
    info.columns = new String[13];
    StringBuilder builder = new StringBuilder();
    info.columns[0] = "userName";
    info.colsMap.put("userName", "TEXT PRIMARY KEY ");
    builder.append(" userName TEXT PRIMARY KEY ").append(", ");
    // userName is the key, so a row is identified by name, not by userId.
    info.primaryKey = "userName";
    info.columns[1] = "userId";
    info.colsMap.put("userId", "LONG");
    builder.append(" userId LONG").append(", ");
    info.columns[2] = "nickName";
    info.colsMap.put("nickName", "TEXT");
    builder.append(" nickName TEXT").append(", ");
    info.columns[3] = "province";
    info.colsMap.put("province", "TEXT");
    builder.append(" province TEXT").append(", ");
    info.columns[4] = "city";
    info.colsMap.put("city", "TEXT");
    builder.append(" city TEXT").append(", ");
    info.columns[5] = "country";
    info.colsMap.put("country", "TEXT");
    builder.append(" country TEXT").append(", ");
    info.columns[6] = "bindPhone";
    info.colsMap.put("bindPhone", "TEXT");
    builder.append(" bindPhone TEXT").append(", ");
    info.columns[7] = "bindMail";
    info.colsMap.put("bindMail", "TEXT");
    builder.append(" bindMail TEXT").append(", ");
    info.columns[8] = "sex";
    info.colsMap.put("sex", "INTEGER");
    builder.append(" sex INTEGER").append(", ");
    info.columns[9] = "birthdate";
    info.colsMap.put("birthdate", "INTEGER");
    builder.append(" birthdate INTEGER").append(", ");
    info.columns[10] = "headImgBuffer";
    info.colsMap.put("headImgBuffer", "BLOB");
    builder.append(" headImgBuffer BLOB").append(", ");
    info.columns[11] = "lvbuffer";
    info.colsMap.put("lvbuffer", "BLOB");
    // The last definition gets no trailing separator, so sql ends in " lvbuffer BLOB".
    builder.append(" lvbuffer BLOB");
    info.columns[12] = "rowid";
    info.sql = builder.toString();
    return info;
  }

  private final void parseBuff()
  {
    try
    {
      // A null or empty blob leaves both strings as they were.
      if ((this.field_lvbuffer != null) && (this.field_lvbuffer.length != 0))
      {
        LVBuffer buffer = new LVBuffer();
        // A nonzero result from initParse is logged, and neither string is read.
        int i = buffer.initParse(this.field_lvbuffer);
        if (i != 0)
          Log.e("MicroMsg.SDK.BaseStrangerInfo", "parse LVBuffer error:" + i);
        else
        {
          // Strings are read in the order buildBuff writes them. Each read is skipped once the
          // buffer is exhausted, so a blob holding one string sets hdHeadImgUrl and leaves
          // membersId unchanged.
          if (!buffer.checkGetFinish())
            this.hdHeadImgUrl = buffer.getString();
          if (!buffer.checkGetFinish())
            this.membersId = buffer.getString();
        }
      }
    }
    catch (Exception e)
    {
        Log.e("MicroMsg.SDK.BaseStrangerInfo", "get value failed");
        e.printStackTrace();
      }
  }
  private final void buildBuff()
  {
    try
    {
      // Repacks on each call while the flag holds, so a blob loaded from a cursor is replaced by
      // one rebuilt from the two strings.
      if (this.__hadSetlvbuffer)
      {
        LVBuffer buffer = new LVBuffer();
        buffer.initBuild();
        buffer.putString(this.hdHeadImgUrl);
        buffer.putString(this.membersId);
        this.field_lvbuffer = buffer.buildFinish();
      }
      return;
    }
    catch (Exception e)
    {
      Log.e("MicroMsg.SDK.BaseStrangerInfo", "get value failed, %s", e.getMessage());
    }
  }

  /**
   * Fills the fields from the cursor's current row. Columns are matched by name hash, so the
   * cursor may hold any subset in any order. Unmatched names are skipped, and fields absent from
   * the cursor keep their prior values.
   */
  public void convertFrom(Cursor cursor)
  {
    String[] columnNames = cursor.getColumnNames();
    // With no column names, nothing is read and parseBuff does not run.
    if (columnNames == null)
      return;
    int j = columnNames.length;
    for (int i = 0; ; i++)
    {
      if (i >= j)
      {
        // Unpacking waits until every column is read, because lvbuffer may sit at any position in
        // the cursor.
        parseBuff();
        return;
      }
      int k = columnNames[i].hashCode();
      if (userName_HASHCODE == k)
      {
        this.field_userName = cursor.getString(i);
        this.__hadSetuserName = true;
        continue;
      }
      if (userId_HASHCODE == k)
      {
        this.field_userId = cursor.getLong(i);
        continue;
      }
      if (nickName_HASHCODE == k)
      {
        this.field_nickName = cursor.getString(i);
        continue;
      }
      if (province_HASHCODE == k)
      {
        this.field_province = cursor.getString(i);
        continue;
      }
      if (city_HASHCODE == k)
      {
        this.field_city = cursor.getString(i);
        continue;
      }
      if (country_HASHCODE == k)
      {
        this.field_country = cursor.getString(i);
        continue;
      }
      if (bindPhone_HASHCODE == k)
      {
        this.field_bindPhone = cursor.getString(i);
        continue;
      }
      if (bindMail_HASHCODE == k)
      {
        this.field_bindMail = cursor.getString(i);
        continue;
      }
      if (sex_HASHCODE == k)
      {
        this.field_sex = cursor.getInt(i);
        continue;
      }
      if (birthdate_HASHCODE == k)
      {
        this.field_birthdate = cursor.getInt(i);
        continue;
      }
      if (headImgBuffer_HASHCODE == k)
      {
        this.field_headImgBuffer = cursor.getBlob(i);
        continue;
      }
      if (lvbuffer_HASHCODE == k)
      {
        this.field_lvbuffer = cursor.getBlob(i);
        continue;
      }
      // rowid goes to the inherited systemRowid, which convertTo writes back when it is positive.
      if (rowid_HASHCODE == k)
        this.systemRowid = cursor.getLong(i);
    }
  }

  public String getHdHeadImgUrl()
  {
    return this.hdHeadImgUrl;
  }

  public String getMembersId()
  {
    return this.membersId;
  }

  public void reset()
  {
  }

  /**
   * Setting the flag makes the next convertTo repack the new value into lvbuffer.
   */
  public void setHdHeadImgUrl(String hdHeadImgUrl)
  {
    this.hdHeadImgUrl = hdHeadImgUrl;
    this.__hadSetlvbuffer = true;
  }

  public void setMembersId(String membersId)
  {
    this.membersId = membersId;
    this.__hadSetlvbuffer = true;
  }

  /**
   * Builds the values to store, boxing the number fields for ContentValues.
   */
  public ContentValues convertTo()
  {
    // Packs the two strings first, so the lvbuffer value put below is current.
    buildBuff();
    ContentValues values = new ContentValues();
    if (this.__hadSetuserName)
      values.put("userName", this.field_userName);
    if (this.__hadSetuserId)
      values.put("userId", Long.valueOf(this.field_userId));
    if (this.__hadSetnickName)
      values.put("nickName", this.field_nickName);
    if (this.__hadSetprovince)
      values.put("province", this.field_province);
    if (this.__hadSetcity)
      values.put("city", this.field_city);
    if (this.__hadSetcountry)
      values.put("country", this.field_country);
    if (this.__hadSetbindPhone)
      values.put("bindPhone", this.field_bindPhone);
    if (this.__hadSetbindMail)
      values.put("bindMail", this.field_bindMail);
    if (this.__hadSetsex)
      values.put("sex", Integer.valueOf(this.field_sex));
    if (this.__hadSetbirthdate)
      values.put("birthdate", Integer.valueOf(this.field_birthdate));
    if (this.__hadSetheadImgBuffer)
      values.put("headImgBuffer", this.field_headImgBuffer);
    if (this.__hadSetlvbuffer)
      values.put("lvbuffer", this.field_lvbuffer);
    // rowid is included only when positive. For example, systemRowid 0 puts no rowid, leaving the
    // id to the database.
    if (this.systemRowid > 0L)
      values.put("rowid", Long.valueOf(this.systemRowid));
    return values;
  }
}
