/*
 * Maps rows of the AlbumType2Album table, which pairs an albumTypeId with an albumId and an
 * albumType, all integers. initAutoDBInfo declares the three columns without PRIMARY KEY and
 * leaves primaryKey unassigned, so rowid is the only row identity this class carries. convertFrom
 * fills the fields by column-name hash, and convertTo writes every column whose flag is set plus a
 * positive rowid. INDEX_CREATE adds an index on albumTypeId.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseAlbumType2Album extends IAutoDBItem {

    private static final String TAG = "MicroMsg.SDK.BaseAlbumType2Album";

    public static final String COL_ALBUMID = "albumId";

    public static final String COL_ALBUMTYPE = "albumType";

    public static final String COL_ALBUMTYPEID = "albumTypeId";

    public static final String TABLE_NAME = "AlbumType2Album";

    private static final int rowid_HASHCODE = "rowid".hashCode();

    /**
     * The sql text comes out as " albumTypeId INTEGER,  albumId INTEGER,  albumType INTEGER", with
     * no PRIMARY KEY clause.
     */
    public static IAutoDBItem.MAutoDBInfo initAutoDBInfo(Class<?> autoDBItemClass) {
        IAutoDBItem.MAutoDBInfo autoDBInfo = new IAutoDBItem.MAutoDBInfo();
        autoDBInfo.fields = new Field[3];
        autoDBInfo.columns = new String[4];
        StringBuilder sb = new StringBuilder();
        autoDBInfo.colsMap.put(COL_ALBUMTYPEID, "INTEGER");
        sb.append(" albumTypeId INTEGER");
        sb.append(", ");

        autoDBInfo.colsMap.put(COL_ALBUMID, "INTEGER");
        sb.append(" albumId INTEGER");
        sb.append(", ");

        autoDBInfo.colsMap.put(COL_ALBUMTYPE, "INTEGER");
        sb.append(" albumType INTEGER");

        // The names follow the same order as the definitions, with rowid in the last of the four
        // slots.
        autoDBInfo.columns[0] = COL_ALBUMTYPEID;
        autoDBInfo.columns[1] = COL_ALBUMID;
        autoDBInfo.columns[2] = COL_ALBUMTYPE;

        autoDBInfo.columns[3] = "rowid";
        autoDBInfo.sql = sb.toString();

        return autoDBInfo;
    }

    @Override
    public void convertFrom(Cursor cursor) {
        String[] columnNames = cursor.getColumnNames();
        if (null == columnNames) {
            return;
        }

        int length = columnNames.length;
        // No column in this table updates a __hadSet flag when it is read.
        for (int i = 0; i < length; i++) {
            int columnHashCode = columnNames[i].hashCode();
            if (albumTypeId_HASHCODE == columnHashCode) {
                field_albumTypeId = cursor.getInt(i);
            } else if (albumId_HASHCODE == columnHashCode) {
                field_albumId = cursor.getInt(i);
            } else if (albumType_HASHCODE == columnHashCode) {
                field_albumType = cursor.getInt(i);
            } else if (rowid_HASHCODE == columnHashCode) {
                this.systemRowid = cursor.getLong(i);
            }
        }
    }

    public void reset() {
    }

    @Override
    public ContentValues convertTo() {
        buildBuff();

        ContentValues contentValues = new ContentValues();
        // All three flags start true and are never cleared in this class, so every column is
        // written.
        if (__hadSetalbumTypeId) {
            contentValues.put(COL_ALBUMTYPEID, this.field_albumTypeId);
        }

        if (__hadSetalbumId) {
            contentValues.put(COL_ALBUMID, this.field_albumId);
        }

        if (__hadSetalbumType) {
            contentValues.put(COL_ALBUMTYPE, this.field_albumType);
        }

        // Example: a row read with albumTypeId 3, albumId 7, albumType 1 and rowid 12 converts to
        // those four entries, while an object whose systemRowid is 0 gives only the first three.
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
     * AutoDBWCF{"INDEX":[{"name":"albumTypeId","column":"albumTypeId","orderby":"ASC"}]}
     * @see com.dallavo.coapi.autogen.table.BaseAlbumType2Album
     */
    public int field_albumTypeId;
    private boolean __hadSetalbumTypeId = true;
    private static final int albumTypeId_HASHCODE = "albumTypeId".hashCode();

    public int field_albumId;
    private boolean __hadSetalbumId = true;
    private static final int albumId_HASHCODE = "albumId".hashCode();

    public int field_albumType;
    private boolean __hadSetalbumType = true;
    private static final int albumType_HASHCODE = "albumType".hashCode();

    /**
     * IF NOT EXISTS lets the statement be repeated without failing once the index exists; the
     * index is ascending on albumTypeId, as the INDEX note on field_albumTypeId states.
     */
    public static final String[] INDEX_CREATE = new String[]{"CREATE INDEX IF NOT EXISTS albumTypeId_index ON AlbumType2Album(albumTypeId)"};
}
