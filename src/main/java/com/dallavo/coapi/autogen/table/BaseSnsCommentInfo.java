/*
 * Maps rows of the SnsCommentInfo table, keyed by the text column clientId, to and from ten public
 * field_ members and the inherited systemRowid. initAutoDBInfo records the column order, each
 * column's SQL type, the primary key and a comma-separated definition string. convertFrom copies
 * matching Cursor columns into the fields. convertTo emits those fields as ContentValues under the
 * same names, so data read by convertFrom can be written back unchanged. Column names, including
 * the distinct replayUserId and replyNickName spellings, must stay identical across the constants
 * and the three methods.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseSnsCommentInfo
  extends IAutoDBItem
{
  public static final String COL_CLIENTID = "clientId";
  public static final String COL_COMMENTID = "commentId";
  public static final String COL_CONTENT = "content";
  public static final String COL_CREATETIME = "createTime";
  public static final String COL_NICKNAME = "nickName";
  public static final String COL_REPLAYUSERID = "replayUserId";
  public static final String COL_REPLYCOMMENTID = "replyCommentId";
  public static final String COL_REPLYNICKNAME = "replyNickName";
  public static final String COL_SNSID = "snsId";
  public static final String COL_USERID = "userId";
  public static final String TABLE_NAME = "SnsCommentInfo";
  private static final String TAG = "MicroMsg.SDK.BaseSnsCommentInfo";
  /**
   * Cursor columns are matched against these precomputed String.hashCode values, which are case-
   * and spelling-sensitive.
   */
  private static final int clientId_HASHCODE = "clientId".hashCode();
  private static final int commentId_HASHCODE = "commentId".hashCode();
  private static final int content_HASHCODE = "content".hashCode();
  private static final int createTime_HASHCODE = "createTime".hashCode();
  private static final int nickName_HASHCODE = "nickName".hashCode();
  private static final int replayUserId_HASHCODE = "replayUserId".hashCode();
  private static final int replyCommentId_HASHCODE = "replyCommentId".hashCode();
  private static final int replyNickName_HASHCODE = "replyNickName".hashCode();
  private static final int rowid_HASHCODE = "rowid".hashCode();
  private static final int snsId_HASHCODE = "snsId".hashCode();
  private static final int userId_HASHCODE = "userId".hashCode();
  /**
   * All flags start true and this class never clears one, so convertTo includes every column.
   */
  private boolean __hadSetcommentId = true;
  private boolean __hadSetclientId = true;
  private boolean __hadSetcontent = true;
  private boolean __hadSetcreateTime = true;
  private boolean __hadSetnickName = true;
  private boolean __hadSetreplayUserId = true;
  private boolean __hadSetreplyCommentId = true;
  private boolean __hadSetreplyNickName = true;
  private boolean __hadSetsnsId = true;
  private boolean __hadSetuserId = true;
  public static final String[] INDEX_CREATE = new String[0];
  public int field_commentId;
  public String field_clientId;
  public String field_content;
  public long field_createTime;
  public String field_nickName;
  public long field_replayUserId;
  public int field_replyCommentId;
  public String field_replyNickName;
  public String field_snsId;
  public long field_userId;

  public BaseSnsCommentInfo() {}

  /**
   * columns gets eleven slots: ten defined columns at indexes 0 to 9 and rowid at 10, which has no
   * colsMap entry and no sql text. The sql result runs " clientId TEXT PRIMARY KEY ,  snsId TEXT,
   * ...  replyNickName TEXT", with ", " after every definition except replyNickName.
   */
  public static MAutoDBInfo initAutoDBInfo(Class<?> clazz)
  {
    MAutoDBInfo info = new MAutoDBInfo();
    info.fields = new Field[10];
    info.columns = new String[11];
    StringBuilder builder = new StringBuilder();
    info.columns[0] = "clientId";
    info.colsMap.put("clientId", "TEXT PRIMARY KEY ");
    builder.append(" clientId TEXT PRIMARY KEY ");
    builder.append(", ");
    // The key is a text client id, so commentId and replyCommentId are ordinary integer columns
    // with no uniqueness constraint here.
    info.primaryKey = "clientId";
    info.columns[1] = "snsId";
    info.colsMap.put("snsId", "TEXT");
    builder.append(" snsId TEXT");
    builder.append(", ");
    info.columns[2] = "userId";
    info.colsMap.put("userId", "LONG");
    builder.append(" userId LONG");
    builder.append(", ");
    info.columns[3] = "nickName";
    info.colsMap.put("nickName", "TEXT");
    builder.append(" nickName TEXT");
    builder.append(", ");
    info.columns[4] = "content";
    info.colsMap.put("content", "TEXT");
    builder.append(" content TEXT");
    builder.append(", ");
    info.columns[5] = "createTime";
    info.colsMap.put("createTime", "LONG");
    builder.append(" createTime LONG");
    builder.append(", ");
    info.columns[6] = "commentId";
    info.colsMap.put("commentId", "INTEGER");
    builder.append(" commentId INTEGER");
    builder.append(", ");
    info.columns[7] = "replyCommentId";
    info.colsMap.put("replyCommentId", "INTEGER");
    builder.append(" replyCommentId INTEGER");
    builder.append(", ");
    info.columns[8] = "replayUserId";
    info.colsMap.put("replayUserId", "LONG");
    builder.append(" replayUserId LONG");
    builder.append(", ");
    info.columns[9] = "replyNickName";
    info.colsMap.put("replyNickName", "TEXT");
    builder.append(" replyNickName TEXT");
    info.columns[10] = "rowid";
    info.sql = builder.toString();
    return info;
  }

  private final void parseBuff()
  {
  }

  /**
   * Reads only the columns the cursor exposes, in its own order. Unrecognised names are ignored,
   * and fields for missing columns keep their previous values. A null column-name array leaves the
   * object as it was.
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
      if (clientId_HASHCODE == hashCode)
      {
        this.field_clientId = cursor.getString(i);
        // Only this primary-key branch sets its __hadSet flag, which is already true, so the key
        // stays in convertTo's output.
        this.__hadSetclientId = true;
      }
      else if (snsId_HASHCODE == hashCode)
      {
        this.field_snsId = cursor.getString(i);
      }
      else if (userId_HASHCODE == hashCode)
      {
        this.field_userId = cursor.getLong(i);
      }
      else if (nickName_HASHCODE == hashCode)
      {
        this.field_nickName = cursor.getString(i);
      }
      else if (content_HASHCODE == hashCode)
      {
        this.field_content = cursor.getString(i);
      }
      else if (createTime_HASHCODE == hashCode)
      {
        this.field_createTime = cursor.getLong(i);
      }
      else if (commentId_HASHCODE == hashCode)
      {
        this.field_commentId = cursor.getInt(i);
      }
      else if (replyCommentId_HASHCODE == hashCode)
      {
        this.field_replyCommentId = cursor.getInt(i);
      }
      else if (replayUserId_HASHCODE == hashCode)
      {
        // The column is spelled replayUserId, unlike replyCommentId and replyNickName. A cursor
        // column spelled replyUserId would not match and would be skipped.
        this.field_replayUserId = cursor.getLong(i);
      }
      else if (replyNickName_HASHCODE == hashCode)
      {
        this.field_replyNickName = cursor.getString(i);
      }
      else if (rowid_HASHCODE == hashCode)
      {
        this.systemRowid = cursor.getLong(i);
      }
      i += 1;
    }
  }

  /**
   * Builds ContentValues in the declared column order, boxing int and long fields. Null strings
   * are put as null values rather than omitted.
   */
  public ContentValues convertTo()
  {
    buildBuff();
    ContentValues values = new ContentValues();
    if (this.__hadSetclientId) {
      values.put("clientId", this.field_clientId);
    }
    if (this.__hadSetsnsId) {
      values.put("snsId", this.field_snsId);
    }
    if (this.__hadSetuserId) {
      values.put("userId", Long.valueOf(this.field_userId));
    }
    if (this.__hadSetnickName) {
      values.put("nickName", this.field_nickName);
    }
    if (this.__hadSetcontent) {
      values.put("content", this.field_content);
    }
    if (this.__hadSetcreateTime) {
      values.put("createTime", Long.valueOf(this.field_createTime));
    }
    if (this.__hadSetcommentId) {
      values.put("commentId", Integer.valueOf(this.field_commentId));
    }
    if (this.__hadSetreplyCommentId) {
      values.put("replyCommentId", Integer.valueOf(this.field_replyCommentId));
    }
    if (this.__hadSetreplayUserId) {
      values.put("replayUserId", Long.valueOf(this.field_replayUserId));
    }
    if (this.__hadSetreplyNickName) {
      values.put("replyNickName", this.field_replyNickName);
    }
    // rowid is added only for a positive systemRowid. For example, 0 gives no rowid key, while 7
    // gives rowid=7.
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
