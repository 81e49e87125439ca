/*
 * Maps one row of the OpLogInfo table, an integer oplogId key with a command id, an insert time, a
 * raw protoBuffer blob and three reserve columns, to public field_ members and back. convertFrom
 * copies cursor columns into fields by comparing column-name hashes with constants computed in the
 * static block, and convertTo turns the fields into ContentValues keyed by the COL_ names.
 * initAutoDBInfo supplies the column list, types, primary key and column-definition SQL to the
 * storage layer.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseOpLogInfo extends IAutoDBItem {

  public int field_oplogId;

  public int field_cmdid;

  public long field_inserTime;

  /**
   * Stored and read back as raw bytes; neither conversion decodes it.
   */
  public byte[] field_protoBuffer;

  public int field_reserve1;

  public long field_reserve2;

  public String field_reserve3;

  public static final String TABLE_NAME = "OpLogInfo";

  public static final String COL_OPLOGID = "oplogId";

  public static final String COL_CMDID = "cmdid";

  public static final String COL_INSERTIME = "inserTime";

  public static final String COL_PROTOBUFFER = "protoBuffer";

  public static final String COL_RESERVE1 = "reserve1";

  public static final String COL_RESERVE2 = "reserve2";

  public static final String COL_RESERVE3 = "reserve3";

  /**
   * Every flag starts true and nothing shown clears one, so convertTo writes all seven columns.
   */
  private boolean __hadSetoplogId = true;

  private boolean __hadSetcmdid = true;

  private boolean __hadSetinserTime = true;

  private boolean __hadSetprotoBuffer = true;

  private boolean __hadSetreserve1 = true;

  private boolean __hadSetreserve2 = true;

  private boolean __hadSetreserve3 = true;

  public static final String[] INDEX_CREATE = new String[] {};

  private static final int oplogId_HASHCODE;

  private static final int cmdid_HASHCODE;

  private static final int inserTime_HASHCODE;

  private static final int protoBuffer_HASHCODE;

  private static final int reserve1_HASHCODE;

  private static final int reserve2_HASHCODE;

  private static final int reserve3_HASHCODE;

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
      if (oplogId_HASHCODE == hashCode) {
        field_oplogId = cursor.getInt(i);
        __hadSetoplogId = true;
      } else if (cmdid_HASHCODE == hashCode) {
        field_cmdid = cursor.getInt(i);
      } else if (inserTime_HASHCODE == hashCode) {
        field_inserTime = cursor.getLong(i);
      } else if (protoBuffer_HASHCODE == hashCode) {
        field_protoBuffer = cursor.getBlob(i);
      } else if (reserve1_HASHCODE == hashCode) {
        field_reserve1 = cursor.getInt(i);
      } else if (reserve2_HASHCODE == hashCode) {
        field_reserve2 = cursor.getLong(i);
      } else if (reserve3_HASHCODE == hashCode) {
        field_reserve3 = cursor.getString(i);
      } else if (rowid_HASHCODE == hashCode) {
        // systemRowid comes from IAutoDBItem and is set only when the cursor includes a rowid
        // column.
        systemRowid = cursor.getLong(i);
      }
    }
  }

  @Override
  public ContentValues convertTo() {
    // buildBuff has an empty body in this class, so the values come straight from the fields.
    buildBuff();
    ContentValues ret = new ContentValues();
    if (__hadSetoplogId) {
      ret.put(COL_OPLOGID, field_oplogId);
    }

    if (__hadSetcmdid) {
      ret.put(COL_CMDID, field_cmdid);
    }

    if (__hadSetinserTime) {
      ret.put(COL_INSERTIME, field_inserTime);
    }

    if (__hadSetprotoBuffer) {
      ret.put(COL_PROTOBUFFER, field_protoBuffer);
    }

    if (__hadSetreserve1) {
      ret.put(COL_RESERVE1, field_reserve1);
    }

    if (__hadSetreserve2) {
      ret.put(COL_RESERVE2, field_reserve2);
    }

    if (__hadSetreserve3) {
      ret.put(COL_RESERVE3, field_reserve3);
    }

    // The rowid goes into the values only when it is positive.
    if (systemRowid > 0) {
      ret.put("rowid", systemRowid);
    }
    return ret;
  }

  /**
   * columns holds seven data columns plus rowid, hence eight entries against seven field slots;
   * rowid has no entry in colsMap or sql.
   */
  public static IAutoDBItem.MAutoDBInfo initAutoDBInfo(Class<?> cls) {
    IAutoDBItem.MAutoDBInfo autoDBInfo = new IAutoDBItem.MAutoDBInfo();
    autoDBInfo.fields = new Field[7];
    autoDBInfo.columns = new String[8];
    StringBuilder stringBuilder = new StringBuilder();
    autoDBInfo.columns[0] = "oplogId";
    // oplogId is the primary key, typed INTEGER PRIMARY KEY.
    autoDBInfo.colsMap.put("oplogId", "INTEGER PRIMARY KEY ");
    stringBuilder.append(" oplogId INTEGER PRIMARY KEY ");
    stringBuilder.append(", ");
    autoDBInfo.primaryKey = "oplogId";
    autoDBInfo.columns[1] = "cmdid";
    autoDBInfo.colsMap.put("cmdid", "INTEGER");
    stringBuilder.append(" cmdid INTEGER");
    stringBuilder.append(", ");
    autoDBInfo.columns[2] = "inserTime";
    autoDBInfo.colsMap.put("inserTime", "LONG");
    stringBuilder.append(" inserTime LONG");
    stringBuilder.append(", ");
    autoDBInfo.columns[3] = "protoBuffer";
    autoDBInfo.colsMap.put("protoBuffer", "BLOB");
    stringBuilder.append(" protoBuffer BLOB");
    stringBuilder.append(", ");
    autoDBInfo.columns[4] = "reserve1";
    autoDBInfo.colsMap.put("reserve1", "INTEGER");
    stringBuilder.append(" reserve1 INTEGER");
    stringBuilder.append(", ");
    autoDBInfo.columns[5] = "reserve2";
    autoDBInfo.colsMap.put("reserve2", "LONG");
    stringBuilder.append(" reserve2 LONG");
    stringBuilder.append(", ");
    autoDBInfo.columns[6] = "reserve3";
    autoDBInfo.colsMap.put("reserve3", "TEXT");
    // The final definition has no trailing separator, keeping sql a clean comma-separated list.
    stringBuilder.append(" reserve3 TEXT");
    autoDBInfo.columns[7] = "rowid";
    autoDBInfo.sql = stringBuilder.toString();
    return autoDBInfo;
  }

  static {
    // These must hash the exact column names used in COL_ constants and initAutoDBInfo, or
    // convertFrom will stop filling the renamed field.
    oplogId_HASHCODE = "oplogId".hashCode();
    cmdid_HASHCODE = "cmdid".hashCode();
    inserTime_HASHCODE = "inserTime".hashCode();
    protoBuffer_HASHCODE = "protoBuffer".hashCode();
    reserve1_HASHCODE = "reserve1".hashCode();
    reserve2_HASHCODE = "reserve2".hashCode();
    reserve3_HASHCODE = "reserve3".hashCode();
    rowid_HASHCODE = "rowid".hashCode();
  }

  private static final String TAG = "MicroMsg.SDK.BaseOpLogInfo";

  private final void buildBuff() {
  }

  private final void parseBuff() {
  }

  public void reset() {
  }
}
