/*
 * Maps one row of the MessageInfo table to public field_ members and back. convertFrom reads a
 * Cursor by matching each column name's hash against precomputed constants, then calls parseBuff
 * to decode the lvbuffer blob into the private member and reserve strings. convertTo works the
 * other way: buildBuff re-encodes those two strings into field_lvbuffer first, then every flagged
 * column goes into a ContentValues. initAutoDBInfo separately describes the table's columns,
 * types, primary key and column-definition SQL for the storage layer.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;
import com.dallavo.coapi.extrasdk.tool.LVBuffer;

import java.lang.reflect.Field;

public abstract class BaseMessageInfo extends IAutoDBItem {

  public long field_LocalId;

  public long field_SvrId;

  public int field_Type;

  public int field_state;

  public int field_direction;

  public int field_isShowTimer;

  public long field_createTimeByScend;

  public String field_talker;

  public String field_mediaPath;

  public int field_voiceLengthBySecond;

  public int field_voiceFormat;

  public int field_isPlayed;

  public String field_content;

  public int field_toyPlayState;

  /**
   * Blob that carries member and reserve in LVBuffer form; it is rebuilt by buildBuff before each
   * write and decoded by parseBuff after each read, so it should not be edited directly while
   * those strings are in use.
   */
  public byte[] field_lvbuffer;

  public long field_reserve1;

  public long field_reserve2;

  public String field_reserve3;

  public static final String TABLE_NAME = "MessageInfo";

  public static final String COL_LOCALID = "LocalId";

  public static final String COL_SVRID = "SvrId";

  public static final String COL_TYPE = "Type";

  public static final String COL_STATE = "state";

  public static final String COL_DIRECTION = "direction";

  public static final String COL_ISSHOWTIMER = "isShowTimer";

  public static final String COL_CREATETIMEBYSCEND = "createTimeByScend";

  public static final String COL_TALKER = "talker";

  public static final String COL_MEDIAPATH = "mediaPath";

  public static final String COL_VOICELENGTHBYSECOND = "voiceLengthBySecond";

  public static final String COL_VOICEFORMAT = "voiceFormat";

  public static final String COL_ISPLAYED = "isPlayed";

  public static final String COL_CONTENT = "content";

  public static final String COL_TOYPLAYSTATE = "toyPlayState";

  public static final String COL_LVBUFFER = "lvbuffer";

  public static final String COL_RESERVE1 = "reserve1";

  public static final String COL_RESERVE2 = "reserve2";

  public static final String COL_RESERVE3 = "reserve3";

  /**
   * Each __hadSet flag starts true and the shown code only ever sets flags to true, so convertTo
   * writes every column; __hadSetlvbuffer also decides whether buildBuff rebuilds the blob.
   */
  private boolean __hadSetLocalId = true;

  private boolean __hadSetSvrId = true;

  private boolean __hadSetType = true;

  private boolean __hadSetstate = true;

  private boolean __hadSetdirection = true;

  private boolean __hadSetisShowTimer = true;

  private boolean __hadSetcreateTimeByScend = true;

  private boolean __hadSettalker = true;

  private boolean __hadSetmediaPath = true;

  private boolean __hadSetvoiceLengthBySecond = true;

  private boolean __hadSetvoiceFormat = true;

  private boolean __hadSetisPlayed = true;

  private boolean __hadSetcontent = true;

  private boolean __hadSettoyPlayState = true;

  private boolean __hadSetlvbuffer = true;

  private boolean __hadSetreserve1 = true;

  private boolean __hadSetreserve2 = true;

  private boolean __hadSetreserve3 = true;

  /**
   * Empty, so no extra index statements are supplied for this table.
   */
  public static final String[] INDEX_CREATE = new String[] {};

  /**
   * Hashes of the column names, filled in the static block and compared in convertFrom so each
   * cursor column maps to its field by an int comparison instead of a string comparison.
   */
  private static final int LocalId_HASHCODE;

  private static final int SvrId_HASHCODE;

  private static final int Type_HASHCODE;

  private static final int state_HASHCODE;

  private static final int direction_HASHCODE;

  private static final int isShowTimer_HASHCODE;

  private static final int createTimeByScend_HASHCODE;

  private static final int talker_HASHCODE;

  private static final int mediaPath_HASHCODE;

  private static final int voiceLengthBySecond_HASHCODE;

  private static final int voiceFormat_HASHCODE;

  private static final int isPlayed_HASHCODE;

  private static final int content_HASHCODE;

  private static final int toyPlayState_HASHCODE;

  private static final int lvbuffer_HASHCODE;

  private static final int reserve1_HASHCODE;

  private static final int reserve2_HASHCODE;

  private static final int reserve3_HASHCODE;

  private static final int rowid_HASHCODE;

  @Override
  public void convertFrom(Cursor cursor) {
    String[] columnNames = cursor.getColumnNames();
    // Returning here also skips parseBuff, so member and reserve keep whatever values they held.
    if (null == columnNames) {
      return;
    }
    int length = columnNames.length;

    for (int i = 0; i < length; ++i) {
      int hashCode = columnNames[i].hashCode();
      if (LocalId_HASHCODE == hashCode) {
        field_LocalId = cursor.getLong(i);
        __hadSetLocalId = true;
      } else if (SvrId_HASHCODE == hashCode) {
        field_SvrId = cursor.getLong(i);
      } else if (Type_HASHCODE == hashCode) {
        field_Type = cursor.getInt(i);
      } else if (state_HASHCODE == hashCode) {
        field_state = cursor.getInt(i);
      } else if (direction_HASHCODE == hashCode) {
        field_direction = cursor.getInt(i);
      } else if (isShowTimer_HASHCODE == hashCode) {
        field_isShowTimer = cursor.getInt(i);
      } else if (createTimeByScend_HASHCODE == hashCode) {
        field_createTimeByScend = cursor.getLong(i);
      } else if (talker_HASHCODE == hashCode) {
        field_talker = cursor.getString(i);
      } else if (mediaPath_HASHCODE == hashCode) {
        field_mediaPath = cursor.getString(i);
      } else if (voiceLengthBySecond_HASHCODE == hashCode) {
        field_voiceLengthBySecond = cursor.getInt(i);
      } else if (voiceFormat_HASHCODE == hashCode) {
        field_voiceFormat = cursor.getInt(i);
      } else if (isPlayed_HASHCODE == hashCode) {
        field_isPlayed = cursor.getInt(i);
      } else if (content_HASHCODE == hashCode) {
        field_content = cursor.getString(i);
      } else if (toyPlayState_HASHCODE == hashCode) {
        field_toyPlayState = cursor.getInt(i);
      } else if (lvbuffer_HASHCODE == hashCode) {
        field_lvbuffer = cursor.getBlob(i);
      } else if (reserve1_HASHCODE == hashCode) {
        field_reserve1 = cursor.getLong(i);
      } else if (reserve2_HASHCODE == hashCode) {
        field_reserve2 = cursor.getLong(i);
      } else if (reserve3_HASHCODE == hashCode) {
        field_reserve3 = cursor.getString(i);
      } else if (rowid_HASHCODE == hashCode) {
        // systemRowid is inherited from IAutoDBItem and is read back only when the query selected
        // a column named rowid.
        systemRowid = cursor.getLong(i);
      }
    }
    // Decoding waits until after the loop because the lvbuffer column can appear at any position
    // in the cursor.
    parseBuff();
  }

  @Override
  public ContentValues convertTo() {
    // Must run before the puts so the lvbuffer column carries the current member and reserve, not
    // the blob last read.
    buildBuff();
    ContentValues ret = new ContentValues();
    if (__hadSetLocalId) {
      ret.put(COL_LOCALID, field_LocalId);
    }

    if (__hadSetSvrId) {
      ret.put(COL_SVRID, field_SvrId);
    }

    if (__hadSetType) {
      ret.put(COL_TYPE, field_Type);
    }

    if (__hadSetstate) {
      ret.put(COL_STATE, field_state);
    }

    if (__hadSetdirection) {
      ret.put(COL_DIRECTION, field_direction);
    }

    if (__hadSetisShowTimer) {
      ret.put(COL_ISSHOWTIMER, field_isShowTimer);
    }

    if (__hadSetcreateTimeByScend) {
      ret.put(COL_CREATETIMEBYSCEND, field_createTimeByScend);
    }

    if (__hadSettalker) {
      ret.put(COL_TALKER, field_talker);
    }

    if (__hadSetmediaPath) {
      ret.put(COL_MEDIAPATH, field_mediaPath);
    }

    if (__hadSetvoiceLengthBySecond) {
      ret.put(COL_VOICELENGTHBYSECOND, field_voiceLengthBySecond);
    }

    if (__hadSetvoiceFormat) {
      ret.put(COL_VOICEFORMAT, field_voiceFormat);
    }

    if (__hadSetisPlayed) {
      ret.put(COL_ISPLAYED, field_isPlayed);
    }

    if (__hadSetcontent) {
      ret.put(COL_CONTENT, field_content);
    }

    if (__hadSettoyPlayState) {
      ret.put(COL_TOYPLAYSTATE, field_toyPlayState);
    }

    if (__hadSetlvbuffer) {
      ret.put(COL_LVBUFFER, field_lvbuffer);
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

    // A rowid of zero or below is left out, so such an item carries no rowid in its values.
    if (systemRowid > 0) {
      ret.put("rowid", systemRowid);
    }
    return ret;
  }

  /**
   * Builds the table description: columns lists all eighteen data columns plus rowid, colsMap
   * gives each column its SQL type, and sql joins the column definitions with ", ".
   */
  public static IAutoDBItem.MAutoDBInfo initAutoDBInfo(Class<?> cls) {
    IAutoDBItem.MAutoDBInfo autoDBInfo = new IAutoDBItem.MAutoDBInfo();
    // fields has 18 slots while columns has 19 because rowid is listed as a column but has no
    // field of its own; the slots are not filled here.
    autoDBInfo.fields = new Field[18];
    autoDBInfo.columns = new String[19];
    StringBuilder stringBuilder = new StringBuilder();
    autoDBInfo.columns[0] = "LocalId";
    autoDBInfo.colsMap.put("LocalId", "LONG PRIMARY KEY ");
    stringBuilder.append(" LocalId LONG PRIMARY KEY ");
    stringBuilder.append(", ");
    // LocalId is the primary key, declared as LONG PRIMARY KEY in both colsMap and sql.
    autoDBInfo.primaryKey = "LocalId";
    autoDBInfo.columns[1] = "SvrId";
    autoDBInfo.colsMap.put("SvrId", "LONG");
    stringBuilder.append(" SvrId LONG");
    stringBuilder.append(", ");
    autoDBInfo.columns[2] = "Type";
    autoDBInfo.colsMap.put("Type", "INTEGER");
    stringBuilder.append(" Type INTEGER");
    stringBuilder.append(", ");
    autoDBInfo.columns[3] = "state";
    autoDBInfo.colsMap.put("state", "INTEGER");
    stringBuilder.append(" state INTEGER");
    stringBuilder.append(", ");
    autoDBInfo.columns[4] = "direction";
    autoDBInfo.colsMap.put("direction", "INTEGER");
    stringBuilder.append(" direction INTEGER");
    stringBuilder.append(", ");
    autoDBInfo.columns[5] = "isShowTimer";
    autoDBInfo.colsMap.put("isShowTimer", "INTEGER");
    stringBuilder.append(" isShowTimer INTEGER");
    stringBuilder.append(", ");
    autoDBInfo.columns[6] = "createTimeByScend";
    autoDBInfo.colsMap.put("createTimeByScend", "LONG");
    stringBuilder.append(" createTimeByScend LONG");
    stringBuilder.append(", ");
    autoDBInfo.columns[7] = "talker";
    autoDBInfo.colsMap.put("talker", "TEXT");
    stringBuilder.append(" talker TEXT");
    stringBuilder.append(", ");
    autoDBInfo.columns[8] = "mediaPath";
    autoDBInfo.colsMap.put("mediaPath", "TEXT");
    stringBuilder.append(" mediaPath TEXT");
    stringBuilder.append(", ");
    autoDBInfo.columns[9] = "voiceLengthBySecond";
    autoDBInfo.colsMap.put("voiceLengthBySecond", "INTEGER");
    stringBuilder.append(" voiceLengthBySecond INTEGER");
    stringBuilder.append(", ");
    autoDBInfo.columns[10] = "voiceFormat";
    // Rows inserted without a voiceFormat value get 1 from this column default.
    autoDBInfo.colsMap.put("voiceFormat", "INTEGER default '1' ");
    stringBuilder.append(" voiceFormat INTEGER default '1' ");
    stringBuilder.append(", ");
    autoDBInfo.columns[11] = "isPlayed";
    autoDBInfo.colsMap.put("isPlayed", "INTEGER");
    stringBuilder.append(" isPlayed INTEGER");
    stringBuilder.append(", ");
    autoDBInfo.columns[12] = "content";
    autoDBInfo.colsMap.put("content", "TEXT");
    stringBuilder.append(" content TEXT");
    stringBuilder.append(", ");
    autoDBInfo.columns[13] = "toyPlayState";
    autoDBInfo.colsMap.put("toyPlayState", "INTEGER");
    stringBuilder.append(" toyPlayState INTEGER");
    stringBuilder.append(", ");
    autoDBInfo.columns[14] = "lvbuffer";
    autoDBInfo.colsMap.put("lvbuffer", "BLOB");
    stringBuilder.append(" lvbuffer BLOB");
    stringBuilder.append(", ");
    autoDBInfo.columns[15] = "reserve1";
    autoDBInfo.colsMap.put("reserve1", "LONG");
    stringBuilder.append(" reserve1 LONG");
    stringBuilder.append(", ");
    autoDBInfo.columns[16] = "reserve2";
    autoDBInfo.colsMap.put("reserve2", "LONG");
    stringBuilder.append(" reserve2 LONG");
    stringBuilder.append(", ");
    autoDBInfo.columns[17] = "reserve3";
    autoDBInfo.colsMap.put("reserve3", "TEXT");
    // The last definition gets no trailing ", ", so sql ends cleanly; for example it begins "
    // LocalId LONG PRIMARY KEY ,  SvrId LONG, ".
    stringBuilder.append(" reserve3 TEXT");
    autoDBInfo.columns[18] = "rowid";
    autoDBInfo.sql = stringBuilder.toString();
    return autoDBInfo;
  }

  public String getMember() {
    return member;
  }

  /**
   * Setting __hadSetlvbuffer makes the next convertTo re-encode the blob with this value.
   */
  public void setMember(String member) {
    this.member = member;
    __hadSetlvbuffer = true;
  }

  public String getReserve() {
    return reserve;
  }

  public void setReserve(String reserve) {
    this.reserve = reserve;
    __hadSetlvbuffer = true;
  }

  /**
   * member and reserve have no columns of their own; they persist only inside field_lvbuffer.
   */
  private String member;

  private String reserve;

  static {
    // Each constant is the String hashCode of the exact column name, so a renamed column needs its
    // literal here, its COL_ constant and initAutoDBInfo changed together.
    LocalId_HASHCODE = "LocalId".hashCode();
    SvrId_HASHCODE = "SvrId".hashCode();
    Type_HASHCODE = "Type".hashCode();
    state_HASHCODE = "state".hashCode();
    direction_HASHCODE = "direction".hashCode();
    isShowTimer_HASHCODE = "isShowTimer".hashCode();
    createTimeByScend_HASHCODE = "createTimeByScend".hashCode();
    talker_HASHCODE = "talker".hashCode();
    mediaPath_HASHCODE = "mediaPath".hashCode();
    voiceLengthBySecond_HASHCODE = "voiceLengthBySecond".hashCode();
    voiceFormat_HASHCODE = "voiceFormat".hashCode();
    isPlayed_HASHCODE = "isPlayed".hashCode();
    content_HASHCODE = "content".hashCode();
    toyPlayState_HASHCODE = "toyPlayState".hashCode();
    lvbuffer_HASHCODE = "lvbuffer".hashCode();
    reserve1_HASHCODE = "reserve1".hashCode();
    reserve2_HASHCODE = "reserve2".hashCode();
    reserve3_HASHCODE = "reserve3".hashCode();
    rowid_HASHCODE = "rowid".hashCode();
  }

  /**
   * Log tag used by the error messages in buildBuff and parseBuff.
   */
  private static final String TAG = "MicroMsg.SDK.BaseMessageInfo";

  /**
   * Encodes member and then reserve into a fresh LVBuffer and stores the result in field_lvbuffer,
   * but only while __hadSetlvbuffer is true.
   */
  private final void buildBuff() {
    try {
      if(__hadSetlvbuffer) {
        LVBuffer buffer = new LVBuffer();
        buffer.initBuild();

        // The write order, member before reserve, must match the read order in parseBuff.
        buffer.putString(member);

        buffer.putString(reserve);

        field_lvbuffer = buffer.buildFinish();
      }
    } catch (Exception e) {
      // On failure field_lvbuffer keeps its previous bytes and the error is only logged, so
      // convertTo still proceeds.
      Log.e(TAG, "get value failed, %s", e.getMessage());
    }
  }

  /**
   * Fills member and reserve from field_lvbuffer; the do-while(false) lets each failed check break
   * out and skip the remaining steps.
   */
  private final void parseBuff() {
    try {
      do {
        // A null or empty blob leaves member and reserve at their current values.
        if(field_lvbuffer == null || field_lvbuffer.length == 0) {
          break;
        }   
        LVBuffer buffer = new LVBuffer();
        
        // A nonzero result from initParse is treated as a parse failure and logged with that code.
        int ret = buffer.initParse(field_lvbuffer);
        if(ret != 0) {
          Log.e(TAG, "parse LVBuffer error:" + ret);
          break;
        }

        // checkGetFinish guards each read, so a blob holding only member leaves reserve unchanged
        // rather than failing.
        if(!buffer.checkGetFinish()) {
          member = buffer.getString();
        }

        if(!buffer.checkGetFinish()) {
          reserve = buffer.getString();
        }
      } while(false);
    } catch (Exception e) {
      Log.e(TAG, "get value failed");
      e.printStackTrace();
    }
  }

  public void reset() {
  }
}
