package com.dallavo.coapi.extrasdk.storage.base;

import android.content.ContentValues;
import android.database.Cursor;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A table of T rows, described by T's MAutoDBInfo. Rows are found, updated and deleted by the
 * primary key, or by the key columns the caller names, with the values taken from the item.
 */
public abstract class MAutoStorage<T extends IAutoDBItem> {
    private static final String TAG = "MicroMsg.SDK.MAutoStorage";

    private final ISQLiteDatabase mDB;
    private final IAutoDBItem.MAutoDBInfo mInfo;
    private final String mTable;

    /**
     * indexCreate may be null; each of its statements is run once here.
     */
    public MAutoStorage(ISQLiteDatabase db, IAutoDBItem.MAutoDBInfo info, String table, String[] indexCreate) {
        mDB = db;
        mInfo = info;
        mTable = table;
        if (indexCreate != null) {
            for (String sql : indexCreate) {
                if (!db.execSQL(table, sql)) {
                    Log.e(TAG, "create index failed: %s", sql);
                }
            }
        }
    }

    /**
     * For sql "id INTEGER, name TEXT" and table t this gives "CREATE TABLE IF NOT EXISTS t ( id
     * INTEGER, name TEXT);". An existing table is left as it is, even if info.sql now differs.
     */
    public static String getCreateSQLs(IAutoDBItem.MAutoDBInfo info, String table) {
        return "CREATE TABLE IF NOT EXISTS " + table + " ( " + info.sql + ");";
    }

    public String getTableName() {
        return mTable;
    }

    /**
     * Fills item from the first row whose key columns equal item's values; false when none does.
     */
    public boolean get(T item, String... keys) {
        List<String> args = new ArrayList<String>();
        // Key values come from the item's current fields, so set them before calling.
        String where = buildWhere(item.convertTo(), keys, args);
        if (where == null) {
            return false;
        }
        // rowid is named explicitly because SELECT * does not return it.
        Cursor cursor = mDB.rawQuery("SELECT *, rowid FROM " + mTable + " WHERE " + where,
                args.toArray(new String[args.size()]));
        // A failed query counts as not found.
        if (cursor == null) {
            return false;
        }
        // When several rows match, only the first is read.
        boolean found = cursor.moveToFirst();
        if (found) {
            item.convertFrom(cursor);
        }
        cursor.close();
        return found;
    }

    public boolean insert(T item) {
        // The primary key is the column set to NULL when the values are empty, since SQLite cannot
        // insert a row with no columns.
        long rowid = mDB.insert(mTable, mInfo.primaryKey, item.convertTo());
        if (rowid < 0) {
            Log.e(TAG, "insert into %s failed", mTable);
            return false;
        }
        // Set only on success, so update(rowid, item) can find this row later.
        item.systemRowid = rowid;
        doNotify();
        return true;
    }

    /**
     * Writes item over the row with the same primary key; false when no row changed.
     */
    public boolean update(T item) {
        ContentValues values = item.convertTo();
        List<String> args = new ArrayList<String>();
        // An empty key list means matching by primary key. SQLite counts a matched row even when
        // its values stay the same, so false means no row had this key.
        String where = buildWhere(values, new String[0], args);
        return where != null && updateWhere(values, where, args.toArray(new String[args.size()]));
    }

    /**
     * Writes item over the row with the given rowid; false when no row changed.
     */
    public boolean update(long rowid, T item) {
        ContentValues values = item.convertTo();
        // Removed so the update does not write the rowid column and the row keeps its id.
        values.remove("rowid");
        return updateWhere(values, "rowid = ?", new String[]{String.valueOf(rowid)});
    }

    /**
     * Deletes the rows whose key columns equal item's values; true also when no row matched,
     * false only when the delete fails.
     */
    public boolean delete(T item, String... keys) {
        List<String> args = new ArrayList<String>();
        String where = buildWhere(item.convertTo(), keys, args);
        if (where == null) {
            return false;
        }
        // -1 means the statement failed; 0 only means nothing matched.
        int count = mDB.delete(mTable, where, args.toArray(new String[args.size()]));
        if (count > 0) {
            doNotify();
        }
        return count >= 0;
    }

    public Cursor rawQuery(String sql, String... args) {
        return mDB.rawQuery(sql, args);
    }

    public boolean execSQL(String table, String sql) {
        return mDB.execSQL(table, sql);
    }

    /**
     * Tells of a change in the table; nothing in the SDK listens to storages, so it only logs.
     */
    public void doNotify() {
        doNotify(mTable);
    }

    public void doNotify(String event) {
        Log.d(TAG, "%s changed: %s", mTable, event);
    }

    /**
     * No matching row and a failed statement are both logged and return false.
     */
    private boolean updateWhere(ContentValues values, String where, String[] args) {
        if (mDB.update(mTable, values, where, args) <= 0) {
            Log.e(TAG, "update %s failed: %s", mTable, where);
            return false;
        }
        doNotify();
        return true;
    }

    /**
     * Builds "key = ? AND ..." over keys, or over the primary key when keys is empty, with the
     * values from values put in args; null when the table has no primary key to use.
     */
    private String buildWhere(ContentValues values, String[] keys, List<String> args) {
        if (keys.length == 0) {
            if (mInfo.primaryKey == null) {
                Log.e(TAG, "%s has no primary key", mTable);
                return null;
            }
            keys = new String[]{mInfo.primaryKey};
        }
        StringBuilder where = new StringBuilder();
        for (String key : keys) {
            if (where.length() > 0) {
                where.append(" AND ");
            }
            // A key absent from values also becomes IS NULL, because "= NULL" is never true in
            // SQL. Keys {"a","b"} with a=5 and no b give "a = ? AND b IS NULL" with args ["5"].
            Object value = values.get(key);
            if (value == null) {
                where.append(key).append(" IS NULL");
            } else {
                where.append(key).append(" = ?");
                // Bound as text through String.valueOf, so 5 becomes "5".
                args.add(String.valueOf(value));
            }
        }
        return where.toString();
    }
}
