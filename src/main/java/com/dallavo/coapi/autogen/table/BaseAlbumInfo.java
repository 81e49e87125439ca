/*
 * Maps one row of the AlbumInfo table, keyed by an integer albumId, to seventeen public field_
 * members and back. initAutoDBInfo describes the table: colsMap gives each column's declared type,
 * columns lists the names in schema order with rowid appended, and sql holds the comma-joined
 * column definitions. convertFrom copies each matching column a cursor returns into its field,
 * converting it to the field's Java type. convertTo first calls buildBuff, which is empty, then
 * emits every column whose __hadSet flag is true, plus a positive rowid. As a result, lvbuffer
 * passes through as raw bytes.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseAlbumInfo extends IAutoDBItem {

    private static final String TAG = "MicroMsg.SDK.BaseAlbumInfo";

    public static final String COL_ALBUMID = "albumId";

    public static final String COL_COLLECTCOUNT = "collectCount";

    public static final String COL_DESC = "desc";

    public static final String COL_DISPLAY_RECOMMEND_ALBUM = "display_recommend_album";

    public static final String COL_IMGURL = "imgUrl";

    public static final String COL_ISCOLLECT = "isCollect";

    public static final String COL_LABEL = "label";

    public static final String COL_LVBUFFER = "lvbuffer";

    public static final String COL_MD5 = "md5";

    public static final String COL_NAME = "name";

    public static final String COL_PLAYCOUNT = "playCount";

    public static final String COL_PREVIEWIMGURL = "previewImgUrl";

    public static final String COL_RESERVE1 = "reserve1";

    public static final String COL_RESERVE2 = "reserve2";

    public static final String COL_RESERVE3 = "reserve3";

    public static final String COL_SHAREWEBURL = "shareWebUrl";

    public static final String COL_UVTIME = "UVTime";

    public static final String TABLE_NAME = "AlbumInfo";

    private static final int rowid_HASHCODE = "rowid".hashCode();

    /**
     * fields is sized for seventeen members and columns for eighteen names, with the extra slot
     * for rowid. Both are filled only from the constants here, not from autoDBItemClass.
     */
    public static IAutoDBItem.MAutoDBInfo initAutoDBInfo(Class<?> autoDBItemClass) {
        IAutoDBItem.MAutoDBInfo autoDBInfo = new IAutoDBItem.MAutoDBInfo();
        autoDBInfo.fields = new Field[17];
        autoDBInfo.columns = new String[18];
        // Every definition except the last is followed by ", ", so the text runs from " albumId
        // INTEGER PRIMARY KEY ,  name TEXT" through to " lvbuffer BLOB" with no trailing comma.
        StringBuilder sb = new StringBuilder();
        autoDBInfo.colsMap.put(COL_ALBUMID, "INTEGER PRIMARY KEY ");
        sb.append(" albumId INTEGER PRIMARY KEY ");
        sb.append(", ");

        // albumId is the only key column; it is also the only column whose set flag convertFrom
        // updates.
        autoDBInfo.primaryKey = COL_ALBUMID;

        autoDBInfo.colsMap.put(COL_NAME, "TEXT");
        sb.append(" name TEXT");
        sb.append(", ");

        autoDBInfo.colsMap.put(COL_PREVIEWIMGURL, "TEXT");
        sb.append(" previewImgUrl TEXT");
        sb.append(", ");

        // playCount is declared TEXT and held in a String, so the count travels as text in both
        // directions.
        autoDBInfo.colsMap.put(COL_PLAYCOUNT, "TEXT");
        sb.append(" playCount TEXT");
        sb.append(", ");

        autoDBInfo.colsMap.put(COL_MD5, "TEXT");
        sb.append(" md5 TEXT");
        sb.append(", ");

        autoDBInfo.colsMap.put(COL_IMGURL, "TEXT");
        sb.append(" imgUrl TEXT");
        sb.append(", ");

        // This uses the literal "desc", which has the same value as COL_DESC; the same literal
        // appears in columns and in convertTo.
        autoDBInfo.colsMap.put("desc", "TEXT");
        sb.append(" desc TEXT");
        sb.append(", ");

        autoDBInfo.colsMap.put(COL_LABEL, "TEXT");
        sb.append(" label TEXT");
        sb.append(", ");

        autoDBInfo.colsMap.put(COL_SHAREWEBURL, "TEXT");
        sb.append(" shareWebUrl TEXT");
        sb.append(", ");

        // collectCount is also TEXT, unlike isCollect, which is an INTEGER.
        autoDBInfo.colsMap.put(COL_COLLECTCOUNT, "TEXT");
        sb.append(" collectCount TEXT");
        sb.append(", ");

        autoDBInfo.colsMap.put(COL_ISCOLLECT, "INTEGER");
        sb.append(" isCollect INTEGER");
        sb.append(", ");

        // This is an INTEGER column but it maps to a boolean field; convertFrom turns the stored
        // number back into true or false.
        autoDBInfo.colsMap.put(COL_DISPLAY_RECOMMEND_ALBUM, "INTEGER");
        sb.append(" display_recommend_album INTEGER");
        sb.append(", ");

        // SQLite accepts LONG as a declared type and, under its type-affinity rules, gives such
        // columns numeric affinity; convertFrom reads the value with getLong.
        autoDBInfo.colsMap.put(COL_UVTIME, "LONG");
        sb.append(" UVTime LONG");
        sb.append(", ");

        // reserve1 is read with getInt and reserve2, declared LONG, with getLong, matching their
        // int and long fields.
        autoDBInfo.colsMap.put(COL_RESERVE1, "INTEGER");
        sb.append(" reserve1 INTEGER");
        sb.append(", ");

        autoDBInfo.colsMap.put(COL_RESERVE2, "LONG");
        sb.append(" reserve2 LONG");
        sb.append(", ");

        autoDBInfo.colsMap.put(COL_RESERVE3, "TEXT");
        sb.append(" reserve3 TEXT");
        sb.append(", ");

        // lvbuffer is the last definition, so no separator follows it.
        autoDBInfo.colsMap.put(COL_LVBUFFER, "BLOB");
        sb.append(" lvbuffer BLOB");

        // The names follow the same order as the definitions in sql; rowid takes the final slot.
        autoDBInfo.columns[0] = COL_ALBUMID;
        autoDBInfo.columns[1] = COL_NAME;
        autoDBInfo.columns[2] = COL_PREVIEWIMGURL;
        autoDBInfo.columns[3] = COL_PLAYCOUNT;
        autoDBInfo.columns[4] = COL_MD5;
        autoDBInfo.columns[5] = COL_IMGURL;
        autoDBInfo.columns[6] = "desc";
        autoDBInfo.columns[7] = COL_LABEL;
        autoDBInfo.columns[8] = COL_SHAREWEBURL;
        autoDBInfo.columns[9] = COL_COLLECTCOUNT;
        autoDBInfo.columns[10] = COL_ISCOLLECT;
        autoDBInfo.columns[11] = COL_DISPLAY_RECOMMEND_ALBUM;
        autoDBInfo.columns[12] = COL_UVTIME;
        autoDBInfo.columns[13] = COL_RESERVE1;
        autoDBInfo.columns[14] = COL_RESERVE2;
        autoDBInfo.columns[15] = COL_RESERVE3;
        autoDBInfo.columns[16] = COL_LVBUFFER;

        autoDBInfo.columns[17] = "rowid";
        autoDBInfo.sql = sb.toString();

        return autoDBInfo;
    }

    @Override
    public void convertFrom(Cursor cursor) {
        // Any cursor projection works. Each returned column is matched by the hash of its name,
        // columns with no matching hash are ignored, and fields whose column is absent keep their
        // values.
        String[] columnNames = cursor.getColumnNames();
        if (null == columnNames) {
            return;
        }

        int length = columnNames.length;
        for (int i = 0; i < length; i++) {
            int columnHashCode = columnNames[i].hashCode();
            // For example, a cursor that selects only albumId and name sets those two fields and
            // leaves the other fifteen unchanged.
            if (albumId_HASHCODE == columnHashCode) {
                field_albumId = cursor.getInt(i);
                // Only the key column updates its set flag when read.
                __hadSetalbumId = true;
            } else if (name_HASHCODE == columnHashCode) {
                field_name = cursor.getString(i);
            } else if (previewImgUrl_HASHCODE == columnHashCode) {
                field_previewImgUrl = cursor.getString(i);
            } else if (playCount_HASHCODE == columnHashCode) {
                field_playCount = cursor.getString(i);
            } else if (md5_HASHCODE == columnHashCode) {
                field_md5 = cursor.getString(i);
            } else if (imgUrl_HASHCODE == columnHashCode) {
                field_imgUrl = cursor.getString(i);
            } else if (desc_HASHCODE == columnHashCode) {
                field_desc = cursor.getString(i);
            } else if (label_HASHCODE == columnHashCode) {
                field_label = cursor.getString(i);
            } else if (shareWebUrl_HASHCODE == columnHashCode) {
                field_shareWebUrl = cursor.getString(i);
            } else if (collectCount_HASHCODE == columnHashCode) {
                field_collectCount = cursor.getString(i);
            } else if (isCollect_HASHCODE == columnHashCode) {
                field_isCollect = cursor.getInt(i);
            } else if (display_recommend_album_HASHCODE == columnHashCode) {
                // Any nonzero integer becomes true; for example, a stored 2 reads back as true and
                // a stored 0 as false.
                field_display_recommend_album = cursor.getInt(i) != 0;
            } else if (UVTime_HASHCODE == columnHashCode) {
                field_UVTime = cursor.getLong(i);
            } else if (reserve1_HASHCODE == columnHashCode) {
                field_reserve1 = cursor.getInt(i);
            } else if (reserve2_HASHCODE == columnHashCode) {
                field_reserve2 = cursor.getLong(i);
            } else if (reserve3_HASHCODE == columnHashCode) {
                field_reserve3 = cursor.getString(i);
            } else if (lvbuffer_HASHCODE == columnHashCode) {
                field_lvbuffer = cursor.getBlob(i);
            } else if (rowid_HASHCODE == columnHashCode) {
                // SQLite leaves rowid out of SELECT *, so this branch runs only when a query names
                // rowid; otherwise systemRowid keeps its previous value.
                this.systemRowid = cursor.getLong(i);
            }
        }
    }

    public void reset() {
    }

    @Override
    public ContentValues convertTo() {
        // buildBuff runs before the fields are copied but does nothing, so field_lvbuffer is
        // written unchanged.
        buildBuff();

        ContentValues contentValues = new ContentValues();
        // Every __hadSet flag starts true and nothing in this class clears one, so every column is
        // written, with 0, false or null for values never assigned.
        if (__hadSetalbumId) {
            contentValues.put(COL_ALBUMID, this.field_albumId);
        }

        if (__hadSetname) {
            contentValues.put(COL_NAME, this.field_name);
        }

        if (__hadSetpreviewImgUrl) {
            contentValues.put(COL_PREVIEWIMGURL, this.field_previewImgUrl);
        }

        if (__hadSetplayCount) {
            contentValues.put(COL_PLAYCOUNT, this.field_playCount);
        }

        if (__hadSetmd5) {
            contentValues.put(COL_MD5, this.field_md5);
        }

        if (__hadSetimgUrl) {
            contentValues.put(COL_IMGURL, this.field_imgUrl);
        }

        if (__hadSetdesc) {
            contentValues.put("desc", this.field_desc);
        }

        if (__hadSetlabel) {
            contentValues.put(COL_LABEL, this.field_label);
        }

        if (__hadSetshareWebUrl) {
            contentValues.put(COL_SHAREWEBURL, this.field_shareWebUrl);
        }

        if (__hadSetcollectCount) {
            contentValues.put(COL_COLLECTCOUNT, this.field_collectCount);
        }

        if (__hadSetisCollect) {
            contentValues.put(COL_ISCOLLECT, this.field_isCollect);
        }

        if (__hadSetdisplay_recommend_album) {
            // The value goes in as a Boolean; convertFrom reads it back through getInt.
            contentValues.put(COL_DISPLAY_RECOMMEND_ALBUM, this.field_display_recommend_album);
        }

        if (__hadSetUVTime) {
            contentValues.put(COL_UVTIME, this.field_UVTime);
        }

        if (__hadSetreserve1) {
            contentValues.put(COL_RESERVE1, this.field_reserve1);
        }

        if (__hadSetreserve2) {
            contentValues.put(COL_RESERVE2, this.field_reserve2);
        }

        if (__hadSetreserve3) {
            contentValues.put(COL_RESERVE3, this.field_reserve3);
        }

        if (__hadSetlvbuffer) {
            contentValues.put(COL_LVBUFFER, this.field_lvbuffer);
        }

        // Only a positive rowid, such as one filled in by convertFrom, is included; a value of 0
        // or less is left out.
        if (systemRowid > 0) {
            contentValues.put("rowid", systemRowid);
        }
        return contentValues;
    }

    private final void parseBuff() {
    }

    private final void buildBuff() {
    }

    /**
     * AutoDBWCF{"PRIMARY":[{"name":"albumId","column":"albumId"}]}
     * @see com.dallavo.coapi.autogen.table.BaseAlbumInfo
     */
    public int field_albumId;
    /**
     * Like every __hadSet flag here, this one starts true, so convertTo writes albumId even on an
     * object that was never loaded.
     */
    private boolean __hadSetalbumId = true;
    /**
     * The hash is computed once, so convertFrom compares one int per column instead of whole
     * strings.
     */
    private static final int albumId_HASHCODE = "albumId".hashCode();

    public java.lang.String field_name;
    private boolean __hadSetname = true;
    private static final int name_HASHCODE = "name".hashCode();

    public java.lang.String field_previewImgUrl;
    private boolean __hadSetpreviewImgUrl = true;
    private static final int previewImgUrl_HASHCODE = "previewImgUrl".hashCode();

    public java.lang.String field_playCount;
    private boolean __hadSetplayCount = true;
    private static final int playCount_HASHCODE = "playCount".hashCode();

    public java.lang.String field_md5;
    private boolean __hadSetmd5 = true;
    private static final int md5_HASHCODE = "md5".hashCode();

    public java.lang.String field_imgUrl;
    private boolean __hadSetimgUrl = true;
    private static final int imgUrl_HASHCODE = "imgUrl".hashCode();

    public java.lang.String field_desc;
    private boolean __hadSetdesc = true;
    private static final int desc_HASHCODE = "desc".hashCode();

    public java.lang.String field_label;
    private boolean __hadSetlabel = true;
    private static final int label_HASHCODE = "label".hashCode();

    public java.lang.String field_shareWebUrl;
    private boolean __hadSetshareWebUrl = true;
    private static final int shareWebUrl_HASHCODE = "shareWebUrl".hashCode();

    /**
     * 是否收藏数
     */
    public java.lang.String field_collectCount;
    private boolean __hadSetcollectCount = true;
    private static final int collectCount_HASHCODE = "collectCount".hashCode();

    /**
     * 是否需要收藏
     */
    public int field_isCollect;
    /**
     * isCollect is an int rather than a boolean, so values other than 0 and 1 survive a round trip
     * unchanged.
     */
    private boolean __hadSetisCollect = true;
    private static final int isCollect_HASHCODE = "isCollect".hashCode();

    /**
     * 是否推荐专辑显示
     */
    public boolean field_display_recommend_album;
    private boolean __hadSetdisplay_recommend_album = true;
    private static final int display_recommend_album_HASHCODE = "display_recommend_album".hashCode();

    /**
     * 访问次数
     */
    public long field_UVTime;
    /**
     * The field is declared long to match the LONG column and the getLong read in convertFrom.
     */
    private boolean __hadSetUVTime = true;
    private static final int UVTime_HASHCODE = "UVTime".hashCode();

    /**
     * 预留字段1
     */
    public int field_reserve1;
    private boolean __hadSetreserve1 = true;
    private static final int reserve1_HASHCODE = "reserve1".hashCode();

    /**
     * 预留字段2
     */
    public long field_reserve2;
    private boolean __hadSetreserve2 = true;
    private static final int reserve2_HASHCODE = "reserve2".hashCode();

    /**
     * 预留字段3
     */
    public java.lang.String field_reserve3;
    private boolean __hadSetreserve3 = true;
    private static final int reserve3_HASHCODE = "reserve3".hashCode();

    /**
     * Raw bytes from the BLOB column; convertTo puts whatever array, or null, is held here into
     * ContentValues unchanged.
     */
    public byte[] field_lvbuffer;
    private boolean __hadSetlvbuffer = true;
    private static final int lvbuffer_HASHCODE = "lvbuffer".hashCode();

    /**
     * The array is empty, so this table gets no extra indexes.
     */
    public static final String[] INDEX_CREATE = new String[]{};
}
