/*
 * Stores chat messages in the MessageInfo table and answers queries about them, mostly filtered by
 * talker and ordered by createTimeByScend. Construction adds a talker index and then seeds a local
 * message id generator from the highest stored LocalId, so ids handed out later continue above
 * existing rows. Successful inserts publish a NewMessageNotifyEvent, and toy play state updates
 * call doNotify. Query helpers either return a raw Cursor, which the caller must close, or convert
 * rows into MessageInfo objects and close the cursor themselves.
 */
package com.dallavo.coapi.storage;

import android.database.Cursor;

import com.dallavo.coapi.autogen.events.NewMessageNotifyEvent;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.ArrayList;

/**
 * Table access for MessageInfo rows, built on the generic MAutoStorage column mapping.
 */
public class MessageInfoStorage extends MAutoStorage<MessageInfo> {
    private static final String TAG = "storage.MessageInfoStorage";

    public static final String TABLE = "MessageInfo";

    /**
     * An index on talker, since nearly every per-conversation query here filters on that column.
     */
    private static final String CREATE_INDEX_SQL_MessageInfo_talker =
            "CREATE INDEX IF NOT EXISTS messageInfoTalkerIndex ON MessageInfo ( talker )";

    public static final String SQL_CREATE[] = new String[] {
            MAutoStorage.getCreateSQLs(MessageInfo.info, TABLE),
    };

    private ISQLiteDatabase mDB = null;
    /**
     * Shared through getLocalMessageIdGenerator; its starting point is raised once in the
     * constructor.
     */
    private LocalMessgeIdGenerator mLocalMsgIdGen = new LocalMessgeIdGenerator();

    public MessageInfoStorage(ISQLiteDatabase db) {
        super(db, MessageInfo.info, TABLE, null);
        Log.d(TAG, "MessageInfoStorage create");

        mDB = db;
        // A failed index creation is only logged, so the storage still works, just without the
        // index.
        if (!db.execSQL(TABLE, CREATE_INDEX_SQL_MessageInfo_talker)) {
            Log.e(TAG, "create index failed!!!");
        }

        initLocalMessageIdGenerator();
    }

    private void initLocalMessageIdGenerator() {
        Cursor cursor = mDB.rawQuery("select max(LocalId) from " + TABLE, null);
        if (cursor.moveToFirst()) {
            long maxLocalMsgIdInDB = cursor.getLong(0);
            // The generator is only ever raised, never lowered, so an id it has already reached is
            // kept even if the table holds smaller ids.
            if (maxLocalMsgIdInDB > mLocalMsgIdGen.getLocalMessageIdCurrent()) {
                mLocalMsgIdGen.setLocalMessageId(maxLocalMsgIdInDB);
            }
        } else {
            Log.d(TAG, "no message in table");
        }
        cursor.close();
    }

    /**
     * Counts all messages with the given talker; the value is escaped with Util.escapeSqlValue
     * before it is placed in the quoted literal.
     */
    public int getMsgCount(String userId) {
        String sql = "SELECT COUNT(*) FROM " + TABLE
                + " WHERE talker=\'" + Util.escapeSqlValue(userId) + "\'";
        Cursor cursor = mDB.rawQuery(sql, null);
        int count = 0;
        if (cursor.moveToLast()) {
            count = cursor.getInt(0);
        }
        cursor.close();

        return count;
    }

    /**
     * Skips the offset oldest messages of the talker and returns the rest, oldest first; in SQLite
     * a LIMIT of -1 means no upper bound. Example: 50 messages and offset 20 give the 30 newest,
     * in ascending time.
     */
    public Cursor getCursor(String userId, int offset) {
        String sql = "SELECT * FROM " + TABLE
                + " WHERE talker= \'" + Util.escapeSqlValue(userId) + "\'" +
                " ORDER BY createTimeByScend ASC" +
                " LIMIT -1 OFFSET " + offset;
        return mDB.rawQuery(sql, null);
    }

    /**
     * Here offset acts as a row count: the inner query takes the newest offset messages, and the
     * outer query puts them back into ascending order. Example: 100 messages and offset 20 give
     * the 20 newest, oldest of those first.
     */
    public Cursor getCursorFromBegin(String userId, int offset) {
        String sql = "SELECT * FROM " + TABLE
                + " WHERE talker = \'" + Util.escapeSqlValue(userId) + "\'" +
                " ORDER BY createTimeByScend DESC" +
                " LIMIT 0," + offset;
        String tempSQL = "SELECT * FROM ( "+ sql +" ) AS A ORDER BY createTimeByScend ASC";
        return mDB.rawQuery(tempSQL , null);
    }

    public Cursor getEmptyCursor() {
        // Gives a cursor with the table's columns that holds only rows whose LocalId is -1.
        return mDB.query(TABLE, null, "LocalId=?", new String[] {"-1"}, null, null, null);
    }

    public boolean deleteByLocalId(long localId) {
        // A delete that removes zero rows, such as one for an unknown localId, counts as a
        // failure.
        if (mDB.delete(TABLE, "LocalId=?", new String[] {"" + localId}) <= 0) {
            Log.e(TAG, "delete failed!!!, localId = %d", localId);
            return false;
        }

        Log.d(TAG, "delete success, localId = %d", localId);
        return true;
    }

    /**
     * Returns null only for a null or empty userId; if the talker has no messages, it returns a
     * new MessageInfo that was never filled from the database.
     */
    public MessageInfo getLastMsg(String userId) {
        if (Util.isNullOrNil(userId)) {
            return null;
        }

        MessageInfo msg = new MessageInfo();
        String sql = "select * from " + TABLE + " where talker = \'" + Util.escapeSqlValue(userId) + "\' "
                +" order by createTimeByScend DESC limit 1";
        Cursor cursor = mDB.rawQuery(sql, null);
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            msg.convertFrom(cursor);
        }
        cursor.close();

        return msg;
    }

    public MessageInfo getMessageById(long localId) {
        MessageInfo msgInfo = new MessageInfo();
        msgInfo.field_LocalId = localId;
        // On success, get fills the template in place; on failure the caller receives null, not
        // the half-filled template.
        if (!this.get(msgInfo)) {
            Log.e(TAG, "getMessageById failed!!!, local msg id = %d", localId);
            return null;
        }

        return msgInfo;
    }

    public MessageInfo getMessageBySvrId(long svrId) {
        MessageInfo msgInfo = new MessageInfo();
        msgInfo.field_SvrId = svrId;
        // Uses SvrId as the lookup column instead of the default key.
        if (!this.get(msgInfo, "SvrId")) {
            Log.e(TAG, "getMessageBySvrId failed!!!, svrId msg id = %d", svrId);
            return null;
        }

        return msgInfo;
    }

    public boolean updateToyPlayStateBySvrId(long svrMsgId, int state) {
        // Both values are numeric and concatenated into the SQL; every row carrying that SvrId is
        // updated.
        String sql = "UPDATE "+TABLE+" SET toyPlayState="+state+" WHERE ( SvrId="+svrMsgId+" )";
        boolean flag = mDB.execSQL(TABLE, sql);
        if (flag) {
            // Observers are notified only when the statement succeeded.
            doNotify();
        }

        return flag;
    }

    public LocalMessgeIdGenerator getLocalMessageIdGenerator() {
        return mLocalMsgIdGen;
    }

    @Override
    public boolean insert(MessageInfo msg) {
        // The event is published only after the row is stored, so listeners never hear about a
        // message that failed to insert.
        if (!super.insert(msg)) {
            Log.e(TAG, "insert failed!!!");
            return false;
        }

        NewMessageNotifyEvent notifyEvent = new NewMessageNotifyEvent();
        notifyEvent.data.messageType = msg.field_Type;
        notifyEvent.data.content = msg.field_content;
        notifyEvent.data.talker = msg.field_talker;
        notifyEvent.data.localMessageId = msg.field_LocalId;
        notifyEvent.data.messageInfoDirection = msg.field_direction;
        notifyEvent.data.fromUserName = msg.getMember();
        // Publishing is asynchronous on the work thread's looper, so listeners do not run inside
        // the caller's insert call.
        CoCore.getEventPool().asyncPublish(notifyEvent, CoCore.getWorkThread().getLooper());

        return true;
    }

    /**
     * Counts rows with direction 0 and Type 0 for one talker by loading them and reading getCount;
     * a null cursor counts as 0.
     */
    public int getSendMessageCount(String object) {
        String sql = "SELECT * FROM "+ TABLE + " WHERE ( direction = 0 AND talker = " + "\'" + Util.escapeSqlValue(object) + "\'" +" AND Type = 0 )";
        Log.d(TAG, "getSendMessageCount. sql = " + sql);
        Cursor cursor = mDB.rawQuery(sql , null);

        if (Util.isNull(cursor)) {
            Log.e(TAG, "cusor is null");
            return 0;
        }

        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * The inner order takes the count newest messages across all talkers, and moveToLast picks the
     * oldest of them. Example: count 5 gives the fifth newest message, or the oldest message if
     * fewer than five exist. A count of 0 or an empty table gives null.
     */
    public MessageInfo getFirstMessageByCount(int count) {
        String sql = "SELECT * FROM "+ TABLE + " ORDER BY createTimeByScend DESC" +
                " LIMIT 0,"+count;
        Log.d(TAG, "getFirstVoiceByCount. sql = " + sql);
        Cursor cursor = mDB.rawQuery(sql , null);
        MessageInfo info = null;

        if (!Util.isNull(cursor) && cursor.moveToLast()) {
            info = new MessageInfo();
            info.convertFrom(cursor);
            cursor.close();
        } else {
            Log.e(TAG, "cusor is null");
            if (!Util.isNull(cursor)) {
                cursor.close();
            }
        }

        return info;
    }

    /**
     * Counts messages from all talkers whose createTimeByScend is at or after the given second.
     */
    public int getCountFromCreateTime(long createTime) {
        String sql = "SELECT * FROM "+ TABLE + " WHERE ( createTimeByScend >= " + createTime +" )";
        Log.d(TAG, "getCountFromCreateTime. sql = " + sql);
        Cursor cursor = mDB.rawQuery(sql , null);

        if (Util.isNull(cursor)) {
            Log.e(TAG, "cusor is null");
            return 0;
        }

        int count = cursor.getCount();
        cursor.close();

        return count;
    }

    /**
     * Works like getFirstMessageByCount, but only over messages with direction 1 and Type 0.
     */
    public MessageInfo getFirstVoiceByCount(int count) {
        String sql = "SELECT * FROM "+ TABLE + " WHERE ( direction = 1 AND Type = 0 )" +
                " ORDER BY createTimeByScend DESC" +
                " LIMIT 0,"+count;
        Log.d(TAG, "getFirstVoiceByCount. sql = " + sql);
        Cursor cursor = mDB.rawQuery(sql , null);
        MessageInfo info = null;

        if (!Util.isNull(cursor) && cursor.moveToLast()) {
            info = new MessageInfo();
            info.convertFrom(cursor);
            cursor.close();
        } else {
            Log.e(TAG, "cusor is null");
            if (!Util.isNull(cursor)) {
                cursor.close();
            }
        }

        return info;
    }

    /**
     * Selects messages with state 0, direction 0 and Type other than 2, oldest first. It returns
     * an empty list, never null, when the database or cursor is null or nothing matches.
     */
    public ArrayList<MessageInfo> getUnfinishMsgInfo() {
        if (Util.isNull(mDB)) {
            Log.e(TAG, "mDB is null");
            return new ArrayList<MessageInfo>(0);
        }

        StringBuffer sqlBuffer = new StringBuffer();
        sqlBuffer.append("SELECT * FROM ");
        sqlBuffer.append(TABLE);
        sqlBuffer.append(" WHERE ");
        sqlBuffer.append("state").append(" == ").append("0");
        sqlBuffer.append(" and ").append("direction").append(" == ").append("0");
        sqlBuffer.append(" and ");
        sqlBuffer.append("Type").append(" <> ").append("2");
        sqlBuffer.append(" order by ").append("createTimeByScend");

        Cursor cursor = mDB.rawQuery(sqlBuffer.toString(), null);
        if (Util.isNull(cursor)) {
            Log.e(TAG, "cu is null");
            return new ArrayList<MessageInfo>(0);
        }
        int size = cursor.getCount();
        Log.d(TAG, "%d MessageInfo is unfinish", size);
        if (size == 0) {
            cursor.close();
            return new ArrayList<MessageInfo>(0);
        }
        ArrayList<MessageInfo> aUnfinishList = new ArrayList<MessageInfo>(size);
        for (int i = 0; i < size; i++) {
            cursor.moveToPosition(i);
            MessageInfo oplog = new MessageInfo();
            oplog.convertFrom(cursor);
            aUnfinishList.add(oplog);
        }
        cursor.close();
        return aUnfinishList;
    }
}
