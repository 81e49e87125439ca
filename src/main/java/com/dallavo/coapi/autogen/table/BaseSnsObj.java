/*
 * Maps one row of the SnsObj SQLite table to and from this object's public field_ members. A
 * static block hashes the fifteen column names plus rowid; initAutoDBInfo uses the same names to
 * list the columns, record each declared type in colsMap, mark clientId as primary key and build
 * the column-definition SQL. convertFrom fills the fields from a Cursor row by matching
 * column-name hashes, and convertTo packs them back into ContentValues. The inherited systemRowid
 * links the two directions: convertFrom reads it from a rowid column and convertTo writes it back
 * only when it is positive.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseSnsObj extends IAutoDBItem
{
  /**
   * Hash of each column name, computed once when the class loads. convertFrom compares each cursor
   * column name's hash with these to pick the field, so names are matched case-sensitively:
   * "CommentUserList" and "commentUserList" hash differently.
   */
  private static final int CommentUserList_HASHCODE;
  private static final int clientId_HASHCODE;
  private static final int contentDesc_HASHCODE;
  private static final int createTime_HASHCODE;
  private static final int flag_HASHCODE;
  private static final int lastModifedTime_HASHCODE;
  private static final int likeUserList_HASHCODE;
  private static final int mediaCreateTime_HASHCODE;
  private static final int mediaObjList_HASHCODE;
  private static final int nickName_HASHCODE;
  private static final int position_HASHCODE;
  private static final int rowid_HASHCODE;
  private static final int snsId_HASHCODE;
  private static final int uploadStatus_HASHCODE;
  private static final int uploadTimeStamp_HASHCODE;
  private static final int userId_HASHCODE;
  public static final String COL_CLIENTID = "clientId";
  public static final String COL_COMMENTUSERLIST = "CommentUserList";
  public static final String COL_CONTENTDESC = "contentDesc";
  public static final String COL_CREATETIME = "createTime";
  public static final String COL_FLAG = "flag";
  public static final String COL_LASTMODIFEDTIME = "lastModifedTime";
  public static final String COL_LIKEUSERLIST = "likeUserList";
  public static final String COL_MEDIACREATETIME = "mediaCreateTime";
  public static final String COL_MEDIAOBJLIST = "mediaObjList";
  public static final String COL_NICKNAME = "nickName";
  public static final String COL_POSITION = "position";
  public static final String COL_SNSID = "snsId";
  public static final String COL_UPLOADSTATUS = "uploadStatus";
  public static final String COL_UPLOADTIMESTAMP = "uploadTimeStamp";
  public static final String COL_USERID = "userId";
  public static final String[] INDEX_CREATE;
  public static final String TABLE_NAME = "SnsObj";
  private static final String TAG = "MicroMsg.SDK.BaseSnsObj";
  /**
   * All fifteen flags start true and only convertFrom assigns one, setting __hadSetclientId to
   * true again, so convertTo always emits every column, whether or not its field was ever
   * assigned.
   */
  private boolean __hadSetCommentUserList = true;
  private boolean __hadSetcontentDesc = true;
  private boolean __hadSetcreateTime = true;
  private boolean __hadSetclientId = true;
  private boolean __hadSetflag = true;
  private boolean __hadSetlastModifedTime = true;
  private boolean __hadSetlikeUserList = true;
  private boolean __hadSetmediaCreateTime = true;
  private boolean __hadSetmediaObjList = true;
  private boolean __hadSetnickName = true;
  private boolean __hadSetposition = true;
  private boolean __hadSetsnsId = true;
  private boolean __hadSetuploadStatus = true;
  private boolean __hadSetuploadTimeStamp = true;
  private boolean __hadSetuserId = true;
  /**
   * Public column values; text columns start null and the long and int columns start at 0 until
   * set directly or by convertFrom.
   */
  public String field_CommentUserList;
  public String field_clientId;
  public String field_contentDesc;
  public long field_createTime;
  public int field_flag;
  public long field_lastModifedTime;
  public String field_likeUserList;
  public long field_mediaCreateTime;
  public String field_mediaObjList;
  public String field_nickName;
  public long field_position;
  public String field_snsId;
  public long field_uploadStatus;
  public long field_uploadTimeStamp;
  public long field_userId;

  static
  {
    INDEX_CREATE = new String[0];
    clientId_HASHCODE = "clientId".hashCode();
    snsId_HASHCODE = "snsId".hashCode();
    userId_HASHCODE = "userId".hashCode();
    nickName_HASHCODE = "nickName".hashCode();
    contentDesc_HASHCODE = "contentDesc".hashCode();
    createTime_HASHCODE = "createTime".hashCode();
    lastModifedTime_HASHCODE = "lastModifedTime".hashCode();
    mediaCreateTime_HASHCODE = "mediaCreateTime".hashCode();
    likeUserList_HASHCODE = "likeUserList".hashCode();
    CommentUserList_HASHCODE = "CommentUserList".hashCode();
    mediaObjList_HASHCODE = "mediaObjList".hashCode();
    flag_HASHCODE = "flag".hashCode();
    position_HASHCODE = "position".hashCode();
    uploadTimeStamp_HASHCODE = "uploadTimeStamp".hashCode();
    uploadStatus_HASHCODE = "uploadStatus".hashCode();
    rowid_HASHCODE = "rowid".hashCode();
  }

  /**
   * Produces the schema description in a fixed order: clientId as TEXT primary key, fourteen
   * further columns, and rowid last. Column positions in columns match the order of the SQL text.
   * The clazz argument is never read.
   */
  public static IAutoDBItem.MAutoDBInfo initAutoDBInfo(Class<?> clazz)
  {
    IAutoDBItem.MAutoDBInfo info = new IAutoDBItem.MAutoDBInfo();
    info.fields = new Field[15];
    // Sixteen names against fifteen fields: rowid at index 15 is only listed, never added to
    // colsMap or to the SQL, because SQLite keeps rowid as a built-in column.
    info.columns = new String[16];
    StringBuilder sqlBuilder = new StringBuilder();
    info.columns[0] = "clientId";
    info.colsMap.put("clientId", "TEXT PRIMARY KEY ");
    // Each step appends " name TYPE" followed by ", ", so the builder now holds " clientId TEXT
    // PRIMARY KEY , " and after snsId holds " clientId TEXT PRIMARY KEY ,  snsId TEXT, ".
    StringBuilder withClientId = sqlBuilder.append(" clientId TEXT PRIMARY KEY ").append(", ");
    info.primaryKey = "clientId";
    info.columns[1] = "snsId";
    info.colsMap.put("snsId", "TEXT");
    StringBuilder withSnsId = withClientId.append(" snsId TEXT").append(", ");
    info.columns[2] = "userId";
    // LONG contains none of INT, CHAR, CLOB, TEXT, BLOB, REAL, FLOA or DOUB, so SQLite gives these
    // columns NUMERIC affinity rather than INTEGER; whole numbers are still stored as integers.
    info.colsMap.put("userId", "LONG");
    StringBuilder withUserId = withSnsId.append(" userId LONG").append(", ");
    info.columns[3] = "nickName";
    info.colsMap.put("nickName", "TEXT");
    StringBuilder withNickName = withUserId.append(" nickName TEXT").append(", ");
    info.columns[4] = "contentDesc";
    info.colsMap.put("contentDesc", "TEXT");
    StringBuilder withContentDesc = withNickName.append(" contentDesc TEXT").append(", ");
    info.columns[5] = "createTime";
    info.colsMap.put("createTime", "LONG");
    StringBuilder withCreateTime = withContentDesc.append(" createTime LONG").append(", ");
    info.columns[6] = "lastModifedTime";
    info.colsMap.put("lastModifedTime", "LONG");
    StringBuilder withLastModifedTime = withCreateTime.append(" lastModifedTime LONG").append(", ");
    info.columns[7] = "mediaCreateTime";
    info.colsMap.put("mediaCreateTime", "LONG");
    StringBuilder withMediaCreateTime = withLastModifedTime.append(" mediaCreateTime LONG").append(", ");
    info.columns[8] = "likeUserList";
    info.colsMap.put("likeUserList", "TEXT");
    StringBuilder withLikeUserList = withMediaCreateTime.append(" likeUserList TEXT").append(", ");
    info.columns[9] = "CommentUserList";
    info.colsMap.put("CommentUserList", "TEXT");
    StringBuilder withCommentUserList = withLikeUserList.append(" CommentUserList TEXT").append(", ");
    info.columns[10] = "mediaObjList";
    info.colsMap.put("mediaObjList", "TEXT");
    StringBuilder withMediaObjList = withCommentUserList.append(" mediaObjList TEXT").append(", ");
    info.columns[11] = "flag";
    info.colsMap.put("flag", "INTEGER");
    StringBuilder withFlag = withMediaObjList.append(" flag INTEGER").append(", ");
    info.columns[12] = "position";
    info.colsMap.put("position", "LONG");
    StringBuilder withPosition = withFlag.append(" position LONG").append(", ");
    info.columns[13] = "uploadTimeStamp";
    info.colsMap.put("uploadTimeStamp", "LONG");
    StringBuilder withUploadTimeStamp = withPosition.append(" uploadTimeStamp LONG").append(", ");
    info.columns[14] = "uploadStatus";
    info.colsMap.put("uploadStatus", "LONG");
    // The final column is appended without ", ", leaving the SQL ending in " uploadStatus LONG" so
    // it can be placed directly inside a column-definition list.
    StringBuilder withUploadStatus = withUploadTimeStamp.append(" uploadStatus LONG");
    info.columns[15] = "rowid";
    // info.sql holds only the comma-separated column definitions, without a CREATE TABLE prefix or
    // parentheses.
    info.sql = withUploadStatus.toString();
    return info;
  }

  /**
   * Reads the cursor's current row into the matching fields; it does not move the cursor, so the
   * caller positions it first. Columns absent from the cursor leave their fields untouched, so a
   * query selecting only some columns updates only those fields.
   */
  public void convertFrom(Cursor cursor)
  {
    String[] columnNames = cursor.getColumnNames();
    // A null name array means nothing to read and the object is left as it was.
    if (columnNames == null)
      return;
    int count = columnNames.length;
    // The loop ends only through the return on the next line, so an empty column array returns
    // immediately.
    for (int i = 0; ; i++)
    {
      if (i >= count)
        return;
      // Each name is hashed and tested against every constant in turn; a name matching none is
      // ignored, and a repeated column overwrites the earlier value.
      int hash = columnNames[i].hashCode();
      if (clientId_HASHCODE == hash)
      {
        this.field_clientId = cursor.getString(i);
        this.__hadSetclientId = true;
      }
      else if (snsId_HASHCODE == hash)
      {
        this.field_snsId = cursor.getString(i);
      }
      else if (userId_HASHCODE == hash)
      {
        this.field_userId = cursor.getLong(i);
      }
      else if (nickName_HASHCODE == hash)
      {
        this.field_nickName = cursor.getString(i);
      }
      else if (contentDesc_HASHCODE == hash)
      {
        this.field_contentDesc = cursor.getString(i);
      }
      else if (createTime_HASHCODE == hash)
      {
        this.field_createTime = cursor.getLong(i);
      }
      else if (lastModifedTime_HASHCODE == hash)
      {
        this.field_lastModifedTime = cursor.getLong(i);
      }
      else if (mediaCreateTime_HASHCODE == hash)
      {
        this.field_mediaCreateTime = cursor.getLong(i);
      }
      else if (likeUserList_HASHCODE == hash)
      {
        this.field_likeUserList = cursor.getString(i);
      }
      else if (CommentUserList_HASHCODE == hash)
      {
        this.field_CommentUserList = cursor.getString(i);
      }
      else if (mediaObjList_HASHCODE == hash)
      {
        this.field_mediaObjList = cursor.getString(i);
      }
      else if (flag_HASHCODE == hash)
      {
        this.field_flag = cursor.getInt(i);
      }
      else if (position_HASHCODE == hash)
      {
        this.field_position = cursor.getLong(i);
      }
      else if (uploadTimeStamp_HASHCODE == hash)
      {
        this.field_uploadTimeStamp = cursor.getLong(i);
      }
      else if (uploadStatus_HASHCODE == hash)
      {
        // uploadStatus is read with getLong to match its long field and its declared LONG type.
        this.field_uploadStatus = cursor.getLong(i);
      }
      else if (rowid_HASHCODE == hash)
      {
        // The inherited systemRowid receives rowid only when the query selected that column;
        // otherwise it keeps its previous value.
        this.systemRowid = cursor.getLong(i);
      }
    }
  }

  public void reset()
  {
  }

  /**
   * Builds a fresh ContentValues with one entry per flagged column, boxing longs with Long.valueOf
   * and flag with Integer.valueOf; since every flag is true, all fifteen columns are present.
   */
  public ContentValues convertTo()
  {
    buildBuff();
    ContentValues values = new ContentValues();
    if (this.__hadSetclientId)
      values.put("clientId", this.field_clientId);
    if (this.__hadSetsnsId)
      values.put("snsId", this.field_snsId);
    if (this.__hadSetuserId)
      values.put("userId", Long.valueOf(this.field_userId));
    if (this.__hadSetnickName)
      values.put("nickName", this.field_nickName);
    if (this.__hadSetcontentDesc)
      values.put("contentDesc", this.field_contentDesc);
    if (this.__hadSetcreateTime)
      values.put("createTime", Long.valueOf(this.field_createTime));
    if (this.__hadSetlastModifedTime)
      values.put("lastModifedTime", Long.valueOf(this.field_lastModifedTime));
    if (this.__hadSetmediaCreateTime)
      values.put("mediaCreateTime", Long.valueOf(this.field_mediaCreateTime));
    if (this.__hadSetlikeUserList)
      values.put("likeUserList", this.field_likeUserList);
    if (this.__hadSetCommentUserList)
      values.put("CommentUserList", this.field_CommentUserList);
    if (this.__hadSetmediaObjList)
      values.put("mediaObjList", this.field_mediaObjList);
    if (this.__hadSetflag)
      values.put("flag", Integer.valueOf(this.field_flag));
    if (this.__hadSetposition)
      values.put("position", Long.valueOf(this.field_position));
    if (this.__hadSetuploadTimeStamp)
      values.put("uploadTimeStamp", Long.valueOf(this.field_uploadTimeStamp));
    if (this.__hadSetuploadStatus)
      values.put("uploadStatus", Long.valueOf(this.field_uploadStatus));
    // rowid is included only when greater than 0, so an object whose systemRowid is still 0 leaves
    // rowid out of the values.
    if (this.systemRowid > 0L)
      values.put("rowid", Long.valueOf(this.systemRowid));
    return values;
  }

  private final void buildBuff()
  {
  }

  private final void parseBuff()
  {
  }
}
