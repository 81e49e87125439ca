/*
 * Keeps the client in step with the server: it starts sync requests and applies the command items
 * each reply carries. The singleton asks the scene queue for scene ends of type 3100. Calls that
 * arrive while a sync is in flight are merged into "wait" fields, and onSceneEnd starts them
 * later. A successful reply is handled in server order: new messages, contact changes, group
 * changes, on-demand counts and resource flags go to storage, SharedPreferences and the event
 * pool. Then the manager runs a continuation, invokes the callbacks, or starts the merged pending
 * request. Every read and write of the run/wait fields and the running flag happens under one
 * lock.
 */
package com.dallavo.coapi.netscene.sync;

import android.content.SharedPreferences;
import android.os.Looper;

import com.dallavo.coapi.autogen.events.FirstPageDataUpdateEvent;
import com.dallavo.coapi.autogen.events.ToyBatteryChangeEvent;
import com.dallavo.coapi.autogen.events.ToyInfoChangeEvent;
import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.booter.InitConfigService;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.model.appmessage.AppMessage;
import com.dallavo.coapi.model.firstpage.ResourceUpdateManager;
import com.dallavo.coapi.model.group.GroupManagerUtil;
import com.dallavo.coapi.model.image.ImageDownloader;
import com.dallavo.coapi.model.image.ImageLogic;
import com.dallavo.coapi.model.voice.VoiceLogic;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netscene.NetSceneGetContact;
import com.dallavo.coapi.netscene.NetSceneSync;
import com.dallavo.coapi.netscene.sync.json.BemeJsonManager;
import com.dallavo.coapi.storage.AccountStorage;
import com.dallavo.coapi.storage.AccountToyBindStatusUtil;
import com.dallavo.coapi.storage.ContactInfo;
import com.dallavo.coapi.storage.MessageInfo;
import com.dallavo.coapi.storage.MessageInfoStorageLogic;
import com.dallavo.coapi.storage.SystemMessageInfo;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * onSceneEnd casts every scene it gets to NetSceneSync, so this class relies on the type-3100
 * registration made in the constructor delivering only sync scenes.
 */
public class SyncManager implements IOnSceneEnd {
    private static final String TAG = "netscene.sync.SyncManager";

    /**
     * Created eagerly when the class is first used. The constructor registers with CoCore's scene
     * queue at that moment, so CoCore must already be set up before anything touches SyncManager.
     */
    public static SyncManager INSTANCE = new SyncManager();

    /**
     * True from a successful doScene in doSyncImpl until the next onSceneEnd clears it. While it
     * is true, new requests wait instead of starting.
     */
    private boolean mIsSyncRunning;
    private ReentrantLock mSyncLock;
    /**
     * Run fields describe the sync that is in flight. setRunResources overwrites them each time a
     * sync starts. onSceneEnd reads them to build a continuation request.
     */
    private long mRunScene;
    /**
     * The last caller's scene wins. Unlike the selector, the scene is assigned, not combined.
     */
    private long mWaitScene;
    private long mRunSelector;
    /**
     * Requested selector bits accumulate here by OR. A value of 0 tells onSceneEnd there is no
     * pending request to start.
     */
    private long mWaitSelector;
    private ArrayList<IOnSyncEnd> mRunSyncCallbacks;
    /**
     * Callbacks from every request merged while a sync was running. They move to mRunSyncCallbacks
     * when the merged sync starts.
     */
    private ArrayList<IOnSyncEnd> mWaitSyncCallbacks;

    private List<CcProtocal.CommandItem> mRunOpLog;
    /**
     * Filled by setNotYetSyncOpLog. At the next sync start the items move to mRunOpLog and are
     * attached to that NetSceneSync.
     */
    private List<CcProtocal.CommandItem> mWaitOpLog;

    /**
     * A mutable holder that lets code inside an anonymous Runnable hand a long back to the
     * enclosing method. The captured local itself has to stay effectively final.
     */
    private static class LongWrapper {
        public long value = 0l;
    }

    /**
     * The registration happens before the fields below are set up. It is what routes type-3100
     * scene ends to onSceneEnd.
     */
    private SyncManager() {
        CoCore.getNetSceneQueue().addSceneEndListener(3100, this);

        mIsSyncRunning = false;
        mSyncLock = new ReentrantLock();
        mRunScene = 0l;
        mWaitScene = 0l;
        mRunSelector = 0l;
        mWaitSelector = 0l;
        mRunSyncCallbacks = new ArrayList<IOnSyncEnd>();
        mWaitSyncCallbacks = new ArrayList<IOnSyncEnd>();
        mRunOpLog = new ArrayList<CcProtocal.CommandItem>();
        mWaitOpLog = new ArrayList<CcProtocal.CommandItem>();
    }

    /**
     * Public entry point. A null cb gives a null list, so no callback is merged. The sync is
     * submitted or merged first, and only then is the op-log service asked to run right away. That
     * order is the reverse of what setNotYetSyncOpLog needs to get items into this very request.
     */
    public void doSync(long scene, long selector, IOnSyncEnd cb) {
        ArrayList<IOnSyncEnd> cbList = null;
        if (cb != null) {
            cbList = new ArrayList<IOnSyncEnd>();
            cbList.add(cb);
        }

        // Bit 8 is forced into every public request. For example, selector 0 becomes 8 and
        // selector 3 becomes 11. Internal continuations that call doSyncImpl directly do not get
        // it added again.
        selector |= 8L;

        Log.i(TAG, "scene = %d, selector = %d", scene, selector);
        doSyncImpl(scene, selector, cbList);

        // 再进行一次 addopLog
        CoCore.getOpLogService().doOpLogRightNow(null);
    }

    /**
     * Appends under the lock without removing duplicates. The items are sent with whichever sync
     * starts next, either a new call or the pending request that onSceneEnd launches. A null list
     * is ignored.
     */
    public void setNotYetSyncOpLog(final List<CcProtocal.CommandItem> opLog) {
        if (null == opLog) {
            return;
        }
        safeRun(mSyncLock, new Runnable() {
            @Override
            public void run() {
                mWaitOpLog.addAll(opLog);
            }
        });
    }


    /**
     * Merges the request into the wait fields. If nothing is running, it promotes the wait fields
     * to run fields and submits them as one NetSceneSync. For example, with a sync in flight,
     * calls (5, 2) then (7, 4) leave wait scene 7 and wait selector 6, with both callback lists
     * kept. If doScene refuses the scene, the promoted callbacks get a start failure.
     */
    private void doSyncImpl(final long scene, final long selector, List<IOnSyncEnd> cb) {

        Log.d(TAG, "sync, scene:" + scene + ", selector:" + selector);

        // The caller's list is only read through addAll under the lock, so the caller may reuse
        // the list afterwards.
        final List<IOnSyncEnd> syncCallbacks = cb;
        final ArrayList<IOnSyncEnd> callbacks = new ArrayList<IOnSyncEnd>();
        final LongWrapper success = new LongWrapper();
        safeRun(mSyncLock, new Runnable() {
            @Override
            public void run() {
                // merge sync scene
                mWaitScene = scene;

                // merge sync selector
                mWaitSelector |= selector;

                // merge sync callbacks
                if (syncCallbacks != null)
                    mWaitSyncCallbacks.addAll(syncCallbacks);

                // When a sync is already running, the merged request stays in the wait fields.
                // onSceneEnd starts it later, or folds it into a continuation.
                if (!mIsSyncRunning) {
                    // copy data
                    setRunResources();
                    // This must follow setRunResources. setRunResources copies the contents of the
                    // wait fields, so clearing the wait fields first would send an empty request.
                    resetWaitResources();

                    // excute sync
                    Log.d(TAG, "sync. merage scene:" +
                            mRunScene + ", merage selector:" + mRunSelector);
                    NetSceneSync tmp = new NetSceneSync(mRunScene, mRunSelector);
                    // Op-log items that were waiting when this sync starts go out with it. Items
                    // added later stay in mWaitOpLog for the next sync.
                    tmp.addOpLog(mRunOpLog);
                    // True means the queue accepted the scene. The running flag then makes every
                    // later doSyncImpl merge into the wait fields until onSceneEnd.
                    boolean ret = CoCore.getNetSceneQueue().doScene(tmp);
                    if (ret) { // do scene ok
                        mIsSyncRunning = true;
                    } else {
                        Log.e(TAG, "do scene sync error");
                        // A non-zero value marks failure. It carries the result out of the locked
                        // Runnable.
                        success.value = -1l;
                        callbacks.addAll(mRunSyncCallbacks);
                        // The refused request's run state is discarded, including its op-log
                        // items. The wait fields were already cleared above, so nothing from this
                        // request remains pending.
                        resetRunResources();
                    }
                } else {
                    Log.w(TAG, "sync cannot start because pre sync is not end");
                }
            }
        });

        // The failure callbacks run outside the lock, on doCallbacks' own thread, with errType 3
        // and errCode -1.
        if (0l != success.value)
            doCallbacks(callbacks, 3, -1, "can not start sync", null);
    }

    /**
     * The unlock sits in finally, so an exception thrown by r still releases the lock. The lock is
     * reentrant, so one thread may nest safeRun calls.
     */
    private void safeRun(ReentrantLock lock, Runnable r) {
        lock.lock();
        try {
            r.run();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Zero and empty here mean "no sync data". This is called after a refused start.
     */
    private void resetRunResources() {
        mRunScene = 0l;
        mRunSelector = 0l;
        mRunSyncCallbacks.clear();

        mRunOpLog.clear();
    }

    private void resetWaitResources() {
        mWaitScene = 0l;
        mWaitSelector = 0l;
        mWaitSyncCallbacks.clear();

        mWaitOpLog.clear();
    }

    /**
     * Copies the elements, not the list objects. resetWaitResources can then clear the wait lists
     * without touching what the running sync uses.
     */
    private void setRunResources() {
        mRunScene = mWaitScene;
        mRunSelector = mWaitSelector;
        mRunSyncCallbacks.clear();
        mRunSyncCallbacks.addAll(mWaitSyncCallbacks);

        // 保存需要操作记录
        mRunOpLog.clear();
        mRunOpLog.addAll(mWaitOpLog);
    }

    /**
     * A null list does nothing. Otherwise every callback runs, in list order, on one new thread
     * rather than on the caller's thread. Callers pass freshly built lists, so later changes to
     * the run lists do not reach the thread.
     */
    private void doCallbacks(List<IOnSyncEnd> cbList, final int errType, final int errCode, final String errMsg, final NetSceneBase scene) {
        if (null == cbList) {
            return;
        }

        final List<IOnSyncEnd> callbacks = cbList;
        new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < callbacks.size(); ++i) {
                    IOnSyncEnd cb = callbacks.get(i);
                    cb.OnSyncEnd(errType, errCode, errMsg, scene);
                }
            }
        }.start();
    }


    /**
     * Handles bind requests. Each JSON field is read in turn, and a missing key stops the reading
     * but not the handling. For applyBindToy the outer and inner user ids must agree and the
     * recipient must be the current UIN. inviteBindToy skips that check. After a successful
     * insert, a contact fetch is queued for the sender.
     */
    private void handleSystemMessageSayHi(long fromUserId, long toUserId, String msgType, JSONObject aJsonObj) {
        if (Util.isNull(aJsonObj)) {
            Log.e(TAG, "error paramter: aJsonObj is null");
            return;
        }

        if (Util.isNullOrNil(msgType)) {
            Log.e(TAG, "msgType is null or nil");
            return;
        }

        long innerFromUid = -1l;
        long groupId = -1l;
        String content = null;
        try {
            // The reads stop at the first missing key. For example, if GroupId is absent,
            // fromUserId is already read but groupId stays -1 and content stays null, and the
            // message is still stored.
            innerFromUid = aJsonObj.getLong("fromUserId");
            groupId = aJsonObj.getLong("GroupId");
            content = aJsonObj.getString("content");
        } catch (JSONException e) {
            Log.e(TAG, "%s", e.toString());
            e.printStackTrace();
        }


        // Stored with status 0 and unread. field_toUserId is left at its default here.
        SystemMessageInfo sysMsgInfo = new SystemMessageInfo();
        sysMsgInfo.field_fromUserId = innerFromUid;
        sysMsgInfo.field_groupId = groupId;
        sysMsgInfo.field_messageType = msgType;
        sysMsgInfo.field_content = content;
        sysMsgInfo.field_inserTime = System.currentTimeMillis();
        sysMsgInfo.field_status = 0;
        sysMsgInfo.field_isRead = 0;

        Log.d(TAG, "fromUserId = " + sysMsgInfo.field_fromUserId + ", groupId = " + sysMsgInfo.field_groupId + ", type = " + msgType + ", content = " + sysMsgInfo.field_content);

        if (msgType.equalsIgnoreCase("applyBindToy")) {
            long innerToUid = -1l;
            try {
                innerToUid = aJsonObj.getLong("toUserId");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Three conditions must all hold: the JSON sender equals the command sender, the JSON
            // recipient equals the command recipient, and that recipient is the logged-in UIN.
            // Otherwise the request is dropped before anything is stored.
            if (!(innerFromUid == fromUserId && innerToUid == toUserId && toUserId == CoCore.getUinManager().getUIN())) {
                Log.e(TAG, "account not match. fromUserId = %d, innerFromUserId = %d, toUserId = %d, innerToUserId = %d, curUin = %d",
                        fromUserId, innerFromUid, toUserId, innerToUid, CoCore.getUinManager().getUIN());
                return;
            }


            // The contact fetch is queued only after a successful insert. If the insert fails, the
            // sender's profile is not requested.
            if (CoCore.getAccountStorage().getSystemMessageInfoStorage().insertSystemMessage(sysMsgInfo)) {
                ArrayList<Integer> userList = new ArrayList<Integer>();
                // NetSceneGetContact takes ids as ints, so the long id goes through
                // Util.longToUInt32.
                userList.add(Util.longToUInt32(sysMsgInfo.field_fromUserId));
                NetSceneGetContact NetSceneGetContact_scene = new NetSceneGetContact(userList, null);
                boolean bRet = CoCore.getNetSceneQueue().doScene(NetSceneGetContact_scene);
                if (!bRet) {
                    Log.e(TAG, "do NetSceneGetContact error. userId = " + sysMsgInfo.field_fromUserId);
                }
            } else {
                Log.e(TAG, "insert system message info error. type = " + sysMsgInfo.field_messageType + ", fromUserId = " + sysMsgInfo.field_fromUserId + ", toUserId = " + sysMsgInfo.field_toUserId);
            }

        } else if (msgType.equalsIgnoreCase("inviteBindToy")) {
            try {
                aJsonObj.getString("toUserName");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (CoCore.getAccountStorage().getSystemMessageInfoStorage().insertSystemMessage(sysMsgInfo)) {
                ArrayList<Integer> userList = new ArrayList<Integer>();
                userList.add(Util.longToUInt32(sysMsgInfo.field_fromUserId));
                NetSceneGetContact NetSceneGetContact_scene = new NetSceneGetContact(userList, null);
                boolean bRet = CoCore.getNetSceneQueue().doScene(NetSceneGetContact_scene);
                if (!bRet) {
                    Log.e(TAG, "do NetSceneGetContact error. userId = " + sysMsgInfo.field_fromUserId);
                }
            } else {
                Log.e(TAG, "insert system message info error. type = " + sysMsgInfo.field_messageType + ", fromUserId = " + sysMsgInfo.field_fromUserId + ", toUserId = " + sysMsgInfo.field_toUserId);
            }

        }
    }

    /**
     * Handles an answer to a bind request. All eight keys must be present, or the message is
     * dropped; this is stricter than handleSystemMessageSayHi. GroupId must already be a contact.
     * Only a result of "agree" does anything, and that work runs later on the worker thread.
     */
    private void dealApproveMessage(final String msgType, JSONObject aJsonObj) {
        Log.enter(TAG);
        if (Util.isNull(aJsonObj)) {
            Log.e(TAG, "aJsonObject is null or nil");
            return;
        }

        final long fromUserId;
        final long toUserId;
        long GroupId;
        String result;

        try {
            fromUserId = aJsonObj.getLong("fromUserId");
            toUserId = aJsonObj.getLong("toUserId");
            GroupId = aJsonObj.getLong("GroupId");
            result = aJsonObj.getString("result");
            aJsonObj.getLong("toyUserId");
            aJsonObj.getString("did");
            aJsonObj.getString("iconUrl");
            aJsonObj.getLong("toyVersion");
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "%s", e.toString());
            return;
        }

        //GroupId可以是拥有者也可以是某个被绑上的玩具id，但一定是我的好友
        if (!CoCore.getAccountStorage().getContactStorage().isUserIdInContact(GroupId)) {
            // Checked before any work is posted, so an answer for an unknown group or toy changes
            // nothing.
            Log.e(TAG, "group id (%d) is not my friend", GroupId);
            return;
        }

        if (result.equalsIgnoreCase("agree")) {
            // The work is posted with a 300 delay to the worker thread, not run inline. The
            // captured ids are final locals for that reason.
            CoCore.getWorkThread().postToWorkerDelayed(new Runnable() {
                @Override
                public void run() {
                    ContactInfo contactInfo = null;
                    long userId = 0l;
                    // approve_apply looks up the recipient's contact and approve_invite looks up
                    // the sender's. Other types are rejected inside the Runnable.
                    if (msgType.equalsIgnoreCase("approve_apply")) {
                        contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(toUserId);
                        userId = toUserId;
                    } else if (msgType.equalsIgnoreCase("approve_invite")) {
                        contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(fromUserId);
                        userId = fromUserId;
                    } else {
                        Log.e(TAG, "unknown system message type = " + msgType);
                        return;
                    }

                    //userId就是我，我肯定不是我的好友但我肯定存在，补一个
                    if (userId == CoCore.getUinManager().getUIN() && contactInfo == null) {
                        // The local account is not stored as its own contact. A placeholder
                        // contact is built so the new-friend message can still be created when
                        // userId is the current UIN.
                        contactInfo = new ContactInfo();
                        contactInfo.field_userId = userId;
                        contactInfo.field_nickName = "我";
                    }

                    // When the contact is not known yet, no message is inserted. The id is parked
                    // in "new_friend_set" instead, and dealWithNewFriendAdd inserts the message
                    // once a mod-contact command delivers that contact. The value recorded is
                    // toUserId in both branches.
                    if (contactInfo == null) {
                        Log.w(TAG, "toUserId (%d) is not my friend, wait for mod contact", toUserId);

                        String accountConfigSPPath = CoCore.getAccountStorage().getAccountLocalConfigSPPath();
                        SharedPreferences sp = COApplicationContext.getContext().getSharedPreferences(accountConfigSPPath, COApplicationContext.getContext().MODE_PRIVATE);
                        if (Util.isNull(sp)) {
                            Log.e(TAG, "sp == null");
                            return;
                        }

                        Set<String> newFriendSet = sp.getStringSet("new_friend_set", new HashSet<String>());
                        // add returns false when the id is already pending. In that case nothing
                        // is written back.
                        boolean add = newFriendSet.add("" + toUserId);
                        if (!add) {
                            Log.w(TAG, "add newfriend id toUserId(%d) to set failed", toUserId);
                            return;
                        }

                        // commit writes synchronously and reports whether the write succeeded. A
                        // failure is only logged.
                        boolean commit = sp.edit().putStringSet("new_friend_set", newFriendSet).commit();
                        if (!commit) {
                            Log.e(TAG, "commit to sp failed!!!");
                        }

                        return;
                    }

                    // Reached only when a contact was found or built, so
                    // generateSystemMessageForNewFriendAdd always gets a non-null argument.
                    MessageInfo msgInfo = MessageInfo.generateSystemMessageForNewFriendAdd(contactInfo);
                    if (Util.isNull(msgInfo)) {
                        Log.e(TAG, "msgInfo is null");
                        return;
                    }

                    boolean insert = CoCore.getAccountStorage().getMessageInfoStorage().insert(msgInfo);
                    if (!insert) {
                        Log.e(TAG, "insert msginfo failed!!!");
                    }
                }
            }, 300l);
        }


    }

    /**
     * Handles a battery report. All four keys must be present. groupId and status are only logged.
     * The battery level is stored per toy id, and a change event is published only when storing
     * succeeds.
     */
    private void dealBatteryNotify(JSONObject aJsonObj) {
        Log.enter(TAG);
        if (Util.isNull(aJsonObj)) {
            Log.e(TAG, "aJsonObject is null or nil");
            return;
        }

        long fromUserId = 0;
        long groupId = 0;
        int battery = 0;
        int status = 0;

        try {
            fromUserId = aJsonObj.getLong("fromUserId");
            groupId = aJsonObj.getLong("GroupId");
            battery = aJsonObj.getInt("battery");
            status = aJsonObj.getInt("status");
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "%s", e.toString());
            return;
        }

        Log.i(TAG, "fromUserId = %d, groupId = %d, battery = %d, status = %d", fromUserId, groupId, battery, status);

        // -1 is rejected as an id. For example,
        // {"fromUserId":-1,"GroupId":5,"battery":80,"status":0} is logged and ignored.
        if (-1 == fromUserId) {
            Log.e(TAG, "invalid userid(%d)", fromUserId);
            return;
        }

        boolean setShowBatteryStatus = AccountToyBindStatusUtil.setToyBatteryById(fromUserId, battery);
        if (!setShowBatteryStatus) {
            Log.e(TAG, "setShowBatteryStatus failed!!!");
        } else {
            ToyBatteryChangeEvent toyBatteryChangeEvent = new ToyBatteryChangeEvent();
            toyBatteryChangeEvent.data.toyId = fromUserId;
            toyBatteryChangeEvent.data.battery = battery;
            // asyncPublish targets the main looper, so listeners see the change on the UI thread.
            CoCore.getEventPool().asyncPublish(toyBatteryChangeEvent, Looper.getMainLooper());
        }
    }

    /**
     * If the "message" key is missing, the exception is only logged. message stays null, and
     * insertSystemNotifyMessage then rejects it, so nothing is stored.
     */
    private void dealSystemNotify(long fromUserId, long groupId, JSONObject jobj) {
        if (jobj == null) {
            Log.e(TAG, "dealSystemNotify fail. json object is null");
            return;
        }

        String message = null;
        try {
            message = jobj.getString("message");
        } catch (JSONException e) {
            Log.e(TAG, "%s", e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, "system notify message = " + message);
        insertSystemNotifyMessage(fromUserId, groupId, message);
    }

    /**
     * Same as the overload above, but it carries the originating MessageInfo so the stored notice
     * keeps that message's creation time.
     */
    private void dealSystemNotify(MessageInfo initInfo, long fromUserId, long groupId, JSONObject jobj) {
        if (jobj == null) {
            Log.e(TAG, "dealSystemNotify fail. json object is null");
            return;
        }

        String message = null;
        try {
            message = jobj.getString("message");
        } catch (JSONException e) {
            Log.e(TAG, "%s", e.toString());
            e.printStackTrace();
        }

        Log.d(TAG, "system notify message = " + message);
        insertSystemNotifyMessage(initInfo, fromUserId, groupId, message);
    }

    /**
     * Stores a notice only when content is non-empty and groupId is a known contact. The talker is
     * the username stored for groupId, not the sender.
     */
    private void insertSystemNotifyMessage(long fromUserId, long groupId, String content) {
        if (Util.isNullOrNil(content)) {
            Log.e(TAG, "invalid system message. content = " + content);
            return;
        }

        ContactInfo groupInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(groupId);
        if (groupInfo == null) {
            Log.e(TAG, "group not found. group id = " + groupId);
            return;
        }

        MessageInfo msgInfo = MessageInfo.generateSystemNotifyMessage(fromUserId, CoCore.getAccountStorage().getContactStorage().getUserNameByUserId(groupId), content);
        if (Util.isNull(msgInfo)) {
            Log.e(TAG, "msgInfo is null");
            return;
        }

        boolean insert = CoCore.getAccountStorage().getMessageInfoStorage().insert(msgInfo);
        if (!insert) {
            Log.e(TAG, "insert system notify msginfo failed!!!");
        }
    }

    /**
     * Same checks and storage as the overload above, but the creation time comes from initInfo.
     */
    private void insertSystemNotifyMessage(MessageInfo initInfo, long fromUserId, long groupId, String content) {
        if (Util.isNullOrNil(content)) {
            Log.e(TAG, "invalid system message. content = " + content);
            return;
        }

        ContactInfo groupInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(groupId);
        if (groupInfo == null) {
            Log.e(TAG, "group not found. group id = " + groupId);
            return;
        }

        MessageInfo msgInfo = MessageInfo.generateSystemNotifyMessage(fromUserId, CoCore.getAccountStorage().getContactStorage().getUserNameByUserId(groupId), content);
        if (Util.isNull(msgInfo)) {
            Log.e(TAG, "msgInfo is null");
            return;
        }

        // 使用原消息的创建时间
        msgInfo.field_createTimeByScend = initInfo.field_createTimeByScend;

        boolean insert = CoCore.getAccountStorage().getMessageInfoStorage().insert(msgInfo);
        if (!insert) {
            Log.e(TAG, "insert system notify msginfo failed!!!");
        }
    }

    /**
     * Handles a toy update notice. toyUserId, toyVersion and message must all be present. Toy and
     * version are only logged. The config file download is triggered before the notice is stored.
     * This path uses the overload without initInfo, so the notice gets a generated time.
     */
    private void dealToyUpdate(long fromUserId, long groupId, JSONObject jobj) {
        if (jobj == null) {
            Log.e(TAG, "dealToyUpdate fail. json object is null");
            return;
        }

        String message = null;
        long toyId = -1l;
        int version = -1;
        try {
            toyId = jobj.getLong("toyUserId");
            version = jobj.getInt("toyVersion");
            message = jobj.getString("message");
        } catch (JSONException e) {
            Log.e(TAG, "%s", e.getMessage());
            e.printStackTrace();
            return;
        }
        Log.d(TAG, "toy update. toyId = " + toyId + ", version = " + version + ", message = " + message);

        // update the toy resource
        InitConfigService.INSTANCE.downloadConfigFile();
        insertSystemNotifyMessage(fromUserId, groupId, message);
    }

    /**
     * Reads "identity" and "dates". A missing key or a wrong type ends up in the JSONException
     * handler and is logged.
     */
    private void handleReportLogMessage(JSONObject jsonObj) {
        Log.enter(TAG);
        if (Util.isNull(jsonObj)) {
            Log.e(TAG, "jsonObj is null or nil");
            return;
        }

        try {
            jsonObj.getInt("identity");
            JSONArray jsonArray = jsonObj.getJSONArray("dates");
            for (int i=0; i< jsonArray.length(); i++){
                String dateItem = (String) jsonArray.get(i);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "%s", e.toString());
        }

    }

    /**
     * Stores a general system message. Every field uses optString, so absent keys give empty
     * values instead of dropping the message. When initInfo is present it supplies the server id
     * and creation time. Status starts at -1, unlike the 0 used by handleSystemMessageSayHi.
     */
    private void handleSubSystemMessage(MessageInfo initInfo, long fromUserId, long toUserId, String msgType, JSONObject jobj) {
        if (Util.isNull(jobj)) {
            Log.e(TAG, "error paramter: aJsonObj is null");
            return;
        }

        if (Util.isNullOrNil(msgType)) {
            Log.e(TAG, "msgType is null or nil");
            return;
        }

        SystemMessageInfo sysMsgInfo = new SystemMessageInfo();
        sysMsgInfo.field_fromUserId = fromUserId;
        sysMsgInfo.field_toUserId = toUserId;
        sysMsgInfo.field_inserTime = System.currentTimeMillis();
        sysMsgInfo.field_messageType = "system_message";
        sysMsgInfo.field_status = -1;
        sysMsgInfo.field_isRead = 0;
        // The systemMessageType from the JSON replaces the "system_message" value assigned a few
        // lines above.
        sysMsgInfo.field_messageType = jobj.optString("systemMessageType");
        sysMsgInfo.field_title = jobj.optString("title");
        sysMsgInfo.field_content = jobj.optString("message");
        sysMsgInfo.field_action = jobj.optString("action");
        sysMsgInfo.field_url = jobj.optString("url");
        sysMsgInfo.field_md5 = jobj.optString("md5");
        sysMsgInfo.field_identity = jobj.optString("identity");
        sysMsgInfo.field_classId = jobj.optString("classId");
        sysMsgInfo.field_exchangeId = jobj.optString("exchangeId");
        if (initInfo != null) {
            sysMsgInfo.field_createTimeBySeconds = initInfo.field_createTimeByScend;
            sysMsgInfo.field_serverId = initInfo.field_SvrId;
        }
        String notifyString = jobj.optString("notify");

        if (CoCore.getAccountStorage().getSystemMessageInfoStorage().insertSystemMessage(sysMsgInfo)) {

            if (!Util.isNullOrNil(notifyString)) {
                notifyString.equals("true");
            }

        } else {
            Log.e(TAG, "insert system message info error. type = " + sysMsgInfo.field_messageType + ", fromUserId = " + sysMsgInfo.field_fromUserId + ", toUserId = " + sysMsgInfo.field_toUserId);
        }
    }


    /**
     * Parses a system-message body and routes it by systemMessageType, ignoring case. Unknown
     * types fall through without a log. toUserId is passed as the groupId argument to the notify
     * and toy-update handlers, so those notices are stored under the command's recipient.
     */
    private void handleSystemMessage(MessageInfo initInfo, long fromUserId, long toUserId, String content) {
        JSONTokener json_tokener = new JSONTokener(content);
        if (Util.isNull(json_tokener)) {
            Log.e(TAG, "wrong json format");
            return;
        }

        JSONObject objRecommenUpdate = null;
        String msgType = null;
        try {
            // nextValue reads the first JSON value only. A parse failure is logged, and the null
            // msgType check below then ends handling.
            objRecommenUpdate = (JSONObject) json_tokener.nextValue();
            if (Util.isNull(objRecommenUpdate)) {
                Log.e(TAG, "can not format to json object");
                return;
            }
            msgType = objRecommenUpdate.getString("systemMessageType");
        } catch (JSONException e) {
            Log.e(TAG, "%s", e.toString());
            e.printStackTrace();
        }
        if (Util.isNullOrNil(msgType)) {
            Log.e(TAG, "can not find msgType field in json");
            return;
        }

        if (msgType.equalsIgnoreCase("applyBindToy") || msgType.equalsIgnoreCase("inviteBindToy")) {
            //有人要绑定你 or 有人要邀请你同意绑定某个玩具
            handleSystemMessageSayHi(fromUserId, toUserId, msgType, objRecommenUpdate);
        } else if (msgType.equalsIgnoreCase("approve_apply") || msgType.equalsIgnoreCase("approve_invite")) {
            // 有人处理你发送的请求添加好友邀请 or 处理你发送的邀请绑定玩具
            dealApproveMessage(msgType, objRecommenUpdate);
        } else if (msgType.equalsIgnoreCase("battery_notifier")) {
            // 有玩具电量通知
            dealBatteryNotify(objRecommenUpdate);
        } else if (msgType.equalsIgnoreCase("system_notify")) {
            // Only this branch and the system_message branch receive initInfo, so only their
            // stored rows keep the original message's time or server id.
            dealSystemNotify(initInfo, fromUserId, toUserId, objRecommenUpdate);
        } else if (msgType.equalsIgnoreCase("toy_update")) {
            dealToyUpdate(fromUserId, toUserId, objRecommenUpdate);
        } else if(msgType.equalsIgnoreCase("system_message")){
            handleSubSystemMessage(initInfo,fromUserId,toUserId,msgType,objRecommenUpdate);
        } else if(msgType.equalsIgnoreCase("report_log")){
            handleReportLogMessage(objRecommenUpdate);
        }
    }

    /**
     * Parses one new-message command, decides who the talker is, fills the common fields, then
     * branches on message type. Voice and emotion messages are finished on the worker thread. Type
     * 4 goes to system-message handling and type 6 to product-operation JSON. A protobuf parse
     * failure drops the command with a stack trace.
     */
    private void handleNewMessageCommand(ByteString commandBuffer) {
        final MessageInfo msgInfo;
        if ((null == commandBuffer) || (commandBuffer.size() <= 0)) {
            Log.e(TAG, "empty message command");
            return;
        }

        try {
            CcProtocal.AddMessageCommand addMsgCmd = CcProtocal.AddMessageCommand.parseFrom(commandBuffer);
            if (null == addMsgCmd) {
                Log.e(TAG, "parse AddMessageCommand error");
                return;
            }

            final CcProtocal.AddMessageCommand messageCommand = addMsgCmd;
            Log.d(TAG, "new message received: ");
            Log.d(TAG, "svr message id = %d, from userid = %d,"
                            + " to userId = %d, mesageType = %d, TextMesage = %s, Creatime = %d,"
                            + " voiceSizeSecond = %d, recPush content = %s",
                    addMsgCmd.getServerMessageId(),
                    addMsgCmd.getFromUserId(),
                    addMsgCmd.getToUserId(),
                    addMsgCmd.getMessageType(),
                    addMsgCmd.getTextMessage(),
                    addMsgCmd.getCreateTime(),
                    addMsgCmd.getVoiceSizeBySecond(),
                    (addMsgCmd.getPushContent() == null) ? "null"
                            : addMsgCmd.getPushContent().toString());

            /* msgInfo.field_content 和 field_mediaPath 分别表示消息体和媒体路径（语音、图片、视频等）  */
            msgInfo = new MessageInfo();
            msgInfo.field_SvrId = addMsgCmd.getServerMessageId();

            // Ids in the command are uint32 and are widened to long through Util.uInt32ToLong
            // before any comparison with stored ids.
            long toUserId = Util.uInt32ToLong(addMsgCmd.getToUserId());
            // For group messages the talker is looked up for the group id.
            long fromUserId = -1;
            // For a group, the talker becomes the group id itself. The member is only checked
            // against the contacts, the current UIN and the super-admin test.
            if (ContactInfo.isGroupContact(toUserId)) {
                // 群消息
                long memberUserId = Util.uInt32ToLong(addMsgCmd.getFromUserId());
                fromUserId = toUserId;

                long myUin = CoCore.getUinManager().getUIN();
                // A member counts as known when a username is stored for it. A message from an
                // unknown member is kept only if that member is this account or a super admin.
                String memberUserName = CoCore.getAccountStorage().getContactStorage().getUserNameByUserId(memberUserId);

                if (Util.isNullOrNil(memberUserName)) {
                    // 发送群消息的用户非我、非我的好友、且非超级管理员时丢弃
                    if ((myUin != memberUserId) && !ContactInfo.isSuperAdmin(memberUserId)) {
                        Log.e(TAG, "group(%d) message(%d) is received, but member(%d) is not"
                                + " friend or super admin, just leave",
                                toUserId, msgInfo.field_SvrId, memberUserId);
                        return;
                    }
                }
            } else {
                // 单聊
                long myUin = CoCore.getAccountStorage().getUIN();
                // In a one-to-one chat the recipient must be this account's UIN. Otherwise the
                // message is dropped before any local id is allocated.
                if (toUserId != myUin) {
                    Log.e(TAG, "one by one chatting, to user id(%d) != account uin(%d), just leave", toUserId, myUin);
                    return;
                }

                fromUserId = Util.uInt32ToLong(addMsgCmd.getFromUserId());
            }

            String fromUserName = CoCore.getAccountStorage().getContactStorage().getUserNameByUserId(fromUserId);
            msgInfo.field_talker = fromUserName;
            // The server time, widened from uint32, is passed through fixRecvMsgCreateTime
            // together with the talker before it is stored.
            msgInfo.field_createTimeByScend = MessageInfoStorageLogic.fixRecvMsgCreateTime(fromUserName, Util.uInt32ToLong(addMsgCmd.getCreateTime()));
            // The local id is taken from the generator here, before the type switch. It is
            // consumed even for types that store nothing below.
            msgInfo.field_LocalId = CoCore.getAccountStorage().getMessageInfoStorage().getLocalMessageIdGenerator().getLocalMessageIdInc();
            // Common defaults for every received message: state 3, incoming direction 1, no timer
            // shown, not yet played.
            msgInfo.field_state = 3;
            msgInfo.field_direction = 1;
            msgInfo.field_isShowTimer = 0;    //默认是false
            msgInfo.field_voiceLengthBySecond = addMsgCmd.getVoiceSizeBySecond();
            msgInfo.field_isPlayed = 0;    //默认是false

            switch (addMsgCmd.getMessageType()) {
                case 1: {
                    msgInfo.field_Type = 1;
                    break;
                }
                case 2: {

                    // Voice is finished on the worker thread. msgInfo is shared with that thread,
                    // so the log line after the switch may show the values from before the worker
                    // ran.
                    CoCore.getWorkThread().postToWorker(new Runnable() {
                        @Override
                        public void run() {
                            msgInfo.field_Type = 0;

                            if (messageCommand.hasFormat()) {
                                msgInfo.field_voiceFormat = messageCommand.getFormat();
                                Log.d(TAG, "voice format: " + msgInfo.field_voiceFormat);
                            }

                            if (messageCommand.hasPushContent()) {
                                // A message is inserted only when an audio file path is created
                                // and push content exists. Without push content the voice message
                                // is not stored.
                                String absLocalPath = VoiceLogic.generateAmrFilePathAndCreatEmptyFile("");
                                if (absLocalPath != null && absLocalPath.length() > 0) {
                                    byte[] byteData = messageCommand.getPushContent()
                                            .toByteArray();
                                    try {
                                        FileOutputStream fos = new FileOutputStream(absLocalPath);
                                        fos.write(byteData);
                                        fos.flush();
                                        fos.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                    Log.d(TAG, "abs voice path:" + absLocalPath);

                                    msgInfo.field_mediaPath = absLocalPath;

                                    // The server's duration is trusted unless it is zero or
                                    // negative. In that case the length is computed locally from
                                    // the written bytes.
                                    if (msgInfo.field_voiceLengthBySecond <= 0) {
                                        Log.e(TAG, "voice duration from server = " + msgInfo.field_voiceLengthBySecond + ", fix by local");
                                        msgInfo.field_voiceLengthBySecond = Util.calcAmrDurationBySeconds(byteData);
                                        Log.e(TAG, "fixed voice duration = " + msgInfo.field_voiceLengthBySecond);
                                    }

                                    // The insert happens even if writing the file threw, because
                                    // the IOException is only printed. mediaPath then points at
                                    // the file created for it.
                                    boolean insert = CoCore.getAccountStorage().getMessageInfoStorage().insert(msgInfo);
                                    if (!insert) {
                                        Log.e(TAG, "insert new voice message failed!!!");
                                    }
                                }
                            }
                        }
                    });
                    break;
                }
                case 3:
                case 5:
                case 7: {
                    /* 暂不处理 */
                    break;
                }
                case 4: {
                    String pushContent = messageCommand.getTextMessage();
                    Log.d(TAG, "recPush content: " + pushContent);
                    // The raw from and to ids are passed here, not the group-adjusted fromUserId.
                    handleSystemMessage(msgInfo, Util.uInt32ToLong(addMsgCmd.getFromUserId()), Util.uInt32ToLong(addMsgCmd.getToUserId()), pushContent);
                    break;
                }
                case 6: {
                    String productOperationJson = messageCommand.getTextMessage();
                    Log.d(TAG, "beme json content: " + productOperationJson);
                    handleProductOperationJson(productOperationJson);
                    break;
                }
                case 8: {
                    // Emotion messages are parsed and stored on the worker thread. An empty text
                    // ends handling before any JSON parsing.
                    CoCore.getWorkThread().postToWorker(new Runnable() {
                        @Override
                        public void run() {
                            msgInfo.field_Type = 4;
                            msgInfo.field_content = messageCommand.getTextMessage();
                            if (Util.isNullOrNil(msgInfo.field_content)) {
                                return;
                            }

                            try {
                                JSONObject jsonObject = new JSONObject(msgInfo.field_content);
                                // optLong returns -1 for an absent key. For example,
                                // {"emotion_model_id":3} gives emotionSvrId -1, and the check
                                // below drops the message.
                                long emotionId = jsonObject.optLong("emotion_model_id", -1);  // if not found then default value is -1
                                long emotionSvrId = jsonObject.optLong("emotion_svr_id", -1); // if not found then default value is -1
                                jsonObject.optString("emotion_gif_url");
                                jsonObject.optString("emotion_voice_url");

                                if ((emotionId < 0) || (emotionSvrId < 0)) {
                                    Log.e(TAG, "emotion field_content resolve failed");
                                    return;
                                }
                                msgInfo.field_reserve1 = emotionId;
                                msgInfo.field_reserve2 = emotionSvrId;

                                boolean insert = CoCore.getAccountStorage().getMessageInfoStorage().insert(msgInfo);
                                if (!insert) {
                                    Log.e(TAG, "insert new voice Emoji message failed!!!");
                                }
                            } catch (JSONException e) {
                                Log.e(TAG, "emotion field_content resolve failed");
                                return;
                            }
                        }
                    });
                    break;
                }
                default: {
                    Log.e(TAG, "unknwon message type:" + addMsgCmd.getMessageType());
                    break;
                }
            }

            // This runs right after the switch, without waiting for posted worker tasks.
            Log.d(TAG, "new msg, talker:" + msgInfo.field_talker
                    + ", svrId:" + msgInfo.field_SvrId
                    + ", localId:" + msgInfo.field_LocalId
                    + ", type:" + msgInfo.field_Type
                    + ", path:" + msgInfo.field_mediaPath);

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }


    /**
     * An empty or null body is skipped. Any other body goes to BemeJsonManager unchanged.
     */
    private void handleProductOperationJson(String productOperationJson) {
        if (Util.isNullOrNil(productOperationJson)) {
            Log.e(TAG, "product operation json is null");
            return;
        }

        BemeJsonManager.handleTypeJsonStr(productOperationJson);
    }

    private void handleAppMessage(final MessageInfo msgInfo, CcProtocal.AddMessageCommand messageCommand) {
        msgInfo.field_Type = 3;
        msgInfo.field_content = messageCommand.getTextMessage();

        long uin = CoCore.getAccountStorage().getUIN();
        if (uin == Util.uInt32ToLong(messageCommand.getFromUserId())) {
            msgInfo.field_direction = 0;
        }
        Log.i(TAG, "my uin = %d, fromuserid = %d", CoCore.getAccountStorage().getUIN(), Util.uInt32ToLong(messageCommand.getFromUserId()));


        AppMessage.Content content = AppMessage.Content.parse(msgInfo.field_content);
        if (null == content) {
            return;
        }
        long svrMessageId = content.svrMsgId;
        Log.d(TAG, "svrmsgid:" + svrMessageId + "msg type:" + content.msgType);

        if (content.msgType == 0) {
            msgInfo.field_mediaPath = ImageLogic.generateImageFilePath("", ".png");
            if (Util.isNullOrNil(content.thumbUrl)) {
                Log.e(TAG, "thumb url is null");
                boolean insert = CoCore.getAccountStorage().getMessageInfoStorage().insert(msgInfo);
                if (!insert) {
                    Log.e(TAG, "insert new voice message failed!!!");
                }
            } else {
                ImageDownloader.IImageDownload callback = new ImageDownloader.IImageDownload() {
                    @Override
                    public void onDownloadFinish(String path) {
                        boolean insert = CoCore.getAccountStorage().getMessageInfoStorage().insert(msgInfo);
                        if (!insert) {
                            Log.e(TAG, "insert new voice message failed!!!");
                        }
                    }

                    @Override
                    public void onDownloaError(String error) {
                        Log.e(TAG, "download error " + error);
                        boolean insert = CoCore.getAccountStorage().getMessageInfoStorage().insert(msgInfo);
                        if (!insert) {
                            Log.e(TAG, "insert new voice message failed!!!");
                        }
                    }
                };

                ImageDownloader.ImageDownLoadInfo downloadInfo = new ImageDownloader.ImageDownLoadInfo(content.thumbUrl, msgInfo.field_mediaPath);
                ImageDownloader background = new ImageDownloader(callback, downloadInfo);
                background.start();
            }
        } else if (content.msgType == 1) {
            boolean update = CoCore.getAccountStorage().getMessageInfoStorage().updateToyPlayStateBySvrId(content.svrMsgId, 1);
            if (!update) {
                Log.e(TAG, "update toy play state error. svrId:" + svrMessageId);
            }
        }
    }

    /**
     * Second half of the pending new-friend flow started in dealApproveMessage. If this contact's
     * id is in "new_friend_set", a new-friend message is inserted once and the id is removed and
     * committed, so a later mod contact for the same id adds nothing. A missing id does nothing.
     */
    private void dealWithNewFriendAdd(ContactInfo contactInfo) {
        String accountConfigSPPath = CoCore.getAccountStorage().getAccountLocalConfigSPPath();
        SharedPreferences sp = COApplicationContext.getContext().getSharedPreferences(accountConfigSPPath, COApplicationContext.getContext().MODE_PRIVATE);
        if (Util.isNull(sp)) {
            Log.e(TAG, "sp == null");
            return;
        }

        Set<String> newFriendSet = sp.getStringSet("new_friend_set", new HashSet<String>());
        // Ids are stored as decimal strings. For example, a contact with userId 42 matches the
        // entry "42".
        if (newFriendSet.contains("" + contactInfo.field_userId)) {
            Log.enter(TAG);
            MessageInfo msgInfo = MessageInfo.generateSystemMessageForNewFriendAdd(contactInfo);
            boolean insert = CoCore.getAccountStorage().getMessageInfoStorage().insert(msgInfo);
            if (!insert) {
                Log.e(TAG, "insert msgInfo failed!!!");
            }

            boolean remove = newFriendSet.remove("" + contactInfo.field_userId);
            if (!remove) {
                Log.e(TAG, "remove %d from newFriendSet failed", contactInfo.field_userId);
            }

            boolean commit = sp.edit().putStringSet("new_friend_set", newFriendSet).commit();
            if (!commit) {
                Log.e(TAG, "commit to sp failed!!!");
            }
        }
    }

    /**
     * Applies one contact change from the server. The record is looked up by username, or a new
     * ContactInfo is made, and then the incoming fields are merged in. Optype 1 deletes the
     * contact, and optype 0 marks it related and inserts or updates it. Other optypes are logged
     * and not stored. Parse failures drop the command.
     */
    private void handleModContactCommand(ByteString commandBuffer) {
        if ((null == commandBuffer) || (commandBuffer.size() <= 0)) {
            Log.e(TAG, "empty message command");
            return;
        }


        try {
            CcProtocal.ModContact modContact = CcProtocal.ModContact.parseFrom(commandBuffer);
            if (Util.isNull(modContact)) {
                Log.e(TAG, "no contact mod");
                return;
            }

            CcProtocal.Contact contact = modContact.getContact();
            if (Util.isNull(contact) || Util.isNullOrNil(contact.getUserName())) {
                Log.e(TAG, "error contact info");
                return;
            }

            int optype = modContact.getOptype();

            Log.d(TAG, "mod contact: optype = %d, userName = %s, userId = %d, nickName = %s, headImgLen = %d, "
                            + "hdHeadImgUrl = %s, province = %s, city = %s, country = %s, sex = %d, "
                            + "birthdate = %d, bindPhone = %s, bindMail = %s",
                    optype,
                    contact.getUserName(), Util.uInt32ToLong(contact.getUserID()),
                    contact.getNickName(), contact.getHeadImgBuffer().size(),
                    contact.hasHDHeadImgUrl() ? contact.getHDHeadImgUrl() : "null",
                    contact.hasProvince() ? contact.getProvince() : "null",
                    contact.hasCity() ? contact.getCity() : "null",
                    contact.hasCountry() ? contact.getCountry() : "null",
                    contact.hasSex() ? contact.getSex() : -1,
                    contact.hasBirthdate() ? contact.getBirthdate() : -1,
                    contact.getBindPhone(), contact.getBindMail());

            // Lookup is by username, so the username is the identity of the contact. The id is
            // overwritten from the command below.
            ContactInfo contactInfo = CoCore.getAccountStorage()
                    .getContactStorage()
                    .getContactByUserName(contact.getUserName());
            if (null != contactInfo) {
                Log.d(TAG, "old contact: username = " + contactInfo.field_userName
                        + ", userId = " + contactInfo.field_userId
                        + ", nickname = " + contactInfo.field_nickName
                        + ", headImagLen = " + (Util.isNullOrNil(contactInfo.field_headImgBuffer) ? 0 : contactInfo.field_headImgBuffer.length) + ""
                        + ", hdHeadImgUrl = " + contactInfo.getHdHeadImgUrl()
                        + ", province = " + contactInfo.field_province
                        + ", city = " + contactInfo.field_city
                        + ", country = " + contactInfo.field_country
                        + ", sex = " + contactInfo.field_sex
                        + ", birthdate = " + contactInfo.field_birthdate
                        + ", bindPhone = " + contactInfo.field_bindPhone
                        + ", bindMail = " + contactInfo.field_bindMail
                        + ", members = " + contactInfo.getMembersId()
                        + ", admin = " + contactInfo.getAdminId()
                );
            } else {
                Log.d(TAG, "new contact. username = " + contact.getUserName());
                contactInfo = new ContactInfo();
            }

            contactInfo.field_userName = contact.getUserName();
            contactInfo.field_userId = Util.uInt32ToLong(contact.getUserID());
            contactInfo.field_nickName = contact.getNickName();
            // Nick name and head image are overwritten every time, so an empty value from the
            // server clears them. The fields guarded by has* keep their stored values when the
            // server omits them.
            contactInfo.field_headImgBuffer = contact.getHeadImgBuffer().toByteArray();
            if (contact.hasHDHeadImgUrl()) contactInfo.setHdHeadImgUrl(contact.getHDHeadImgUrl());
            if (contact.hasProvince()) contactInfo.field_province = contact.getProvince();
            if (contact.hasCity()) contactInfo.field_city = contact.getCity();
            if (contact.hasCountry()) contactInfo.field_country = contact.getCountry();
            if (contact.hasSex()) contactInfo.field_sex = contact.getSex();

            // A non-null label list replaces the stored labels, even if the list is empty.
            List<CcProtocal.BabyLabel> labelListList = contact.getLabelListList();
            if(!Util.isNull(labelListList)){
                contactInfo.setLabelList(labelListList);
            }

            if (contact.hasBirthdate()) {
                // The comparison must happen before the assignment below. Moving the assignment up
                // would compare a value with itself and never set the home-page update flag.
                if (ContactInfo.isToyContact(contactInfo)) {
                    if (contactInfo.field_birthdate != contact.getBirthdate()){
                        // 玩具生日变化
                        ResourceUpdateManager.instance.editUpdateHomePageFlag(contactInfo.field_userId, true);
                    }
                }
                contactInfo.field_birthdate = contact.getBirthdate();
            }
            if (contact.hasBindPhone()) contactInfo.field_bindPhone = contact.getBindPhone();
            if (contact.hasBindMail()) contactInfo.field_bindMail = contact.getBindMail();

            if (optype == 1) // 删除好友
            {
                // The delete uses the merged record with no extra selection arguments.
                boolean delete = CoCore.getAccountStorage().getContactStorage().delete(contactInfo, new String[0]);
                if (!delete) {
                    Log.e(TAG, "delete contact failed");
                }

                // The toy check uses the merged fields. Removing a toy refreshes the config file
                // and publishes ToyInfoChangeEvent synchronously on this thread.
                if (ContactInfo.isToyContact(contactInfo)){

                    // 更新本地保存的玩具资源
                    InitConfigService.INSTANCE.downloadConfigFile();

                    ToyInfoChangeEvent toyInfoChangeEvent = new ToyInfoChangeEvent();
                    CoCore.getEventPool().publish(toyInfoChangeEvent);
                }

            } else if (optype == 0) {
                // Relation 1 is set before saving, so every contact saved through optype 0 is
                // stored with relation 1.
                contactInfo.field_relation = 1;

                if (ContactInfo.isToyContact(contactInfo)) {
                    Log.i(TAG, "try to save bind toy info into account, toy id = %d", contactInfo.field_userId);

                    CcProtocal.BindToy.Builder bindToyBuilder = CcProtocal.BindToy.newBuilder();
                    if (AccountToyBindStatusUtil.isAdmin(null)) {
                        bindToyBuilder.setIsAdmin(1);
                    } else {
                        bindToyBuilder.setIsAdmin(0);
                    }
                    bindToyBuilder.setToyUserId(Util.longToUInt32(contactInfo.field_userId));
                    bindToyBuilder.setRelationship(0);
                }



                // The posted task gets the same object that is saved below. dealWithNewFriendAdd
                // reads only field_userId and field data from it, not from storage.
                final ContactInfo infoFinal = contactInfo;

                CoCore.getWorkThread().postToWorker(new Runnable() {
                    @Override
                    public void run() {
                        dealWithNewFriendAdd(infoFinal);
                    }
                });

                // A second lookup by username decides between insert and update. A new contact's
                // config refresh happens only when the insert succeeds and it is a toy.
                ContactInfo queryContact = CoCore.getAccountStorage().getContactStorage().getContactByUserName(contactInfo.field_userName);
                if (Util.isNull(queryContact)) {
                    boolean insert = CoCore.getAccountStorage().getContactStorage().insert(contactInfo);
                    if (!insert) {
                        Log.e(TAG, "insert mod contact failed!!!");
                    } else {
                        if (ContactInfo.isToyContact(contactInfo)){
                            // 更新本地保存的玩具资源
                            InitConfigService.INSTANCE.downloadConfigFile();
                        }
                    }
                } else {
                    boolean update = CoCore.getAccountStorage().getContactStorage().update(contactInfo);
                    if (!update) {
                        Log.e(TAG, "update mod contact failed!!!");
                    }
                }
            } else {
                Log.e(TAG, "unknown modcontact optype with " + optype);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }


    /**
     * Applies one group change, storing the group as a ContactInfo. Optional fields are merged the
     * same way as for contacts. Optype 1 deletes the group. Optypes 2 and 3 reload the stored
     * group and hand it to GroupManagerUtil. Optype 0 marks it related. Only optypes 0, 2 and 3
     * reach the final insert or update.
     */
    private void handleModGroupCommand(ByteString commandBuffer) {
        if ((null == commandBuffer) || (commandBuffer.size() <= 0)) {
            Log.e(TAG, "empty message command");
            return;
        }

        try {
            CcProtocal.ModGroup modContact = CcProtocal.ModGroup.parseFrom(commandBuffer);
            if (Util.isNull(modContact)) {
                Log.e(TAG, "no group mod");
                return;
            }

            CcProtocal.Group group = modContact.getGroup();
            if (Util.isNull(group) || Util.isNullOrNil(group.getUserName())) {
                Log.e(TAG, "error group info");
                return;
            }

            int optype = modContact.getOptype();

            Log.d(TAG, "mod group: optype = %d, userName = %s, userId = %d, nickName = %s, HeaddImgLen = %d,"
                            + "hdHeadImgUrl = %s, memberSize = %d, adminId = %d",
                    optype,
                    group.getUserName(),
                    Util.uInt32ToLong(group.getUserID()),
                    group.hasNickName() ? group.getNickName() : "null",
                    group.hasHeadImgBuffer() ? group.getHeadImgBuffer().size() : -1,
                    group.hasHDHeadImgUrl() ? group.getHDHeadImgUrl() : "null",
                    group.getMemberIdCount(),
                    group.getAdminUserID());


            // The log string uses the raw member ids, not the widened values that are stored.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < group.getMemberIdCount(); i++) {
                sb.append(group.getMemberId(i) + ";");
            }
            Log.d(TAG, "mod group member ids:" + sb.toString());

            ContactInfo contactInfo = CoCore.getAccountStorage()
                    .getContactStorage()
                    .getContactByUserName(group.getUserName());
            if (null != contactInfo) {
                Log.d(TAG, "old group: username = " + contactInfo.field_userName
                        + ", userId = " + contactInfo.field_userId
                        + ", nickname = " + contactInfo.field_nickName
                        + ", headImagLen = " + (Util.isNullOrNil(contactInfo.field_headImgBuffer) ? 0 : contactInfo.field_headImgBuffer.length) + ""
                        + ", hdHeadImgUrl = " + contactInfo.getHdHeadImgUrl()
                        + ", province = " + contactInfo.field_province
                        + ", city = " + contactInfo.field_city
                        + ", country = " + contactInfo.field_country
                        + ", sex = " + contactInfo.field_sex
                        + ", birthdate = " + contactInfo.field_birthdate
                        + ", bindPhone = " + contactInfo.field_bindPhone
                        + ", bindMail = " + contactInfo.field_bindMail
                        + ", members = " + contactInfo.getMembersId()
                        + ", admin = " + contactInfo.getAdminId()
                );
            } else {
                Log.d(TAG, "new group: username = " + group.getUserName());
                contactInfo = new ContactInfo();
            }

            contactInfo.field_userName = group.getUserName();
            contactInfo.field_userId = Util.uInt32ToLong(group.getUserID());

            if (group.hasNickName())
                contactInfo.field_nickName = group.getNickName();
            if (group.hasHeadImgBuffer())
                contactInfo.field_headImgBuffer = group.getHeadImgBuffer().toByteArray();
            if (group.hasHDHeadImgUrl()) {
                contactInfo.setHdHeadImgUrl(group.getHDHeadImgUrl());
            }

            int memberCnt = group.getMemberIdCount();
            // The stored member list is replaced only when the command carries members, so a group
            // with no members listed keeps its old list.
            if (memberCnt > 0) {
                StringBuilder sbMemberslist = new StringBuilder();


                // The list is built without a trailing separator. For example, members 10, 20 and
                // 30 become "10;20;30".
                sbMemberslist.append(Util.uInt32ToLong(group.getMemberId(0)));
                for (int i = 1; i < memberCnt; i++) {
                    sbMemberslist.append(";");
                    sbMemberslist.append(Util.uInt32ToLong(group.getMemberId(i)));
                }

                contactInfo.setMembersId(sbMemberslist.toString());
            }

            if (group.hasAdminUserID()) {
                contactInfo.setAdminId(Util.uInt32ToLong(group.getAdminUserID()));
            }

            // Deletion returns at once and skips the insert or update below.
            if (optype == 1) {  // 群被解散了

                Log.d(TAG, "ModGroupOptype.OP_DELETE. id = " + contactInfo.field_userId);
                boolean delete = CoCore.getAccountStorage().getContactStorage().delete(contactInfo, new String[0]);
                if (!delete) {
                    Log.e(TAG, "delete group failed");
                }
                return;
            } else if ((optype == 3) || (optype == 2)) {
                Log.d(TAG, "ModGroupOptype.OP_KICK or ModGroupOptype.OP_QUIT, id = " + contactInfo.field_userId);

                // The merged fields above are discarded here. The group is reloaded by id, and
                // only the stored copy goes to GroupManagerUtil and is saved below. If the group
                // is not stored, nothing happens.
                contactInfo = CoCore.getAccountStorage().getContactStorage().getContactByUserId(Util.uInt32ToLong(group.getUserID()));
                if (contactInfo == null) {
                    Log.e(TAG, "no groupInfo found.");
                    return;
                }

                GroupManagerUtil.handleModGroupWithOPKickOrQuit(group, contactInfo);
            } else if (optype == 0)
            {
                Log.d(TAG, "ModGroupOptype.OP_UPDATE, id = " + contactInfo.field_userId);

                contactInfo.field_relation = 1;

                // GroupManagerUtil gets the group id and the merged record, which has relation 1,
                // before the save below.
                GroupManagerUtil.updateRelationByModGroup(Util.uInt32ToLong(group.getUserID()), contactInfo);
            } else {
                Log.e(TAG, "unknown optype with " + optype);
                return;
            }

            // The lookup is by username. If the group is missing, it is inserted; otherwise the
            // record is updated.
            ContactInfo queryContact = CoCore.getAccountStorage().getContactStorage().getContactByUserName(contactInfo.field_userName);
            if (Util.isNull(queryContact)) {
                boolean insert = CoCore.getAccountStorage().getContactStorage().insert(contactInfo);
                if (!insert) {
                    Log.e(TAG, "insert mod group failed!!!");
                }
            } else {
                boolean update = CoCore.getAccountStorage().getContactStorage().update(contactInfo);
                if (!update) {
                    Log.e(TAG, "update mod group failed!!!");
                }
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses and logs an account change. The account must carry a username.
     */
    private void handleModAccountCommand(ByteString commandBuffer) {
        if ((null == commandBuffer) || (commandBuffer.size() <= 0)) {
            Log.e(TAG, "empty message command");
            return;
        }

        try {
            CcProtocal.ModAccount modAccount = CcProtocal.ModAccount.parseFrom(commandBuffer);
            if (Util.isNull(modAccount)) {
                Log.e(TAG, "no account mod");
                return;
            }

            CcProtocal.AccountInfo accountInfo = modAccount.getAccountInfo();
            if (Util.isNull(accountInfo) || Util.isNullOrNil(accountInfo.getUserName())) {
                Log.e(TAG, "error account info");
                return;
            }

            Log.d(TAG, "mod account: userName = %s, userId = %d, nickName = %s, headImgLen = %d, "
                            + "hdHeadImgUrl = %s, province = %s, city = %s, country = %s, "
                            + "sex = %d, birthdate = %d, bindMail = %s, bindPhone = %s, "
                            + "bindToysSize = %d, bindPhone = %s, bindMail = %s",
                    accountInfo.getUserName(), Util.uInt32ToLong(accountInfo.getUserID()),
                    accountInfo.getNickName(), accountInfo.getHeadImgBuffer().size(),
                    accountInfo.hasHDHeadImgUrl() ? accountInfo.getHDHeadImgUrl() : "null",
                    accountInfo.hasProvince() ? accountInfo.getProvince() : "null",
                    accountInfo.hasCity() ? accountInfo.getCity() : "null",
                    accountInfo.hasCountry() ? accountInfo.getCountry() : "null",
                    accountInfo.hasSex() ? accountInfo.getSex() : -1,
                    accountInfo.hasBirthdate() ? accountInfo.getBirthdate() : -1,
                    accountInfo.hasBindMail() ? accountInfo.getBindMail() : "null",
                    accountInfo.hasBindPhone() ? accountInfo.getBindPhone() : "null",
                    accountInfo.getBindToyListCount(),
                    accountInfo.getBindPhone(),
                    accountInfo.getBindMail());

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < accountInfo.getBindToyListCount(); i++) {
                CcProtocal.BindToy bindTool = accountInfo.getBindToyList(i);
                if (null == bindTool) {
                    continue;
                }

                // Each bound toy is logged as "id,isAdmin,relationship;", with -1 for any absent
                // field. For example, toy 42 with no isAdmin and relationship 0 logs "42,-1,0;".
                sb.append(((bindTool.hasToyUserId()) ? ("" + bindTool.getToyUserId()) : "-1") + ","
                        + ((bindTool.hasIsAdmin()) ? ("" + bindTool.getIsAdmin()) : "-1") + ","
                        + ((bindTool.hasRelationship()) ? ("" + bindTool.getRelationship()) : "-1")
                        + ";");
            }
            Log.d(TAG, "mod account bind toy list:" + sb.toString());

            CoCore.getUinManager().getUIN();
            List<CcProtocal.BindToy> bindToyList = accountInfo.getBindToyListList();

            final ArrayList<CcProtocal.BindToy> inputBindToyList = new ArrayList<CcProtocal.BindToy>();

            if (Util.isNull(bindToyList) || (bindToyList.size() <= 0)) {
                // may be remove toys
                Log.w(TAG, "this mod account will clear binded toys");
            } else {
                inputBindToyList.addAll(bindToyList);
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    // 处理新消息，更改好友和群组资料等
    private void dealWithCommandItems(List<CcProtocal.CommandItem> commandList) {
        // A null list does nothing. Items are handled one by one on the calling thread, in the
        // order the server sent them. Work that a handler posts to the worker thread may finish
        // after later items.
        if (commandList == null) {
            return;
        }

        Log.d(TAG, "command item size: %d", commandList.size());
        for (CcProtocal.CommandItem commandItem : commandList) {
            int commandId = commandItem.getCommandId();
            ByteString commandBuffer = commandItem.getCommandBuffer();
            Log.d(TAG, "command id:" + commandId);
            switch (commandId) {
                case 1: {
                    Log.d(TAG, "new message");
                    handleNewMessageCommand(commandBuffer);
                    break;
                }
                case 2: {
                    Log.d(TAG, "mod contact");
                    handleModContactCommand(commandBuffer);
                    break;
                }
                case 3: {
                    Log.d(TAG, "mod group");
                    handleModGroupCommand(commandBuffer);
                    break;
                }
                // Command 4 is accepted and ignored.
                case 4: {
                    break;
                }
                case 5: {
                    // 这个是用于同步歌曲故事数目
                    handleModUserOnDemandData(commandBuffer);
                    break;
                }
                case 6: {
                    // 这个是用于指令操作消息的
                    handModOperation(commandBuffer);
                    break;
                }
                default: {
                    Log.e(TAG, "unknown commandId:" + commandId);
                    break;
                }
            }
        }
    }

    /**
     * Handles resource-change commands. The command must parse and carry at least one resource.
     * Each resource with a type sets the matching ResourceUpdateManager flag or starts a fetch.
     * Resources without a type are skipped, and type 3 is accepted without action.
     */
    private void handModOperation(ByteString commandBuffer) {

        Log.enter(TAG);

        if (Util.isNull(commandBuffer)) {
            Log.e(TAG, "data is null");
            return;
        }

        CcProtocal.ModOperationData modOperationData = null;

        try {
            modOperationData = CcProtocal.ModOperationData.parseFrom(commandBuffer.toByteArray());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.e(TAG, "%s", e.toString());
            return;
        }

        // An empty resource list ends handling before the loop.
        if (Util.isNull(modOperationData) || modOperationData.getResourcesList().isEmpty()) {
            Log.e(TAG, "update resource data is null or nil");
            return;
        }

        List<CcProtocal.OperationResource> resourcesList = modOperationData.getResourcesList();
        for(int i=0; i< resourcesList.size(); i++) {
            if (!resourcesList.get(i).hasResourceType()) {
                continue;
            }

            switch (resourcesList.get(i).getResourceType()) {
                case 1:
                    Log.d(TAG,"resource update : home page");
                    ResourceUpdateManager.instance.editAllUpdateHomePageFlag(true);
                    break;
                case 2:
                    Log.d(TAG,"resource update : tingting page");
                    ResourceUpdateManager.instance.editTTPageFlag(true);
                    break;
                case 3:
                    break;
                case 4:
                    Log.d(TAG,"resource update : cradle song page");
                    ResourceUpdateManager.instance.editCradleSongPageFlag(true);
                    break;
                case 5:
                    Log.d(TAG,"resource update : emotion model online or offline");
                    ResourceUpdateManager.instance.getEmotionModelStatueByServer();
                    break;
                case 6:
                    Log.d(TAG,"resource update : emotion model extend, please get update");
                    ResourceUpdateManager.instance.getEmotionResourceByServer();
                    break;
                default:
                    Log.d(TAG, "unknow resource type:" + resourcesList.get(i));
                    break;
            }
        }

    }

    /**
     * Handles on-demand counts. The song and story counts go into the account's SharedPreferences,
     * and FirstPageDataUpdateEvent is then published on the main looper. The event is published
     * even when the commit fails.
     */
    private void handleModUserOnDemandData(ByteString commandBuffer) {
        Log.enter(TAG);

        if (Util.isNull(commandBuffer)) {
            Log.e(TAG, "data is null");
            return;
        }

        CcProtocal.modUserOnDemandData onDemandData = null;

        try {
            onDemandData = CcProtocal.modUserOnDemandData.parseFrom(commandBuffer.toByteArray());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            Log.e(TAG, "%s", e.toString());
            return;
        }

        if (Util.isNull(onDemandData)) {
            Log.e(TAG, "onDemandData is null or nil");
            return;
        }

        CcProtocal.UserOnDemandData userOnDemandData = onDemandData.getUserOnDemandData();
        // If the outer message has no user data, protobuf returns default values, so the counts
        // are stored as 0.
        int songCount = userOnDemandData.getSongCount();
        int storeCount = userOnDemandData.getStoreCount();

        Log.i(TAG, "mod on demand data, song = %d, story = %d", songCount, storeCount);

        String sharedPreferencesName = CoCore.getAccountStorage().getAccountLocalConfigSPPath();
        SharedPreferences sp = COApplicationContext.getContext().getSharedPreferences(sharedPreferencesName, COApplicationContext.getContext().MODE_PRIVATE);
        if (Util.isNull(sp)) {
            Log.e(TAG, "sp is null");
            return;
        }

        boolean commit = sp.edit()
                .putInt("first_page_data_song_count", songCount)
                .putInt("first_page_data_story_count", storeCount)
                .commit();
        if (!commit) {
            Log.e(TAG, "commit failed!!!");
        }

        FirstPageDataUpdateEvent firstPageDataUpdateEvent = new FirstPageDataUpdateEvent();
        CoCore.getEventPool().asyncPublish(firstPageDataUpdateEvent, Looper.getMainLooper());
    }

    /**
     * Handles update errors. Only errType 4 with errCode -15 or -16 counts as one. The scene must
     * be a NetSceneSync with a response. Its primary error message is saved in the global
     * SharedPreferences and then passed to BemeJsonManager.
     */
    private void handleUpdateError(int errType, int errCode, String errMsg, NetSceneBase scene) {
        if (4 == errType && (-15 == errCode || -16 == errCode)) {
            if (Util.isNull(scene)) {
                Log.e(TAG, "scene is null");
                return;
            }

            // The cast relies on the type-3100 registration made in the constructor.
            CcProtocal.SyncResponse response = ((NetSceneSync) scene).getResponse();
            if (Util.isNull(response)) {
                Log.e(TAG, "response obj is not found");
                return;
            }

            String baseErrMsg = response.getPrimaryResp().getErrormsg();
            Log.d(TAG, "syncResponse base errmsg = " + baseErrMsg);

            String accountConfigSPPath = AccountStorage.getGlobalLocalConfigSPPath();
            SharedPreferences sp = COApplicationContext.getContext().getSharedPreferences(accountConfigSPPath, COApplicationContext.getContext().MODE_PRIVATE);
            if (sp != null) {
                // Written with a synchronous commit whose result is ignored. The JSON is handed to
                // BemeJsonManager whether or not it was saved.
                sp.edit().putString("default_preference_key_recommend_update_json", baseErrMsg).commit();
            }

            BemeJsonManager.handleTypeJsonStr(baseErrMsg);
            return;
        } else {
            Log.e(TAG, "this is not update error. errType = %d, errCode = %d", errType, errCode);
        }
    }


    /**
     * Finishes a sync. Update errors are handled first. Then the commands of a successful reply
     * are applied, and the run and wait state is read under the lock while the running flag is
     * cleared. After that the method starts a continuation, or invokes the callbacks and starts a
     * pending request.
     */
    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        Log.d(TAG, "sync onSceneEnd: errType = " + errType + " errCode = " + errCode + " errMsg = " + errMsg);

        if (Util.isNull(scene)) {
            Log.e(TAG, "scene is null");
            return;
        }

        // code if has an update event
        if ((4 == errType && -15 == errCode)
            || (4 == errType && -16 == errCode)) {
            // handle this error code
            handleUpdateError(errType, errCode, errMsg, scene);

            // For -15 only the running flag is cleared. The callbacks are not invoked, the run
            // fields stay as they are, and the wait fields are not started here.
            if (-15 == errCode) {
                Log.d(TAG, "force update");
                safeRun(mSyncLock, new Runnable() {
                    @Override
                    public void run() {
                        mIsSyncRunning = false;
                    }
                });
                return;
            } else {
                Log.d(TAG, "recommend update");
                // 更新错误已经被处理，因此覆盖掉错误码
                errType = 0;
                // For -16, clearing the codes makes the rest of the method treat the reply as a
                // success, so its commands are still applied.
                errCode = 0;
            }
        }

        int continueFlag = 0;
        // Commands are applied before the lock is taken. A doSyncImpl call that comes in meanwhile
        // still sees the running flag set, and its request is merged into the wait fields.
        if (errType == 0 && errCode == 0 && scene != null) {
            NetSceneSync sync = (NetSceneSync) scene;
            continueFlag = sync.getContinueFlag();
            dealWithCommandItems(sync.getCommandList());
        }

        final ArrayList<IOnSyncEnd> callbacks = new ArrayList<IOnSyncEnd>();
        final LongWrapper runScene = new LongWrapper();
        final LongWrapper runSelector = new LongWrapper();
        final LongWrapper waitScene = new LongWrapper();
        final LongWrapper waitSelector = new LongWrapper();
        safeRun(mSyncLock, new Runnable() {
            @Override
            public void run() {
                callbacks.addAll(mRunSyncCallbacks);
                runScene.value = mRunScene;
                runSelector.value = mRunSelector;
                waitScene.value = mWaitScene;
                waitSelector.value = mWaitSelector;
                mIsSyncRunning = false;
            }
        });

        // continue doScene
        if (continueFlag != 0
                && errType == 0 && errCode == 0) {
            Log.i(TAG, "continue sync, continueFlag = %d", continueFlag);
            // Bit 0x40 of the continue flag also starts an SNS sync. For example, a continueFlag
            // of 0x42 triggers it, and 0x02 does not.
            if ((continueFlag & 0x40) != 0) {
                SnsSyncManager.INSTANCE.doSnsSync();
            }

            // The same scene runs again with the continue bits added. For example, selector 9 with
            // continueFlag 0x42 becomes 75. The run callbacks are carried over, so they fire only
            // when the whole chain ends. doSyncImpl also folds any pending wait request into this
            // run, and the wait scene is overwritten by runScene.
            SyncManager.INSTANCE.doSyncImpl(runScene.value, runSelector.value | continueFlag, callbacks);
        } else {
            // The callbacks get the final codes, on their own thread.
            doCallbacks(callbacks, errType, errCode, errMsg, scene);

            // continue next sync
            if ((errType == 0 && errCode == 0) || 3 == errType) {
                // The pending request is started with a null list because its callbacks already
                // sit in mWaitSyncCallbacks. doSyncImpl merges in nothing new and promotes them
                // with the rest of the wait fields.
                if (0l != waitSelector.value) {
                    SyncManager.INSTANCE.doSyncImpl(waitScene.value, waitSelector.value, null);
                }
            } else {
                Log.e(TAG, "remote error occur, stop sync service");
            }
        }
    }


    /**
     * Notifies a caller that its sync finished. It receives the scene-end codes, or (3, -1, "can
     * not start sync", null) when the scene could not be queued. Calls arrive on a background
     * thread started by doCallbacks.
     */
    public interface IOnSyncEnd {
        public void OnSyncEnd(int errType, int errCode, String errMsg, NetSceneBase scene);
    }
}
