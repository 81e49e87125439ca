/*
 * Maps rows of the SayHiMessageInfo table to and from the public field_ members, on top of
 * IAutoDBItem. initAutoDBInfo describes the schema: an ordered column list, a column-to-type map,
 * the primary key and a comma-separated string of column definitions. convertFrom copies whichever
 * known columns a Cursor holds into the fields. convertTo writes the fields back out as
 * ContentValues under the same column names. A column rename has to be made in the COL_ constant,
 * the hash constant and all three methods together.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseSayHiMessageInfo
  extends IAutoDBItem
{
  public static final String COL_CONTENT = "content";
  public static final String COL_FROMUSERID = "fromUserId";
  public static final String COL_GROUPID = "groupId";
  public static final String COL_INSERTIME = "inserTime";
  public static final String COL_ISREAD = "isRead";
  public static final String COL_SAYHIMESSAGETYPE = "SayHiMessageType";
  public static final String COL_STATUS = "status";
  /**
   * convertFrom identifies each cursor column by comparing its String.hashCode with these
   * precomputed constants rather than by string equality, so matching is case-sensitive.
   */
  private static final int SayHiMessageType_HASHCODE = "SayHiMessageType".hashCode();
  public static final String TABLE_NAME = "SayHiMessageInfo";
  private static final String TAG = "MicroMsg.SDK.BaseSayHiMessageInfo";
  private static final int content_HASHCODE = "content".hashCode();
  private static final int fromUserId_HASHCODE = "fromUserId".hashCode();
  private static final int groupId_HASHCODE = "groupId".hashCode();
  private static final int inserTime_HASHCODE = "inserTime".hashCode();
  private static final int isRead_HASHCODE = "isRead".hashCode();
  private static final int rowid_HASHCODE = "rowid".hashCode();
  private static final int status_HASHCODE = "status".hashCode();
  /**
   * Every __hadSet flag starts true and nothing in this class clears one, so convertTo always
   * emits all seven columns.
   */
  private boolean __hadSetSayHiMessageType = true;
  private boolean __hadSetcontent = true;
  private boolean __hadSetfromUserId = true;
  private boolean __hadSetgroupId = true;
  private boolean __hadSetinserTime = true;
  private boolean __hadSetisRead = true;
  private boolean __hadSetstatus = true;
  public static final String[] INDEX_CREATE = new String[0];
  public String field_SayHiMessageType;
  public String field_content;
  public long field_fromUserId;
  public long field_groupId;
  public long field_inserTime;
  public int field_isRead;
  public int field_status;

  public BaseSayHiMessageInfo() {}

  /**
   * columns has eight slots for seven defined columns because index 7 holds rowid, which gets no
   * entry in colsMap or sql. The sql result is only the definition list, " fromUserId LONG PRIMARY
   * KEY ,  groupId LONG, ... isRead INTEGER default '0' ", with ", " after every definition but
   * the last.
   */
  public static MAutoDBInfo initAutoDBInfo(Class<?> clazz)
  {
    MAutoDBInfo info = new MAutoDBInfo();
    info.fields = new Field[7];
    info.columns = new String[8];
    StringBuilder builder = new StringBuilder();
    info.columns[0] = "fromUserId";
    info.colsMap.put("fromUserId", "LONG PRIMARY KEY ");
    builder.append(" fromUserId LONG PRIMARY KEY ");
    builder.append(", ");
    // As primary key, fromUserId allows at most one row per sender id value.
    info.primaryKey = "fromUserId";
    info.columns[1] = "groupId";
    info.colsMap.put("groupId", "LONG");
    builder.append(" groupId LONG");
    builder.append(", ");
    info.columns[2] = "SayHiMessageType";
    info.colsMap.put("SayHiMessageType", "TEXT");
    builder.append(" SayHiMessageType TEXT");
    builder.append(", ");
    info.columns[3] = "inserTime";
    info.colsMap.put("inserTime", "LONG");
    builder.append(" inserTime LONG");
    builder.append(", ");
    info.columns[4] = "content";
    info.colsMap.put("content", "TEXT");
    builder.append(" content TEXT");
    builder.append(", ");
    info.columns[5] = "status";
    info.colsMap.put("status", "INTEGER");
    builder.append(" status INTEGER");
    builder.append(", ");
    info.columns[6] = "isRead";
    info.colsMap.put("isRead", "INTEGER default '0' ");
    builder.append(" isRead INTEGER default '0' ");
    info.columns[7] = "rowid";
    info.sql = builder.toString();
    return info;
  }

  private final void parseBuff()
  {
  }

  /**
   * Visits the cursor's columns in the order the query returned them and fills the field whose
   * name matches. Unknown columns are skipped, and fields for absent columns keep their earlier
   * values. A null column-name array leaves the object unchanged.
   */
  public void convertFrom(Cursor cursor)
  {
    String[] columnNames = cursor.getColumnNames();
    if (columnNames == null) {
      return;
    }
    int length = columnNames.length;
    int i = 0;
    while (i < length)
    {
      int hashCode = columnNames[i].hashCode();
      if (fromUserId_HASHCODE == hashCode)
      {
        // Boxing into Long and unboxing again yields exactly the value cursor.getLong returned.
        this.field_fromUserId = Long.valueOf(cursor.getLong(i)).longValue();
        this.__hadSetfromUserId = true;
      }
      else if (groupId_HASHCODE == hashCode)
      {
        this.field_groupId = cursor.getLong(i);
      }
      else if (SayHiMessageType_HASHCODE == hashCode)
      {
        this.field_SayHiMessageType = cursor.getString(i);
      }
      else if (inserTime_HASHCODE == hashCode)
      {
        this.field_inserTime = cursor.getLong(i);
      }
      else if (content_HASHCODE == hashCode)
      {
        this.field_content = cursor.getString(i);
      }
      else if (status_HASHCODE == hashCode)
      {
        this.field_status = cursor.getInt(i);
      }
      else if (isRead_HASHCODE == hashCode)
      {
        this.field_isRead = cursor.getInt(i);
      }
      else if (rowid_HASHCODE == hashCode)
      {
        this.systemRowid = cursor.getLong(i);
      }
      i += 1;
    }
  }

  /**
   * Emits one entry per column, keyed by the names initAutoDBInfo declares. Primitives are boxed
   * because ContentValues stores objects.
   */
  public ContentValues convertTo()
  {
    buildBuff();
    ContentValues values = new ContentValues();
    if (this.__hadSetfromUserId) {
      values.put("fromUserId", Long.valueOf(this.field_fromUserId));
    }
    if (this.__hadSetgroupId) {
      values.put("groupId", Long.valueOf(this.field_groupId));
    }
    if (this.__hadSetSayHiMessageType) {
      values.put("SayHiMessageType", this.field_SayHiMessageType);
    }
    if (this.__hadSetinserTime) {
      values.put("inserTime", Long.valueOf(this.field_inserTime));
    }
    if (this.__hadSetcontent) {
      values.put("content", this.field_content);
    }
    if (this.__hadSetstatus) {
      values.put("status", Integer.valueOf(this.field_status));
    }
    if (this.__hadSetisRead) {
      values.put("isRead", Integer.valueOf(this.field_isRead));
    }
    // rowid is included only when positive, so an object whose systemRowid is still 0 produces
    // values with no rowid key.
    if (this.systemRowid > 0L) {
      values.put("rowid", Long.valueOf(this.systemRowid));
    }
    return values;
  }

  private final void buildBuff() {}

  public void reset()
  {
  }
}
