/*
 * Maps rows of the SnsAction table, keyed by the text column snsActionId, to and from eleven
 * public field_ members plus the inherited systemRowid. initAutoDBInfo lists the columns in a
 * fixed order, maps each to its SQL type and builds a comma-separated definition string.
 * convertFrom reads a Cursor into the fields by column name. convertTo turns the fields back into
 * ContentValues with the same names. The three methods and the COL_ constants must agree on
 * spelling and case, since a column they disagree on is silently dropped on read.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseSnsAction
  extends IAutoDBItem
{
  public static final String COL_COMMENTID = "commentId";
  public static final String COL_CONTENT = "Content";
  public static final String COL_CREATETIME = "createTime";
  public static final String COL_FROMNICKNAME = "fromNickName";
  public static final String COL_FROMUSERID = "fromUserId";
  public static final String COL_REPLYCOMMENTID = "replyCommentId";
  public static final String COL_SNSACTIONID = "snsActionId";
  public static final String COL_SNSID = "snsId";
  public static final String COL_TONICKNAME = "toNickName";
  public static final String COL_TOUSERID = "toUserId";
  public static final String COL_TYPE = "type";
  /**
   * The column is "Content" with a capital C. String.hashCode is case-sensitive, so a cursor
   * column spelled "content" would not match this constant and would be ignored.
   */
  private static final int Content_HASHCODE = "Content".hashCode();
  public static final String TABLE_NAME = "SnsAction";
  private static final String TAG = "MicroMsg.SDK.BaseSnsAction";
  private static final int commentId_HASHCODE = "commentId".hashCode();
  private static final int createTime_HASHCODE = "createTime".hashCode();
  private static final int fromNickName_HASHCODE = "fromNickName".hashCode();
  private static final int fromUserId_HASHCODE = "fromUserId".hashCode();
  private static final int replyCommentId_HASHCODE = "replyCommentId".hashCode();
  private static final int rowid_HASHCODE = "rowid".hashCode();
  private static final int snsActionId_HASHCODE = "snsActionId".hashCode();
  private static final int snsId_HASHCODE = "snsId".hashCode();
  private static final int toNickName_HASHCODE = "toNickName".hashCode();
  private static final int toUserId_HASHCODE = "toUserId".hashCode();
  private static final int type_HASHCODE = "type".hashCode();
  /**
   * Each flag begins true and no code in this class sets one false, so convertTo writes all eleven
   * columns.
   */
  private boolean __hadSetContent = true;
  private boolean __hadSetcommentId = true;
  private boolean __hadSetcreateTime = true;
  private boolean __hadSetfromNickName = true;
  private boolean __hadSetfromUserId = true;
  private boolean __hadSetreplyCommentId = true;
  private boolean __hadSetsnsActionId = true;
  private boolean __hadSetsnsId = true;
  private boolean __hadSettoNickName = true;
  private boolean __hadSettoUserId = true;
  private boolean __hadSettype = true;
  /**
   * Empty array: no indexes are declared for this table.
   */
  public static final String[] INDEX_CREATE = new String[0];
  public String field_Content;
  public int field_commentId;
  public long field_createTime;
  public String field_fromNickName;
  public long field_fromUserId;
  public int field_replyCommentId;
  public String field_snsActionId;
  public String field_snsId;
  public String field_toNickName;
  public long field_toUserId;
  public int field_type;

  public BaseSnsAction() {}

  /**
   * columns holds twelve names: the eleven defined columns at indexes 0 to 10 and rowid at 11,
   * which is absent from colsMap and sql. The sql text runs " snsActionId TEXT PRIMARY KEY ,
   * snsId TEXT, ...  Content TEXT", with no separator after Content because that last append omits
   * ", ".
   */
  public static MAutoDBInfo initAutoDBInfo(Class<?> clazz)
  {
    MAutoDBInfo info = new MAutoDBInfo();
    info.fields = new Field[11];
    info.columns = new String[12];
    StringBuilder builder = new StringBuilder();
    info.columns[0] = "snsActionId";
    info.colsMap.put("snsActionId", "TEXT PRIMARY KEY ");
    builder.append(" snsActionId TEXT PRIMARY KEY ");
    builder.append(", ");
    // The key is a string, so rows are identified by snsActionId text values rather than by a
    // number.
    info.primaryKey = "snsActionId";
    info.columns[1] = "snsId";
    info.colsMap.put("snsId", "TEXT");
    builder.append(" snsId TEXT");
    builder.append(", ");
    info.columns[2] = "fromUserId";
    info.colsMap.put("fromUserId", "LONG");
    builder.append(" fromUserId LONG");
    builder.append(", ");
    info.columns[3] = "toUserId";
    info.colsMap.put("toUserId", "LONG");
    builder.append(" toUserId LONG");
    builder.append(", ");
    info.columns[4] = "fromNickName";
    info.colsMap.put("fromNickName", "TEXT");
    builder.append(" fromNickName TEXT");
    builder.append(", ");
    info.columns[5] = "toNickName";
    info.colsMap.put("toNickName", "TEXT");
    builder.append(" toNickName TEXT");
    builder.append(", ");
    info.columns[6] = "type";
    info.colsMap.put("type", "INTEGER");
    builder.append(" type INTEGER");
    builder.append(", ");
    info.columns[7] = "createTime";
    info.colsMap.put("createTime", "LONG");
    builder.append(" createTime LONG");
    builder.append(", ");
    info.columns[8] = "replyCommentId";
    info.colsMap.put("replyCommentId", "INTEGER");
    builder.append(" replyCommentId INTEGER");
    builder.append(", ");
    info.columns[9] = "commentId";
    info.colsMap.put("commentId", "INTEGER");
    builder.append(" commentId INTEGER");
    builder.append(", ");
    info.columns[10] = "Content";
    info.colsMap.put("Content", "TEXT");
    builder.append(" Content TEXT");
    info.columns[11] = "rowid";
    info.sql = builder.toString();
    return info;
  }

  private final void parseBuff()
  {
  }

  /**
   * Fills only the fields whose columns the cursor actually has, in whatever order they appear.
   * For example, a cursor with columns {"rowid", "type"} sets systemRowid and field_type and
   * leaves the other ten fields as they were. A null column-name array returns with nothing
   * changed.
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
      if (snsActionId_HASHCODE == hashCode)
      {
        // Only the primary-key branch touches its __hadSet flag. The flag is already true, so this
        // keeps the key in convertTo's output.
        this.field_snsActionId = cursor.getString(i);
        this.__hadSetsnsActionId = true;
      }
      else if (snsId_HASHCODE == hashCode)
      {
        this.field_snsId = cursor.getString(i);
      }
      else if (fromUserId_HASHCODE == hashCode)
      {
        this.field_fromUserId = cursor.getLong(i);
      }
      else if (toUserId_HASHCODE == hashCode)
      {
        this.field_toUserId = cursor.getLong(i);
      }
      else if (fromNickName_HASHCODE == hashCode)
      {
        this.field_fromNickName = cursor.getString(i);
      }
      else if (toNickName_HASHCODE == hashCode)
      {
        this.field_toNickName = cursor.getString(i);
      }
      else if (type_HASHCODE == hashCode)
      {
        this.field_type = cursor.getInt(i);
      }
      else if (createTime_HASHCODE == hashCode)
      {
        this.field_createTime = cursor.getLong(i);
      }
      else if (replyCommentId_HASHCODE == hashCode)
      {
        this.field_replyCommentId = cursor.getInt(i);
      }
      else if (commentId_HASHCODE == hashCode)
      {
        this.field_commentId = cursor.getInt(i);
      }
      else if (Content_HASHCODE == hashCode)
      {
        this.field_Content = cursor.getString(i);
      }
      else if (rowid_HASHCODE == hashCode)
      {
        // rowid goes into the inherited systemRowid rather than a field_ member, and convertTo
        // reads it back from there.
        this.systemRowid = cursor.getLong(i);
      }
      i += 1;
    }
  }

  /**
   * Puts the columns in initAutoDBInfo order, boxing the int and long fields. A null String field
   * is put as a null value rather than left out, because every flag is true.
   */
  public ContentValues convertTo()
  {
    buildBuff();
    ContentValues values = new ContentValues();
    if (this.__hadSetsnsActionId) {
      values.put("snsActionId", this.field_snsActionId);
    }
    if (this.__hadSetsnsId) {
      values.put("snsId", this.field_snsId);
    }
    if (this.__hadSetfromUserId) {
      values.put("fromUserId", Long.valueOf(this.field_fromUserId));
    }
    if (this.__hadSettoUserId) {
      values.put("toUserId", Long.valueOf(this.field_toUserId));
    }
    if (this.__hadSetfromNickName) {
      values.put("fromNickName", this.field_fromNickName);
    }
    if (this.__hadSettoNickName) {
      values.put("toNickName", this.field_toNickName);
    }
    if (this.__hadSettype) {
      values.put("type", Integer.valueOf(this.field_type));
    }
    if (this.__hadSetcreateTime) {
      values.put("createTime", Long.valueOf(this.field_createTime));
    }
    if (this.__hadSetreplyCommentId) {
      values.put("replyCommentId", Integer.valueOf(this.field_replyCommentId));
    }
    if (this.__hadSetcommentId) {
      values.put("commentId", Integer.valueOf(this.field_commentId));
    }
    if (this.__hadSetContent) {
      values.put("Content", this.field_Content);
    }
    // Example: systemRowid 0 adds no rowid key, while systemRowid 42 adds rowid=42. Only positive
    // values are written.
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
