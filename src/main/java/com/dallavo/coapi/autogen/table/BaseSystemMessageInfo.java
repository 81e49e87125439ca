/*
 * Maps one row of the SystemMessageInfo table to public fields and back for the IAutoDBItem
 * storage layer. initAutoDBInfo gives the seventeen columns with their SQL types and defaults,
 * convertFrom copies a Cursor row into the fields, and convertTo turns the fields into
 * ContentValues. No member is packed into a blob here, so buildBuff and parseBuff have empty
 * bodies and convertFrom does not call parseBuff. The __hadSet flags all start true and nothing
 * here clears them, so convertTo writes every column each time.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseSystemMessageInfo extends IAutoDBItem
{
  private static final String TAG = "MicroMsg.SDK.BaseSystemMessageInfo";

  /**
   * Column names as stored in the table. The methods below repeat these names as literals, so
   * renaming a column means changing each literal as well.
   */
  public static final String COL_ACTION = "action";
  public static final String COL_CLASSID = "classId";
  public static final String COL_CONTENT = "content";
  public static final String COL_CREATETIMEBYSECONDS = "createTimeBySeconds";
  public static final String COL_EXCHANGEID = "exchangeId";
  public static final String COL_FROMUSERID = "fromUserId";
  public static final String COL_GROUPID = "groupId";
  public static final String COL_IDENTITY = "identity";
  public static final String COL_INSERTIME = "inserTime";
  public static final String COL_ISREAD = "isRead";
  public static final String COL_MD5 = "md5";
  public static final String COL_MESSAGETYPE = "messageType";
  public static final String COL_SERVERID = "serverId";
  public static final String COL_STATUS = "status";
  public static final String COL_TITLE = "title";
  public static final String COL_TOUSERID = "toUserId";
  public static final String COL_URL = "url";
  public static final String TABLE_NAME = "SystemMessageInfo";
  /**
   * Hash of each column name, computed once so convertFrom can match cursor columns by comparing
   * ints instead of strings.
   */
  private static final int action_HASHCODE = "action".hashCode();
  private static final int classId_HASHCODE = "classId".hashCode();
  private static final int content_HASHCODE = "content".hashCode();
  private static final int createTimeBySeconds_HASHCODE = "createTimeBySeconds".hashCode();
  private static final int exchangeId_HASHCODE = "exchangeId".hashCode();
  private static final int fromUserId_HASHCODE = "fromUserId".hashCode();
  private static final int groupId_HASHCODE = "groupId".hashCode();
  private static final int identity_HASHCODE = "identity".hashCode();
  private static final int inserTime_HASHCODE = "inserTime".hashCode();
  private static final int isRead_HASHCODE = "isRead".hashCode();
  private static final int md5_HASHCODE = "md5".hashCode();
  private static final int messageType_HASHCODE = "messageType".hashCode();
  /**
   * rowid has no column definition; it names the row id SQLite keeps for each table, and
   * convertFrom reads it into systemRowid.
   */
  private static final int rowid_HASHCODE = "rowid".hashCode();
  private static final int serverId_HASHCODE = "serverId".hashCode();
  private static final int status_HASHCODE = "status".hashCode();
  private static final int title_HASHCODE = "title".hashCode();
  private static final int toUserId_HASHCODE = "toUserId".hashCode();
  private static final int url_HASHCODE = "url".hashCode();

  /**
   * Empty: the table declares no secondary indexes.
   */
  public static final String[] INDEX_CREATE = new String[0];
  /**
   * Flags deciding which fields convertTo writes. They are private, all start true, and no code in
   * this class sets one to false.
   */
  private boolean __hadSetaction = true;
  private boolean __hadSetclassId = true;
  private boolean __hadSetcontent = true;
  private boolean __hadSetcreateTimeBySeconds = true;
  private boolean __hadSetexchangeId = true;
  private boolean __hadSetfromUserId = true;
  private boolean __hadSetgroupId = true;
  private boolean __hadSetidentity = true;
  private boolean __hadSetinserTime = true;
  private boolean __hadSetisRead = true;
  private boolean __hadSetmd5 = true;
  private boolean __hadSetmessageType = true;
  private boolean __hadSetserverId = true;
  private boolean __hadSetstatus = true;
  private boolean __hadSettitle = true;
  private boolean __hadSettoUserId = true;
  private boolean __hadSeturl = true;
  public String field_action;
  public String field_classId;
  public String field_content;
  public long field_createTimeBySeconds;
  public String field_exchangeId;
  public long field_fromUserId;
  public long field_groupId;
  public String field_identity;
  public long field_inserTime;
  /**
   * Stored as INTEGER with schema default 0, the same as this field's initial Java value.
   */
  public int field_isRead;
  public String field_md5;
  public String field_messageType;
  public long field_serverId;
  /**
   * Stored as INTEGER with schema default -1.
   */
  public int field_status;
  public String field_title;
  public long field_toUserId;
  public String field_url;

  /**
   * Describes the table: columns lists names by position, colsMap maps each name to its SQL type
   * and default, and sql holds the comma-separated column definitions.
   */
  public static MAutoDBInfo initAutoDBInfo(Class<?> clazz)
  {
    MAutoDBInfo info = new MAutoDBInfo();
    info.fields = new Field[17];
    // Eighteen slots for seventeen defined columns; the last holds rowid, which gets no entry in
    // colsMap or sql.
    info.columns = new String[18];
    StringBuilder builder = new StringBuilder();
    // No column is marked PRIMARY KEY and info.primaryKey is not set here, so the SQL declares no
    // key besides SQLite's rowid.
    info.columns[0] = "fromUserId";
    info.colsMap.put("fromUserId", "LONG");
    builder.append(" fromUserId LONG").append(", ");
    info.columns[1] = "toUserId";
    info.colsMap.put("toUserId", "LONG");
    builder.append(" toUserId LONG").append(", ");
    info.columns[2] = "groupId";
    info.colsMap.put("groupId", "LONG");
    builder.append(" groupId LONG").append(", ");
    info.columns[3] = "messageType";
    info.colsMap.put("messageType", "TEXT");
    builder.append(" messageType TEXT").append(", ");
    info.columns[4] = "inserTime";
    info.colsMap.put("inserTime", "LONG");
    builder.append(" inserTime LONG").append(", ");
    info.columns[5] = "title";
    info.colsMap.put("title", "TEXT");
    builder.append(" title TEXT").append(", ");
    info.columns[6] = "content";
    info.colsMap.put("content", "TEXT");
    builder.append(" content TEXT").append(", ");
    info.columns[7] = "action";
    info.colsMap.put("action", "TEXT");
    builder.append(" action TEXT").append(", ");
    info.columns[8] = "url";
    info.colsMap.put("url", "TEXT");
    builder.append(" url TEXT").append(", ");
    info.columns[9] = "md5";
    info.colsMap.put("md5", "TEXT");
    builder.append(" md5 TEXT").append(", ");
    info.columns[10] = "identity";
    info.colsMap.put("identity", "TEXT");
    builder.append(" identity TEXT").append(", ");
    info.columns[11] = "classId";
    info.colsMap.put("classId", "TEXT");
    builder.append(" classId TEXT").append(", ");
    info.columns[12] = "status";
    // The default -1 takes effect only when an insert omits status. Because convertTo includes
    // status while its flag is set, field_status is stored as given, for example 0 for a new
    // object.
    info.colsMap.put("status", "INTEGER default '-1' ");
    builder.append(" status INTEGER default '-1' ").append(", ");
    info.columns[13] = "isRead";
    info.colsMap.put("isRead", "INTEGER default '0' ");
    builder.append(" isRead INTEGER default '0' ").append(", ");
    info.columns[14] = "exchangeId";
    info.colsMap.put("exchangeId", "TEXT");
    builder.append(" exchangeId TEXT").append(", ");
    info.columns[15] = "createTimeBySeconds";
    // Default -1 applies only to inserts that leave this column out, the same as for status.
    info.colsMap.put("createTimeBySeconds", "LONG default '-1' ");
    builder.append(" createTimeBySeconds LONG default '-1' ").append(", ");
    info.columns[16] = "serverId";
    info.colsMap.put("serverId", "LONG default '0' ");
    // The last definition gets no trailing separator, so sql ends in " serverId LONG default '0'
    // ".
    builder.append(" serverId LONG default '0' ");
    // rowid fills the extra slot but stays out of sql, since SQLite supplies it.
    info.columns[17] = "rowid";
    info.sql = builder.toString();
    return info;
  }

  /**
   * No column here is packed from other members, so there is nothing to build.
   */
  private final void buildBuff()
  {
  }

  /**
   * Fills the fields from the cursor's current row. Columns are matched by name hash, so the
   * cursor may hold any subset in any order. Unmatched names are skipped, and fields absent from
   * the cursor keep their prior values.
   */
  public void convertFrom(Cursor cursor)
  {
    String[] columnNames = cursor.getColumnNames();
    // With no column names, nothing is read.
    if (columnNames == null)
      return;
    int j = columnNames.length;
    for (int i = 0; ; i++)
    {
      // The loop ends after the last column, with no unpack step.
      if (i >= j)
        return;
      // One hash per column, compared against each known name in turn until one matches.
      int k = columnNames[i].hashCode();
      if (fromUserId_HASHCODE == k)
      {
        this.field_fromUserId = cursor.getLong(i);
        continue;
      }
      if (toUserId_HASHCODE == k)
      {
        this.field_toUserId = cursor.getLong(i);
        continue;
      }
      if (groupId_HASHCODE == k)
      {
        this.field_groupId = cursor.getLong(i);
        continue;
      }
      if (messageType_HASHCODE == k)
      {
        this.field_messageType = cursor.getString(i);
        continue;
      }
      if (inserTime_HASHCODE == k)
      {
        this.field_inserTime = cursor.getLong(i);
        continue;
      }
      if (title_HASHCODE == k)
      {
        this.field_title = cursor.getString(i);
        continue;
      }
      if (content_HASHCODE == k)
      {
        this.field_content = cursor.getString(i);
        continue;
      }
      if (action_HASHCODE == k)
      {
        this.field_action = cursor.getString(i);
        continue;
      }
      if (url_HASHCODE == k)
      {
        this.field_url = cursor.getString(i);
        continue;
      }
      if (md5_HASHCODE == k)
      {
        this.field_md5 = cursor.getString(i);
        continue;
      }
      if (identity_HASHCODE == k)
      {
        this.field_identity = cursor.getString(i);
        continue;
      }
      if (classId_HASHCODE == k)
      {
        this.field_classId = cursor.getString(i);
        continue;
      }
      if (status_HASHCODE == k)
      {
        // status and isRead are read with getInt to match their int fields; the long columns use
        // getLong.
        this.field_status = cursor.getInt(i);
        continue;
      }
      if (isRead_HASHCODE == k)
      {
        this.field_isRead = cursor.getInt(i);
        continue;
      }
      if (exchangeId_HASHCODE == k)
      {
        this.field_exchangeId = cursor.getString(i);
        continue;
      }
      if (createTimeBySeconds_HASHCODE == k)
      {
        this.field_createTimeBySeconds = cursor.getLong(i);
        continue;
      }
      if (serverId_HASHCODE == k)
      {
        this.field_serverId = cursor.getLong(i);
        continue;
      }
      // rowid goes to the inherited systemRowid, which convertTo writes back only when positive.
      if (rowid_HASHCODE == k)
        this.systemRowid = cursor.getLong(i);
    }
  }

  /**
   * Has nothing to unpack and is not called by convertFrom.
   */
  private final void parseBuff()
  {
  }

  public void reset()
  {
  }

  /**
   * Builds the values to store, boxing the number fields for ContentValues.
   */
  public ContentValues convertTo()
  {
    // Has no effect here, because buildBuff is empty.
    buildBuff();
    ContentValues values = new ContentValues();
    // Every flag is true, so each column below is put, including those with schema defaults.
    if (this.__hadSetfromUserId)
      values.put("fromUserId", Long.valueOf(this.field_fromUserId));
    if (this.__hadSettoUserId)
      values.put("toUserId", Long.valueOf(this.field_toUserId));
    if (this.__hadSetgroupId)
      values.put("groupId", Long.valueOf(this.field_groupId));
    if (this.__hadSetmessageType)
      values.put("messageType", this.field_messageType);
    if (this.__hadSetinserTime)
      values.put("inserTime", Long.valueOf(this.field_inserTime));
    if (this.__hadSettitle)
      values.put("title", this.field_title);
    if (this.__hadSetcontent)
      values.put("content", this.field_content);
    if (this.__hadSetaction)
      values.put("action", this.field_action);
    if (this.__hadSeturl)
      values.put("url", this.field_url);
    if (this.__hadSetmd5)
      values.put("md5", this.field_md5);
    if (this.__hadSetidentity)
      values.put("identity", this.field_identity);
    if (this.__hadSetclassId)
      values.put("classId", this.field_classId);
    if (this.__hadSetstatus)
      values.put("status", Integer.valueOf(this.field_status));
    if (this.__hadSetisRead)
      values.put("isRead", Integer.valueOf(this.field_isRead));
    if (this.__hadSetexchangeId)
      values.put("exchangeId", this.field_exchangeId);
    if (this.__hadSetcreateTimeBySeconds)
      values.put("createTimeBySeconds", Long.valueOf(this.field_createTimeBySeconds));
    if (this.__hadSetserverId)
      values.put("serverId", Long.valueOf(this.field_serverId));
    // rowid is included only when positive. For example, systemRowid 0 puts no rowid, leaving the
    // id to the database.
    if (this.systemRowid > 0L)
      values.put("rowid", Long.valueOf(this.systemRowid));
    return values;
  }
}
