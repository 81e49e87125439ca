package com.dallavo.coapi.extrasdk.storage.base;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * The database calls the storages make; SqliteDB runs them on android.database.sqlite.
 */
public interface ISQLiteDatabase {

    /**
     * Returns null when the query fails.
     */
    Cursor rawQuery(String sql, String[] selectionArgs);

    /**
     * Returns null when the query fails.
     */
    Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                 String groupBy, String having, String orderBy);

    /**
     * Returns the new rowid, or -1 on failure.
     */
    long insert(String table, String nullColumnHack, ContentValues values);

    /**
     * Inserts or overwrites the row with the same key; returns the rowid, or -1 on failure.
     */
    long replace(String table, String nullColumnHack, ContentValues values);

    /**
     * Returns the number of rows changed.
     */
    int update(String table, ContentValues values, String whereClause, String[] whereArgs);

    /**
     * Returns the number of rows deleted, or -1 when the statement fails.
     */
    int delete(String table, String whereClause, String[] whereArgs);

    /**
     * Runs one statement that returns no rows; false when it fails.
     */
    boolean execSQL(String table, String sql);
}
