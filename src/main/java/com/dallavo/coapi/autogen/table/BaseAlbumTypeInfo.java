/*
 * Maps one row of the AlbumTypeInfo table to and from public fields. initAutoDBInfo builds the
 * table description: the column list, a map from column name to SQL type, the primary key and the
 * column clause used for the table. convertFrom copies the current Cursor row into the fields by
 * matching the hash of each column name. convertTo turns the fields back into ContentValues,
 * writing a column only when its set flag is true. The lvbuffer column is carried as raw bytes,
 * because the buffer hooks here are empty.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseAlbumTypeInfo extends IAutoDBItem {
    public static final String COL_ALBUMTYPEID = "albumTypeId";
    public static final String COL_BGCOLOR = "bgColor";
    public static final String COL_IMGURL = "imgUrl";
    public static final String COL_LVBUFFER = "lvbuffer";
    public static final String COL_MD5 = "md5";
    public static final String COL_NAME = "name";
    public static final String COL_RESERVE1 = "reserve1";
    public static final String COL_RESERVE2 = "reserve2";
    public static final String COL_RESERVE3 = "reserve3";
    public static final String COL_SONGCOUNT = "songCount";
    public static final String COL_STYLE = "style";
    public static final String[] INDEX_CREATE = new String[0];
    public static final String TABLE_NAME = "AlbumTypeInfo";
    private static final String TAG = "MicroMsg.SDK.BaseAlbumTypeInfo";
    /**
     * Each *_HASHCODE constant is compared with String.hashCode() of a cursor column name in
     * convertFrom. A column is recognised only if the hash of its name equals one of these values,
     * so renaming a column means changing its constant as well.
     */
    private static final int albumTypeId_HASHCODE = -772059836;
    private static final int bgColor_HASHCODE = -204859874;
    private static final int imgUrl_HASHCODE = -1185088852;
    private static final int lvbuffer_HASHCODE = -486944182;
    private static final int md5_HASHCODE = 107902;
    private static final int name_HASHCODE = 3373707;
    private static final int reserve1_HASHCODE = -350385419;
    private static final int reserve2_HASHCODE = -350385418;
    private static final int reserve3_HASHCODE = -350385417;
    private static final int rowid_HASHCODE = 108705909;
    private static final int songCount_HASHCODE = 334844154;
    private static final int style_HASHCODE = 109780401;
    /**
     * Per-column flags that decide whether convertTo writes a column. They all start true, so a
     * new object writes every column, including ones never assigned, which go out as null or 0.
     */
    private boolean __hadSetalbumTypeId = true;
    private boolean __hadSetbgColor = true;
    private boolean __hadSetimgUrl = true;
    private boolean __hadSetlvbuffer = true;
    private boolean __hadSetmd5 = true;
    private boolean __hadSetname = true;
    private boolean __hadSetreserve1 = true;
    private boolean __hadSetreserve2 = true;
    private boolean __hadSetreserve3 = true;
    private boolean __hadSetsongCount = true;
    private boolean __hadSetstyle = true;
    /**
     * The Java type of each field follows its SQL type in colsMap: int for INTEGER, long for LONG,
     * byte[] for BLOB and String for TEXT. songCount is TEXT, so it is a String.
     */
    public int field_albumTypeId;
    public String field_bgColor;
    public String field_imgUrl;
    public byte[] field_lvbuffer;
    public String field_md5;
    public String field_name;
    public int field_reserve1;
    public long field_reserve2;
    public String field_reserve3;
    public String field_songCount;
    public int field_style;

    /**
     * Does nothing, so the fields keep their values.
     */
    public void reset() {
    }

    /**
     * Each column gets its slot in columns, its SQL type in colsMap and a clause in sb. ", "
     * follows every clause except the last, so sql has no trailing comma. For example: "
     * albumTypeId INTEGER PRIMARY KEY ,  imgUrl TEXT, ... lvbuffer BLOB".
     */
    public static IAutoDBItem.MAutoDBInfo initAutoDBInfo(Class<?> cls) {
        IAutoDBItem.MAutoDBInfo mAutoDBInfo = new IAutoDBItem.MAutoDBInfo();
        mAutoDBInfo.fields = new Field[11];
        // Holds the schema columns in order with rowid last. The assignments below write the same
        // names into the same slots, so this order and those indices must agree.
        mAutoDBInfo.columns = new String[]{"albumTypeId", "imgUrl", "name", "style", "bgColor", "md5", "songCount", "reserve1", "reserve2", "reserve3", "lvbuffer", "rowid"};
        StringBuilder sb = new StringBuilder();
        mAutoDBInfo.columns[0] = "albumTypeId";
        mAutoDBInfo.colsMap.put("albumTypeId", "INTEGER PRIMARY KEY ");
        sb.append(" albumTypeId INTEGER PRIMARY KEY ");
        sb.append(", ");
        // In SQLite an INTEGER PRIMARY KEY column aliases the row's rowid, so albumTypeId is also
        // the row id.
        mAutoDBInfo.primaryKey = "albumTypeId";
        mAutoDBInfo.columns[1] = "imgUrl";
        mAutoDBInfo.colsMap.put("imgUrl", "TEXT");
        sb.append(" imgUrl TEXT");
        sb.append(", ");
        mAutoDBInfo.columns[2] = "name";
        mAutoDBInfo.colsMap.put("name", "TEXT");
        sb.append(" name TEXT");
        sb.append(", ");
        mAutoDBInfo.columns[3] = "style";
        mAutoDBInfo.colsMap.put("style", "INTEGER");
        sb.append(" style INTEGER");
        sb.append(", ");
        mAutoDBInfo.columns[4] = "bgColor";
        mAutoDBInfo.colsMap.put("bgColor", "TEXT");
        sb.append(" bgColor TEXT");
        sb.append(", ");
        mAutoDBInfo.columns[5] = "md5";
        mAutoDBInfo.colsMap.put("md5", "TEXT");
        sb.append(" md5 TEXT");
        sb.append(", ");
        mAutoDBInfo.columns[6] = "songCount";
        mAutoDBInfo.colsMap.put("songCount", "TEXT");
        sb.append(" songCount TEXT");
        sb.append(", ");
        mAutoDBInfo.columns[7] = "reserve1";
        mAutoDBInfo.colsMap.put("reserve1", "INTEGER");
        sb.append(" reserve1 INTEGER");
        sb.append(", ");
        mAutoDBInfo.columns[8] = "reserve2";
        mAutoDBInfo.colsMap.put("reserve2", "LONG");
        sb.append(" reserve2 LONG");
        sb.append(", ");
        mAutoDBInfo.columns[9] = "reserve3";
        mAutoDBInfo.colsMap.put("reserve3", "TEXT");
        sb.append(" reserve3 TEXT");
        sb.append(", ");
        mAutoDBInfo.columns[10] = "lvbuffer";
        mAutoDBInfo.colsMap.put("lvbuffer", "BLOB");
        sb.append(" lvbuffer BLOB");
        // rowid gets a columns slot but no colsMap entry and no SQL clause. It is SQLite's
        // implicit row id, and it is read back into systemRowid.
        mAutoDBInfo.columns[11] = "rowid";
        mAutoDBInfo.sql = sb.toString();
        return mAutoDBInfo;
    }

    @Override
    public void convertFrom(Cursor cursor) {
        // Reads only the cursor's current row, so the caller positions the cursor first. Fields
        // whose columns are absent keep their current values. Names whose hash matches no constant
        // are skipped.
        String[] columnNames = cursor.getColumnNames();
        if (columnNames != null) {
            int length = columnNames.length;
            for (int i = 0; i < length; i++) {
                // Each branch is one int comparison instead of a string equals. Two different
                // names with the same hash would be treated as the same column.
                int hashCode = columnNames[i].hashCode();
                if (albumTypeId_HASHCODE == hashCode) {
                    this.field_albumTypeId = cursor.getInt(i);
                    // Only the primary-key flag is set again on read; the other flags keep their
                    // current state.
                    this.__hadSetalbumTypeId = true;
                } else if (imgUrl_HASHCODE == hashCode) {
                    this.field_imgUrl = cursor.getString(i);
                } else if (name_HASHCODE == hashCode) {
                    this.field_name = cursor.getString(i);
                } else if (style_HASHCODE == hashCode) {
                    this.field_style = cursor.getInt(i);
                } else if (bgColor_HASHCODE == hashCode) {
                    this.field_bgColor = cursor.getString(i);
                } else if (md5_HASHCODE == hashCode) {
                    this.field_md5 = cursor.getString(i);
                } else if (songCount_HASHCODE == hashCode) {
                    this.field_songCount = cursor.getString(i);
                } else if (reserve1_HASHCODE == hashCode) {
                    this.field_reserve1 = cursor.getInt(i);
                } else if (reserve2_HASHCODE == hashCode) {
                    this.field_reserve2 = cursor.getLong(i);
                } else if (reserve3_HASHCODE == hashCode) {
                    this.field_reserve3 = cursor.getString(i);
                } else if (lvbuffer_HASHCODE == hashCode) {
                    this.field_lvbuffer = cursor.getBlob(i);
                } else if (rowid_HASHCODE == hashCode) {
                    // systemRowid comes from the base class, and convertTo checks it before
                    // writing rowid.
                    this.systemRowid = cursor.getLong(i);
                }
            }
        }
    }

    private final void parseBuff() {
    }

    private final void buildBuff() {
    }

    @Override
    public ContentValues convertTo() {
        // buildBuff is empty here, so field_lvbuffer is written exactly as the caller left it.
        buildBuff();
        ContentValues contentValues = new ContentValues();
        if (this.__hadSetalbumTypeId) {
            contentValues.put("albumTypeId", Integer.valueOf(this.field_albumTypeId));
        }
        if (this.__hadSetimgUrl) {
            contentValues.put("imgUrl", this.field_imgUrl);
        }
        if (this.__hadSetname) {
            contentValues.put("name", this.field_name);
        }
        if (this.__hadSetstyle) {
            contentValues.put("style", Integer.valueOf(this.field_style));
        }
        if (this.__hadSetbgColor) {
            contentValues.put("bgColor", this.field_bgColor);
        }
        if (this.__hadSetmd5) {
            contentValues.put("md5", this.field_md5);
        }
        if (this.__hadSetsongCount) {
            contentValues.put("songCount", this.field_songCount);
        }
        if (this.__hadSetreserve1) {
            contentValues.put("reserve1", Integer.valueOf(this.field_reserve1));
        }
        if (this.__hadSetreserve2) {
            contentValues.put("reserve2", Long.valueOf(this.field_reserve2));
        }
        if (this.__hadSetreserve3) {
            contentValues.put("reserve3", this.field_reserve3);
        }
        if (this.__hadSetlvbuffer) {
            contentValues.put("lvbuffer", this.field_lvbuffer);
        }
        // rowid is put only when it is positive. An object whose systemRowid is 0 or negative
        // leaves rowid out.
        if (this.systemRowid > 0) {
            contentValues.put("rowid", Long.valueOf(this.systemRowid));
        }
        return contentValues;
    }
}
