package com.dallavo.coapi.extrasdk.storage.base;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.util.Map;

/**
 * One SQLite database file. Opening it runs every factory's CREATE statements in one
 * transaction, so all tables exist before any storage is built on it.
 */
public class SqliteDB implements ISQLiteDatabase {
    private static final String TAG = "MicroMsg.SDK.SqliteDB";

    /**
     * Gives the statements that create one storage's table.
     */
    public interface IFactory {
        String[] getSQLs();
    }

    private final SQLiteDatabase mDB;

    /**
     * Opens (or creates) the database at path and creates the factories' tables.
     */
    public SqliteDB(String path, Map<Integer, IFactory> factories) {
        // Throws SQLiteException when the file cannot be opened or created, and the constructor
        // fails with it.
        mDB = SQLiteDatabase.openOrCreateDatabase(path, null);
        Log.i(TAG, "open db %s", path);
        // A failing CREATE throws before setTransactionSuccessful, so every table from this open
        // is rolled back and none is left half-made.
        mDB.beginTransaction();
        try {
            // Runs in the map's iteration order, so one factory's statements should not need
            // another factory's tables.
            for (IFactory factory : factories.values()) {
                for (String sql : factory.getSQLs()) {
                    mDB.execSQL(sql);
                }
            }
            mDB.setTransactionSuccessful();
        } finally {
            mDB.endTransaction();
        }
    }

    /**
     * Starts a transaction on the calling thread; the returned id is passed to endTransaction.
     */
    public long beginTransaction(long threadId) {
        // SQLite transactions belong to the calling thread; threadId is only handed back, so
        // endTransaction must be called on the same thread.
        mDB.beginTransaction();
        return threadId;
    }

    /**
     * Commits the transaction begun by beginTransaction; returns 0, or -1 when the calling thread
     * has no transaction open.
     */
    public int endTransaction(long id) {
        // inTransaction looks only at the calling thread's transaction.
        if (!mDB.inTransaction()) {
            Log.e(TAG, "endTransaction(%d) without a transaction", id);
            return -1;
        }
        // Always commits; this class has no path that rolls back.
        mDB.setTransactionSuccessful();
        mDB.endTransaction();
        return 0;
    }

    public void close() {
        mDB.close();
    }

    @Override
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        try {
            return mDB.rawQuery(sql, selectionArgs);
        } catch (SQLException e) {
            Log.e(TAG, "rawQuery failed: %s, %s", sql, e.getMessage());
            return null;
        }
    }

    @Override
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        try {
            return mDB.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        } catch (SQLException e) {
            Log.e(TAG, "query %s failed: %s", table, e.getMessage());
            return null;
        }
    }

    @Override
    public long insert(String table, String nullColumnHack, ContentValues values) {
        // Android's insert returns -1 on a failed insert instead of throwing, and replace does the
        // same.
        return mDB.insert(table, nullColumnHack, values);
    }

    @Override
    public long replace(String table, String nullColumnHack, ContentValues values) {
        return mDB.replace(table, nullColumnHack, values);
    }

    @Override
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return mDB.update(table, values, whereClause, whereArgs);
    }

    /**
     * Returns the number of rows deleted, or -1 when the statement fails.
     */
    @Override
    public int delete(String table, String whereClause, String[] whereArgs) {
        try {
            return mDB.delete(table, whereClause, whereArgs);
        } catch (SQLException e) {
            Log.e(TAG, "delete from %s failed: %s", table, e.getMessage());
            return -1;
        }
    }

    @Override
    public boolean execSQL(String table, String sql) {
        try {
            mDB.execSQL(sql);
            return true;
        } catch (SQLException e) {
            Log.e(TAG, "execSQL on %s failed: %s, %s", table, sql, e.getMessage());
            return false;
        }
    }
}
