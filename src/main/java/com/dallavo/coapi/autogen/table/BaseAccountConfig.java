/*
 * Maps one row of the AccountConfig table (an integer id key, an integer type and a text value) to
 * public fields and back. initAutoDBInfo builds the column list, the type map and the
 * column-definition text. convertFrom fills the fields from a cursor, and convertTo turns them
 * into ContentValues. The __hadSet flags and systemRowid decide which columns convertTo emits.
 */
package com.dallavo.coapi.autogen.table;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.storage.base.IAutoDBItem;

import java.lang.reflect.Field;

public abstract class BaseAccountConfig extends IAutoDBItem {

    private static final String TAG = "MicroMsg.SDK.BaseAccountConfig";

    public static final String COL_ID = "id";

    public static final String COL_TYPE = "type";

    public static final String COL_VALUE = "value";

    public static final String TABLE_NAME = "AccountConfig";

    private static final int rowid_HASHCODE = "rowid".hashCode();

    /**
     * Joins the column definitions with ", " separators, so for this table sb ends as " id INTEGER
     * PRIMARY KEY ,  type INTEGER,  value TEXT".
     */
    public static IAutoDBItem.MAutoDBInfo initAutoDBInfo(Class<?> autoDBItemClass) {
        IAutoDBItem.MAutoDBInfo autoDBInfo = new IAutoDBItem.MAutoDBInfo();
        autoDBInfo.fields = new Field[3];
        // This array has one more slot than there are data columns, so rowid can take the last
        // slot.
        autoDBInfo.columns = new String[4];
        StringBuilder sb = new StringBuilder();
        autoDBInfo.colsMap.put(COL_ID, "INTEGER PRIMARY KEY ");
        sb.append(" id INTEGER PRIMARY KEY ");
        sb.append(", ");

        autoDBInfo.primaryKey = COL_ID;

        autoDBInfo.colsMap.put(COL_TYPE, "INTEGER");
        sb.append(" type INTEGER");
        sb.append(", ");

        autoDBInfo.colsMap.put(COL_VALUE, "TEXT");
        sb.append(" value TEXT");

        autoDBInfo.columns[0] = COL_ID;
        autoDBInfo.columns[1] = COL_TYPE;
        autoDBInfo.columns[2] = COL_VALUE;

        autoDBInfo.columns[3] = "rowid";
        autoDBInfo.sql = sb.toString();

        return autoDBInfo;
    }

    @Override
    public void convertFrom(Cursor cursor) {
        // Columns are matched by the hash codes of their names, so a projection may hold any
        // subset of columns in any order; columns that match nothing are skipped.
        String[] columnNames = cursor.getColumnNames();
        if (null == columnNames) {
            return;
        }

        int length = columnNames.length;
        for (int i = 0; i < length; i++) {
            int columnHashCode = columnNames[i].hashCode();
            if (id_HASHCODE == columnHashCode) {
                field_id = cursor.getInt(i);
                // Only the key column refreshes its set flag here; the other flags keep their
                // current values.
                __hadSetid = true;
            } else if (type_HASHCODE == columnHashCode) {
                field_type = cursor.getInt(i);
            } else if (value_HASHCODE == columnHashCode) {
                field_value = cursor.getString(i);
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
        // Every __hadSet flag starts true, so by default all three columns are written, with 0 or
        // null for any value never assigned.
        if (__hadSetid) {
            contentValues.put(COL_ID, this.field_id);
        }

        if (__hadSettype) {
            contentValues.put(COL_TYPE, this.field_type);
        }

        if (__hadSetvalue) {
            contentValues.put(COL_VALUE, this.field_value);
        }

        // A rowid of 0 or less is left out; a positive one, such as one read by convertFrom, is
        // written back with the row.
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
     * AutoDBWCF{"PRIMARY":[{"name":"id","column":"id"}]}
     * @see com.dallavo.coapi.autogen.table.BaseAccountConfig
     */
    public int field_id;
    private boolean __hadSetid = true;
    private static final int id_HASHCODE = "id".hashCode();

    public int field_type;
    private boolean __hadSettype = true;
    private static final int type_HASHCODE = "type".hashCode();

    public java.lang.String field_value;
    private boolean __hadSetvalue = true;
    private static final int value_HASHCODE = "value".hashCode();

    /**
     * The array is empty, so this table gets no extra indexes.
     */
    public static final String[] INDEX_CREATE = new String[]{};
}
