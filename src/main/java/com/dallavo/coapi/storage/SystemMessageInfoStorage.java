/*
 * Stores system messages and answers read-state and lookup queries on them with raw SQL. A message
 * is identified by its messageType, fromUserId and groupId together. getRowId finds the rowid for
 * that triple, and setInfoRead uses it to write the row back as read. Bind requests of type
 * applyBindToy or inviteBindToy are kept unique per sender and group by deleting the earlier one
 * before each insert. getLastUnreadBindRequest picks the unread one with the highest rowid.
 */
package com.dallavo.coapi.storage;

import android.database.Cursor;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.Util;

public class SystemMessageInfoStorage extends MAutoStorage<SystemMessageInfo> {
    private static final String TAG = SystemMessageInfoStorage.class.getName();

    public static final String TABLE = "SystemMessageInfo";

    public static final String[] SQL_CREATE = new String[] {
            getCreateSQLs(SystemMessageInfo.info, TABLE),
    };

    public SystemMessageInfoStorage(ISQLiteDatabase db) {
        super(db, SystemMessageInfo.info, SystemMessageInfoStorage.TABLE, null);
    }

    public int getUnreadCount() {
        int count = 0;
        // A null cursor and an empty result both yield 0.
        String sql = "SELECT COUNT(*) FROM " + SystemMessageInfoStorage.TABLE + " WHERE isRead = 0";
        Cursor cursor = rawQuery(sql);
        if (cursor == null) {
            return 0;
        }
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    public Cursor getAllSystemMessage() {
        // Rows come newest first by createTimeBySeconds; the open cursor goes to the caller, who
        // must close it.
        String sql = "SELECT * FROM " + SystemMessageInfoStorage.TABLE + " ORDER BY createTimeBySeconds DESC";

        return rawQuery(sql);
    }

    public int getRowId(SystemMessageInfo info) {
        if (info == null) {
            return -1;
        }

        StringBuffer sql = new StringBuffer();

        // quotes in the message type are doubled so the literal stays intact
        sql.append("SELECT rowid, * FROM ").append(SystemMessageInfoStorage.TABLE).append(" WHERE (");
        sql.append("messageType='").append(String.valueOf(info.field_messageType).replace("'", "''")).append("'");
        sql.append(" AND fromUserId=").append(info.field_fromUserId);
        sql.append(" AND groupId=").append(info.field_groupId);
        sql.append(")");

        Log.d(TAG, "sql = " + sql.toString());

        Cursor cursor = rawQuery(sql.toString());
        if (cursor == null) {
            Log.e(TAG, "cursor = null");
            return -1;
        }

        if (!cursor.moveToFirst()) {
            Log.e(TAG, "empty cursor");
            cursor.close();
            return -1;
        }

        // Only the first matching row counts. -1 stands for no cursor, no match or a missing rowid
        // column, and callers test for exactly -1.
        int rowid = -1;
        int index = cursor.getColumnIndex("rowid");
        if (-1 != index) {
            rowid = cursor.getInt(index);
        }
        cursor.close();
        Log.e(TAG, "rowid = " + rowid);

        return rowid;
    }

    public boolean insertSystemMessage(SystemMessageInfo infoToInsert) {
        // Null input or an empty messageType is refused with false; otherwise true is returned
        // whatever the delete and insert results are.
        if (infoToInsert == null || Util.isNullOrNil(infoToInsert.field_messageType)) {
            return false;
        }

        // a newer bind request replaces the older one from the same user and group
        if (infoToInsert.field_messageType.equalsIgnoreCase("applyBindToy") ||
                infoToInsert.field_messageType.equalsIgnoreCase("inviteBindToy")
        ) {
            StringBuffer sql = new StringBuffer();
            sql.append("DELETE FROM ").append(SystemMessageInfoStorage.TABLE).append(" WHERE (");
            sql.append("messageType='").append(infoToInsert.field_messageType).append("'");
            sql.append(" AND fromUserId=").append(infoToInsert.field_fromUserId);
            sql.append(" AND groupId=").append(infoToInsert.field_groupId);
            sql.append(")");

            String command = sql.toString();
            // A failed delete is only logged, and the insert below still runs.
            boolean ret = execSQL(SystemMessageInfoStorage.TABLE, command);

            Log.d(TAG, "excute sql : %s, ret = %b", command, ret);
        }

        insert(infoToInsert);
        return true;
    }

    public void deleteAllSystemMessage() {
        // Removes every row, since there is no WHERE clause; the outcome is only logged.
        String command = "DELETE FROM " + SystemMessageInfoStorage.TABLE;

        boolean ret = execSQL(SystemMessageInfoStorage.TABLE, command);

        Log.d(TAG, "excute sql : %s, ret = %b", command, ret);
    }

    public void updateAllMessageToRead() {
        // Only rows still at isRead = 0 are touched, so rows that are already read are not
        // rewritten.
        String command = "update " + SystemMessageInfoStorage.TABLE + " SET isRead = 1 WHERE isRead = 0";

        boolean ret = execSQL(SystemMessageInfoStorage.TABLE, command);

        Log.i(TAG, "excute sql : %s, ret = %b", command, ret);
    }

    //messageType='applyBindToy' OR messageType='inviteBindToy'
    public SystemMessageInfo getLastUnreadBindRequest() {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM ").append(SystemMessageInfoStorage.TABLE).append(" WHERE (");
        sb.append("(messageType='").append("applyBindToy").append("'");
        sb.append(" OR ").append("messageType='").append("inviteBindToy").append("'");
        // The highest rowid comes first, so the first row is the unread bind request with the
        // largest rowid. Null is returned when there is no match or no cursor.
        sb.append(") AND isRead=0) ORDER BY rowid DESC");

        Log.d(TAG, "sql = " + sb.toString());
        Cursor cursor = rawQuery(sb.toString());
        if (cursor == null) {
            Log.e(TAG, "cursor = null");
            return null;
        }

        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        SystemMessageInfo info = new SystemMessageInfo();
        info.convertFrom(cursor);
        cursor.close();
        return info;
    }

    public boolean setInfoRead(SystemMessageInfo target) {
        if (target == null) {
            return false;
        }
        // The rowid is looked up by type, sender and group. The row updated is therefore the first
        // one matching that triple, not necessarily the row target was read from.
        int rowid = getRowId(target);
        if (-1 == rowid) {
            Log.e(TAG, "rowId not found");
            return false;
        }
        // target is marked read in memory before the update, so it stays at 1 even if update
        // returns false.
        target.field_isRead = 1;
        return update(rowid, target);
    }
}
