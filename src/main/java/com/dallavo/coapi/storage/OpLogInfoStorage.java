/*
 * Keeps a queue of operation log rows in the OpLogInfo table. Each insert stamps an id from an
 * OpLogIdGenerator, and that generator is seeded in the constructor from the largest stored
 * oplogId. Depending on the command id, an insert can first remove older rows of the same kind.
 * Rows are read back in insertion time order with getOpLogList, and removed in batches inside one
 * transaction with deleteOpLogInfoByOpLogList.
 */
package com.dallavo.coapi.storage;

import android.database.Cursor;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.storage.base.SqliteDB;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.model.oplog.OpLogIdGenerator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OpLogInfoStorage extends MAutoStorage<OpLogInfo> {
    private static final String TAG = "storage.OpLogInfoStorage";

    public static final String TABLE = "OpLogInfo";

    public static final String SQL_CREATE[] = new String[] {
            MAutoStorage.getCreateSQLs(OpLogInfo.info, TABLE),
    };

    private final ISQLiteDatabase mDB;

    private final OpLogIdGenerator mIdGeneerator;

    public OpLogInfoStorage(ISQLiteDatabase sqliteDb) {
        super(sqliteDb, OpLogInfo.info, TABLE, null);

        mDB = sqliteDb;
        mIdGeneerator = new OpLogIdGenerator();

        Log.i(TAG, "OpLogInfo storage created");

        initOpLogIdGenerator();
    }

    @Override
    public boolean insert(OpLogInfo opinfo) {
        // The id is set before anything is deleted or stored, so it is consumed even if the insert
        // fails.
        opinfo.field_oplogId = mIdGeneerator.getIdInc();
        switch (opinfo.field_cmdid) {
            // Command 1 keeps at most one row: all earlier cmdid 1 rows are removed before the new
            // one is stored.
            case 1:
                deleteOpLogInfoByCmdId(1);
                break;
            // Command 2 keeps one row for each reserve2 value. Example: inserting cmdid 2 with
            // reserve2 7 removes only the earlier cmdid 2 rows that have reserve2 7.
            case 2:
                deleteOpLogInfoByCmdIdAndUserId(2,
                    opinfo.field_reserve2);
                break;
        }

        return super.insert(opinfo);
    }

    public void deleteOpLogInfoByCmdId(int CmdID) {
        int count = mDB.delete(TABLE,
                "cmdid=?", new String[] {CmdID + ""});

        Log.i(TAG, "%d row is delete", count);
    }

    public void deleteOpLogInfoByCmdIdAndUserId(int CmdID, long userId) {
        int count = mDB.delete(TABLE,
                "cmdid=? and reserve2=?", new String[] {CmdID + "", userId + ""});

        Log.i(TAG, "%d row is delete", count);
    }

    private void initOpLogIdGenerator() {
        int maxId = getMaxOpLogIdInDB();
        if (-1 == maxId) {
            Log.w(TAG, "no oplog in DB");
            return;
        }

        // The generator is raised only when the stored maximum is above its current value.
        if (maxId <= mIdGeneerator.getIdCurrent()) {
            Log.d(TAG, "maxId(%d) <= idCurrent(%d)", maxId, mIdGeneerator.getIdCurrent());
            return;
        }

        mIdGeneerator.setId(maxId);
    }

    public boolean deleteOpLogInfoByOpLogList(List<CcProtocal.OpLog> aDeleteList) {
        if (Util.isNull(mDB)) {
            Log.e(TAG, "mDB is null");
            return false;
        }

        boolean result = true;
        if (Util.isNull(aDeleteList) || aDeleteList.size() == 0) {
            Log.w(TAG, "aDeleteList is null or nil");
            return result;
        }

        // The cast requires mDB to be a SqliteDB, because the transaction calls exist only on that
        // type.
        SqliteDB db = (SqliteDB) mDB;
        long id = db.beginTransaction(Thread.currentThread().getId());
        // Every delete is attempted even after one fails, and a failure only sets result to false.
        // An item whose sequence matches no row also counts as a failure.
        for (Iterator<CcProtocal.OpLog> it = aDeleteList.iterator(); it.hasNext();) {
            CcProtocal.OpLog opLog = it.next();
            if (db.delete(TABLE,
                    "oplogId = ?",
                    new String[] {opLog.getOpLogSequence() + ""}) <= 0) {
                Log.e(TAG, "delete failed!!!, opLogInfo id = %d",
                        opLog.getOpLogSequence());

                result = false;
            }
        }

        // A nonzero return from endTransaction is treated as a failure of the whole batch.
        if (0 != db.endTransaction(id)) {
            Log.e(TAG, "endTransaction failed!!!");
            result = false;
        }

        return result;
    }

    /**
     * Returns -1 only when the aggregate query yields no first row.
     */
    private int getMaxOpLogIdInDB() {
        int maxId = -1;

        Cursor cursor = mDB.rawQuery("select max ( oplogId" +
                " ) from " + TABLE, null);
        if (cursor.moveToFirst()) {
            maxId = cursor.getInt(0);
        } else {
            Log.w(TAG, "no oplog in DB");
        }

        return maxId;
    }

    /**
     * The limit is passed as a bound argument. Rows come back oldest inserTime first, and the
     * result is an empty list, never null, on any failure.
     */
    public ArrayList<OpLogInfo> getOpLogList(short limitCount) {
        if (Util.isNull(mDB)) {
            Log.e(TAG, "mDB is null");
            return new ArrayList<OpLogInfo>(0);
        }

        StringBuilder builder = new StringBuilder();
        builder.append("select * from ").append(TABLE)
               .append(" order by inserTime")
               .append(" asc limit ?");

        String args[] = {limitCount + ""};

        Cursor cursor = mDB.rawQuery(builder.toString(), args);
        if (Util.isNull(cursor)) {
            Log.e(TAG, "rawQuery failed!!!");
            return new ArrayList<OpLogInfo>(0);
        }

        int size = cursor.getCount();
        Log.d(TAG, "OpLog count = %d", size);
        if (size == 0) {
            Log.w(TAG, "count = 0, no OpLog in DB");
            cursor.close();
            return new ArrayList<OpLogInfo>(0);
        }

        ArrayList<OpLogInfo> aUnfinishList = new ArrayList<OpLogInfo>();
        for (int i = 0; i < size; i++) {
            cursor.moveToPosition(i);

            OpLogInfo oplog = new OpLogInfo();
            oplog.convertFrom(cursor);
            //add to list
            aUnfinishList.add(oplog);
        }

        cursor.close();

        return aUnfinishList;
    }
}
