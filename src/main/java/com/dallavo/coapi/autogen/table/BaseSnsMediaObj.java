/*
 * Maps one row of the SnsMediaObj SQLite table to and from this object's public field_ members.
 * The static block hashes every column name once; initAutoDBInfo uses the same names to build the
 * table's column list, type map, primary key and column-definition SQL. convertFrom reads a Cursor
 * row into the fields by matching each column name's hash, and convertTo writes the fields back
 * into a ContentValues keyed by those names. Subclasses inherit systemRowid from IAutoDBItem,
 * which carries the SQLite rowid between the two directions.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseSnsMediaObj extends IAutoDBItem
{
  /**
   * Hash of each column name, set once in the static block, which runs before any instance exists.
   * convertFrom compares a cursor column's name hash against these, so a column is read only when
   * its name has the same hash as one of these names.
   */
  private static final int Desc_HASHCODE;
  private static final int MediaId_HASHCODE;
  private static final int MediaUrl_HASHCODE;
  private static final int clientId_HASHCODE;
  private static final int privated_HASHCODE;
  private static final int rowid_HASHCODE;
  private static final int snsId_HASHCODE;
  private static final int thumbUrl_HASHCODE;
  private static final int type_HASHCODE;
  private static final int uploadState_HASHCODE;
  private static final int url_HASHCODE;
  public static final String COL_CLIENTID = "clientId";
  public static final String COL_DESC = "Desc";
  public static final String COL_MEDIAID = "MediaId";
  public static final String COL_MEDIAURL = "MediaUrl";
  public static final String COL_PRIVATED = "privated";
  public static final String COL_SNSID = "snsId";
  public static final String COL_THUMBURL = "thumbUrl";
  public static final String COL_TYPE = "type";
  public static final String COL_UPLOADSTATE = "uploadState";
  public static final String COL_URL = "url";
  public static final String[] INDEX_CREATE;
  public static final String TABLE_NAME = "SnsMediaObj";
  private static final String TAG = "MicroMsg.SDK.BaseSnsMediaObj";
  /**
   * Every flag starts true and the shown code never clears one, so convertTo writes all ten
   * columns for any instance, including null strings and zero ints never assigned.
   */
  private boolean __hadSetDesc = true;
  private boolean __hadSetMediaId = true;
  private boolean __hadSetMediaUrl = true;
  private boolean __hadSetclientId = true;
  private boolean __hadSetprivated = true;
  private boolean __hadSetsnsId = true;
  private boolean __hadSetthumbUrl = true;
  private boolean __hadSettype = true;
  private boolean __hadSetuploadState = true;
  private boolean __hadSeturl = true;
  /**
   * Column values, public so callers fill them directly; strings stay null and ints stay 0 until
   * assigned or read by convertFrom.
   */
  public String field_Desc;
  public String field_MediaId;
  public String field_MediaUrl;
  public String field_clientId;
  public int field_privated;
  public String field_snsId;
  public String field_thumbUrl;
  public int field_type;
  public int field_uploadState;
  public String field_url;

  static
  {
    INDEX_CREATE = new String[0];
    clientId_HASHCODE = "clientId".hashCode();
    snsId_HASHCODE = "snsId".hashCode();
    MediaId_HASHCODE = "MediaId".hashCode();
    type_HASHCODE = "type".hashCode();
    Desc_HASHCODE = "Desc".hashCode();
    url_HASHCODE = "url".hashCode();
    thumbUrl_HASHCODE = "thumbUrl".hashCode();
    MediaUrl_HASHCODE = "MediaUrl".hashCode();
    privated_HASHCODE = "privated".hashCode();
    uploadState_HASHCODE = "uploadState".hashCode();
    rowid_HASHCODE = "rowid".hashCode();
  }

  /**
   * Builds the table description in column order: clientId first as the TEXT primary key, then
   * nine more columns, then rowid. The clazz argument is not read.
   */
  public static IAutoDBItem.MAutoDBInfo initAutoDBInfo(Class<?> clazz)
  {
    IAutoDBItem.MAutoDBInfo info = new IAutoDBItem.MAutoDBInfo();
    info.fields = new Field[10];
    // columns has one slot more than fields because rowid at index 10 is listed but never put into
    // colsMap or the SQL, since SQLite supplies rowid itself.
    info.columns = new String[11];
    StringBuilder sqlBuilder = new StringBuilder();
    info.columns[0] = "clientId";
    info.colsMap.put("clientId", "TEXT PRIMARY KEY ");
    // Each column appends " name TYPE" and then ", ", so after this line the builder holds "
    // clientId TEXT PRIMARY KEY , " and the next step adds " snsId TEXT, ".
    StringBuilder withClientId = sqlBuilder.append(" clientId TEXT PRIMARY KEY ").append(", ");
    info.primaryKey = "clientId";
    info.columns[1] = "snsId";
    info.colsMap.put("snsId", "TEXT");
    StringBuilder withSnsId = withClientId.append(" snsId TEXT").append(", ");
    info.columns[2] = "MediaId";
    info.colsMap.put("MediaId", "TEXT");
    StringBuilder withMediaId = withSnsId.append(" MediaId TEXT").append(", ");
    info.columns[3] = "type";
    info.colsMap.put("type", "INTEGER");
    StringBuilder withType = withMediaId.append(" type INTEGER").append(", ");
    info.columns[4] = "Desc";
    info.colsMap.put("Desc", "TEXT");
    StringBuilder withDesc = withType.append(" Desc TEXT").append(", ");
    info.columns[5] = "url";
    info.colsMap.put("url", "TEXT");
    StringBuilder withUrl = withDesc.append(" url TEXT").append(", ");
    info.columns[6] = "thumbUrl";
    info.colsMap.put("thumbUrl", "TEXT");
    StringBuilder withThumbUrl = withUrl.append(" thumbUrl TEXT").append(", ");
    info.columns[7] = "MediaUrl";
    info.colsMap.put("MediaUrl", "TEXT");
    StringBuilder withMediaUrl = withThumbUrl.append(" MediaUrl TEXT").append(", ");
    info.columns[8] = "privated";
    info.colsMap.put("privated", "INTEGER");
    StringBuilder withPrivated = withMediaUrl.append(" privated INTEGER").append(", ");
    info.columns[9] = "uploadState";
    info.colsMap.put("uploadState", "INTEGER");
    // The last column gets no separator, so the SQL ends in " uploadState INTEGER" with no
    // trailing comma.
    StringBuilder withUploadState = withPrivated.append(" uploadState INTEGER");
    info.columns[10] = "rowid";
    info.sql = withUploadState.toString();
    return info;
  }

  /**
   * Reads the current cursor row, assigning only fields whose columns are present; fields for
   * absent columns keep their earlier values.
   */
  public void convertFrom(Cursor cursor)
  {
    String[] columnNames = cursor.getColumnNames();
    if (columnNames == null)
      return;
    int count = columnNames.length;
    // The loop has no condition of its own and ends through the return below, so an empty column
    // array returns at once with nothing changed.
    for (int i = 0; ; i++)
    {
      if (i >= count)
        return;
      // A column name whose hash matches no constant falls through every branch and is skipped; if
      // two columns match the same constant, the later one wins.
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
      else if (MediaId_HASHCODE == hash)
      {
        this.field_MediaId = cursor.getString(i);
      }
      else if (type_HASHCODE == hash)
      {
        this.field_type = cursor.getInt(i);
      }
      else if (Desc_HASHCODE == hash)
      {
        this.field_Desc = cursor.getString(i);
      }
      else if (url_HASHCODE == hash)
      {
        this.field_url = cursor.getString(i);
      }
      else if (thumbUrl_HASHCODE == hash)
      {
        this.field_thumbUrl = cursor.getString(i);
      }
      else if (MediaUrl_HASHCODE == hash)
      {
        this.field_MediaUrl = cursor.getString(i);
      }
      else if (privated_HASHCODE == hash)
      {
        this.field_privated = cursor.getInt(i);
      }
      else if (uploadState_HASHCODE == hash)
      {
        this.field_uploadState = cursor.getInt(i);
      }
      else if (rowid_HASHCODE == hash)
      {
        this.systemRowid = cursor.getLong(i);
      }
    }
  }

  public void reset()
  {
  }

  /**
   * Copies the fields into a new ContentValues under the same names initAutoDBInfo declares, with
   * ints boxed by Integer.valueOf.
   */
  public ContentValues convertTo()
  {
    buildBuff();
    ContentValues values = new ContentValues();
    if (this.__hadSetclientId)
      values.put("clientId", this.field_clientId);
    if (this.__hadSetsnsId)
      values.put("snsId", this.field_snsId);
    if (this.__hadSetMediaId)
      values.put("MediaId", this.field_MediaId);
    if (this.__hadSettype)
      values.put("type", Integer.valueOf(this.field_type));
    if (this.__hadSetDesc)
      values.put("Desc", this.field_Desc);
    if (this.__hadSeturl)
      values.put("url", this.field_url);
    if (this.__hadSetthumbUrl)
      values.put("thumbUrl", this.field_thumbUrl);
    if (this.__hadSetMediaUrl)
      values.put("MediaUrl", this.field_MediaUrl);
    if (this.__hadSetprivated)
      values.put("privated", Integer.valueOf(this.field_privated));
    if (this.__hadSetuploadState)
      values.put("uploadState", Integer.valueOf(this.field_uploadState));
    // rowid is added only when positive, so an object whose systemRowid is still 0 leaves rowid
    // out of the values entirely.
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
