package com.dallavo.coapi.extrasdk.storage.base;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * One row of an auto-mapped table. Each autogen/table/Base* class fills an MAutoDBInfo with its
 * schema and moves its field_ members from and to SQLite in convertFrom and convertTo.
 */
public abstract class IAutoDBItem {

    /**
     * SQLite rowid of the row this item was read from; 0 until it is read or inserted.
     */
    public long systemRowid = 0;

    protected abstract MAutoDBInfo getDBInfo();

    /**
     * Reads the cursor's current row; the caller has already moved it there.
     */
    public abstract void convertFrom(Cursor cursor);

    /**
     * Keys are column names; MAutoStorage reads key values from this map for its WHERE clauses,
     * and removes "rowid" before an update by rowid.
     */
    public abstract ContentValues convertTo();

    public abstract void reset();

    /**
     * Schema of one table: its columns (the last is always "rowid"), their SQL types in colsMap,
     * the primary key column (null when the table has none) and the column list of CREATE TABLE.
     */
    public static class MAutoDBInfo {
        public Field[] fields;
        public String[] columns;
        public Map<String, String> colsMap = new HashMap<String, String>();
        /**
         * When null, get, update and delete called without key names return false.
         */
        public String primaryKey;
        public String sql;
    }
}
