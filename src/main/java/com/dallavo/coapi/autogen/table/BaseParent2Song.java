/*
 * Maps one row of the Parent2Song table, three integer columns parentId, songId and parentType, to
 * public field_ members and back. convertFrom fills fields by matching cursor column-name hashes,
 * convertTo writes all three columns plus a positive rowid into ContentValues, and initAutoDBInfo
 * describes the columns, types and column-definition SQL for the storage layer.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseParent2Song extends IAutoDBItem {

  public int field_parentId;

  public int field_songId;

  public int field_parentType;

  public static final String TABLE_NAME = "Parent2Song";

  public static final String COL_PARENTID = "parentId";

  public static final String COL_SONGID = "songId";

  public static final String COL_PARENTTYPE = "parentType";

  private boolean __hadSetparentId = true;

  private boolean __hadSetsongId = true;

  private boolean __hadSetparentType = true;

  private static final int parentId_HASHCODE;

  private static final int songId_HASHCODE;

  private static final int parentType_HASHCODE;

  private static final int rowid_HASHCODE;

  @Override
  public void convertFrom(Cursor cursor) {
    String[] columnNames = cursor.getColumnNames();
    if (null == columnNames) {
      return;
    }
    int length = columnNames.length;

    for (int i = 0; i < length; ++i) {
      int hashCode = columnNames[i].hashCode();
      if (parentId_HASHCODE == hashCode) {
        field_parentId = cursor.getInt(i);
      } else if (songId_HASHCODE == hashCode) {
        field_songId = cursor.getInt(i);
      } else if (parentType_HASHCODE == hashCode) {
        field_parentType = cursor.getInt(i);
      } else if (rowid_HASHCODE == hashCode) {
        // Only a cursor that selects rowid updates the inherited systemRowid.
        systemRowid = cursor.getLong(i);
      }
    }
  }

  @Override
  public ContentValues convertTo() {
    buildBuff();
    ContentValues ret = new ContentValues();
    if (__hadSetparentId) {
      ret.put(COL_PARENTID, field_parentId);
    }

    if (__hadSetsongId) {
      ret.put(COL_SONGID, field_songId);
    }

    if (__hadSetparentType) {
      ret.put(COL_PARENTTYPE, field_parentType);
    }

    if (systemRowid > 0) {
      ret.put("rowid", systemRowid);
    }
    return ret;
  }

  /**
   * No primaryKey is assigned here, and every column is a plain INTEGER; columns has four entries
   * because rowid is listed after the three data columns.
   */
  public static IAutoDBItem.MAutoDBInfo initAutoDBInfo(Class<?> cls) {
    IAutoDBItem.MAutoDBInfo autoDBInfo = new IAutoDBItem.MAutoDBInfo();
    autoDBInfo.fields = new Field[3];
    autoDBInfo.columns = new String[4];
    StringBuilder stringBuilder = new StringBuilder();
    autoDBInfo.columns[0] = "parentId";
    autoDBInfo.colsMap.put("parentId", "INTEGER");
    stringBuilder.append(" parentId INTEGER");
    stringBuilder.append(", ");
    autoDBInfo.columns[1] = "songId";
    autoDBInfo.colsMap.put("songId", "INTEGER");
    stringBuilder.append(" songId INTEGER");
    stringBuilder.append(", ");
    autoDBInfo.columns[2] = "parentType";
    autoDBInfo.colsMap.put("parentType", "INTEGER");
    stringBuilder.append(" parentType INTEGER");
    autoDBInfo.columns[3] = "rowid";
    autoDBInfo.sql = stringBuilder.toString();
    return autoDBInfo;
  }

  /**
   * Creates a non-unique index on parentId, so rows sharing a parentId can be looked up without a
   * full table scan.
   */
  public static final String[] INDEX_CREATE = new String[] {"CREATE INDEX IF NOT EXISTS parentId_index ON Parent2Song(parentId)",};


  static {
    // Each value must equal the hashCode of the exact column name, or convertFrom will skip that
    // column.
    parentId_HASHCODE = "parentId".hashCode();
    songId_HASHCODE = "songId".hashCode();
    parentType_HASHCODE = "parentType".hashCode();
    rowid_HASHCODE = "rowid".hashCode();
  }

  private static final String TAG = "MicroMsg.SDK.BaseParent2Song";

  private final void buildBuff() {
  }

  private final void parseBuff() {
  }

  public void reset() {
  }
}
