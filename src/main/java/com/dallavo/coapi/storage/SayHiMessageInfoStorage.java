/*
 * Persists say-hi messages in the SayHiMessageInfo table, keeping one row per sender. insert looks
 * for an existing row by fromUserId through getByFromUserId, then either inserts a new row or
 * updates the existing one, and in both cases posts a BindToyMessageNotifyEvent to the main
 * looper. The remaining methods read the table through rawQuery, count rows whose isRead is 0, and
 * mark every unread row as read in one update. After updateAllMessageToRead,
 * getUnreadSayHiMessageCount therefore returns zero until new unread rows arrive.
 */
package com.dallavo.coapi.storage;

import android.database.Cursor;
import android.os.Looper;

import com.dallavo.coapi.autogen.events.BindToyMessageNotifyEvent;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.storage.base.ISQLiteDatabase;
import com.dallavo.coapi.extrasdk.storage.base.MAutoStorage;
import com.dallavo.coapi.extrasdk.tool.Util;

public class SayHiMessageInfoStorage extends MAutoStorage<SayHiMessageInfo> {
    private static final String TAG = "storage.SayHiMessageInfoStorage";
    public static final String TABLE = "SayHiMessageInfo";
    /**
     * Create statements built from SayHiMessageInfo.info for this table name; the constructor
     * passes no index statements to the base class.
     */
    public static final String[] SQL_CREATE = new String[]{
        MAutoStorage.getCreateSQLs(SayHiMessageInfo.info, TABLE)
    };
    
    private final ISQLiteDatabase mDB;
    
    public SayHiMessageInfoStorage(ISQLiteDatabase db) {
        super(db, SayHiMessageInfo.info, TABLE, null);
        
        mDB = db;
        
        Log.i(TAG, "SayHiMessageInfoStroage is created");
    }

    @Override
    public boolean insert(SayHiMessageInfo aSayHiMsgInfo) {
        // A null message returns false before any lookup, so no event is published for it.
        if (Util.isNull(aSayHiMsgInfo)) {
            Log.e(TAG, "aSayHiMsgInfo is null");
            return false;
        }
        
        SayHiMessageInfo preSayHiMsgInfo = getByFromUserId(
                aSayHiMsgInfo.field_fromUserId);

        // A null result means no row exists for this sender, or getByFromUserId rejected the id;
        // either way the message is written as a new row.
        if (Util.isNull(preSayHiMsgInfo)) {
            
            // The event is published before the write, so listeners are notified even if the
            // insert or update then returns false.
            publishNotifyEvent(aSayHiMsgInfo);
            
            return super.insert(aSayHiMsgInfo);
        }
        
        Log.d(TAG, "user(id = %d) repeat say hi, update messageInfo", 
                preSayHiMsgInfo.field_fromUserId);
        
        publishNotifyEvent(aSayHiMsgInfo);
        
        // A repeat greeting from the same sender overwrites the stored row instead of adding a
        // second one.
        return update(aSayHiMsgInfo);
    }

    private void publishNotifyEvent(SayHiMessageInfo aSayHiMsgInfo) {
      // Content and subtype come from the message, while messageType and messageInfoDirection are
      // fixed constants; asyncPublish with the main looper delivers the event on the main thread.
      BindToyMessageNotifyEvent notifyEvent = new BindToyMessageNotifyEvent();
      notifyEvent.data.messageType = 4;
      notifyEvent.data.content = aSayHiMsgInfo.field_content;
      notifyEvent.data.messageInfoDirection = 1;
      notifyEvent.data.messageSubType = aSayHiMsgInfo.field_SayHiMessageType;
      CoCore.getEventPool().asyncPublish(notifyEvent, Looper.getMainLooper());
    }
    
    public boolean isSayHiMessageInfoHasAgree(
            SayHiMessageInfo aSayHiMsgInfo) {
        if (Util.isNull(aSayHiMsgInfo)) {
            Log.e(TAG, "error paramer!!!");
            
            return false;
        }
        
        // Only a status of exactly 1 counts as agreed; any other value, including 0, gives false.
        if (1 == aSayHiMsgInfo.field_status) {
            return true;
        } else {
            return false;
        }
    }
    
    public SayHiMessageInfo getByFromUserId(long uid) {
        if (ContactInfo.isUserIdInvalid(uid)) {
            Log.e(TAG, "from user id(%d) is valid", uid);
            
            return null;
        }
        
        // get receives an item with only fromUserId set and, on success, ret carries the stored
        // row.
        SayHiMessageInfo ret = new SayHiMessageInfo();
        ret.field_fromUserId = uid;
        
        if(!get(ret)){
            Log.w(TAG, "can not find SayHiMessageInfo in db by from user id = %d", uid);
            return null;
        }
        
        return ret;
    }
    
    public Cursor getAllSayHiMessage() {
        String sql = "select * from SayHiMessageInfo";
        return rawQuery(sql);
    }
    
    public int getUnreadSayHiMessageCount() {
        String sql = "select count(*) from SayHiMessageInfo where isRead = 0";
        Cursor cursor = rawQuery(sql);
        
        // A null cursor is reported as zero unread messages.
        if (cursor == null) {
            return 0;
        }
        
        int count = 0;
        // count(*) yields a single row; if the cursor cannot move to it, count stays 0.
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }

        cursor.close();
        
        return count;
    }
    
    public void updateAllMessageToRead() {
        // The where clause limits the write to rows that are still unread; the boolean from
        // execSQL is only logged and never returned to callers.
        String sql = "update SayHiMessageInfo set isRead = 1 where isRead = 0";
        boolean result = execSQL(TABLE, sql);
        
        Log.i(TAG, "excute sql : %s, ret = %b", sql, result);
    }
}
