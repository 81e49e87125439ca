package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;

import com.dallavo.coapi.sdk.callback.CORecPushMsgCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;

import org.junit.Test;

import standin.State;

public class CORecPushManagerTest extends LinkTestBase {

    /** A push the server sends to a logged-in user reaches a callback whose types mask holds its bit, and no other. */
    @Test
    public void pushReachesCallbackOfItsMask() throws Exception {
        State.Account a = state.addAccount("13800000003", "secret3");
        assertEquals(CONetResult.COLoginResult.SUCCESS,
                COAccountManagerTest.login(new COAccountManager(), "13800000003", "secret3", false).value);
        final Result<Integer> first = new Result<Integer>();
        CORecPushMsgCallback cb = new CORecPushMsgCallback() {
            @Override
            public void onRecPush(int status) {
                // Only the first push is kept, so a wrongly delivered earlier push would show
                // here.
                if (first.value == null) {
                    first.value = status;
                }
            }
        };
        // The mask is the bitwise OR of two type bits; SYNC_APP_MEDIA_LIST is not among them.
        int types = CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED | CORecPushManager.Type.SYNC_APP_MEDIA_STATUS;
        CORecPushManager.addRecPushCallback(types, cb);
        try {
            // Sent first and outside the mask. If it reached the callback, first would hold it and
            // the assertion below would fail.
            server.push(a.uid, CORecPushManager.Type.SYNC_APP_MEDIA_LIST);
            assertEquals(1, server.push(a.uid, CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED));
            await(first);
            assertEquals(CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED, (int) first.value);
        } finally {
            CORecPushManager.removeRecPushCallBack(types, cb);
        }
    }
    /** Callbacks that remove themselves when a push arrives all get that push. */
    @Test
    public void callbacksRemovingThemselvesAllGetThePush() throws Exception {
        State.Account a = state.addAccount("13800000013", "secret13");
        assertEquals(CONetResult.COLoginResult.SUCCESS,
                COAccountManagerTest.login(new COAccountManager(), "13800000013", "secret13", false).value);
        final int type = CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED;
        final Result<Integer> first = new Result<Integer>();
        final Result<Integer> second = new Result<Integer>();
        // Both callbacks share one type and remove themselves during delivery. If removing the
        // first skipped the second, await(second) would time out.
        for (final Result<Integer> r : new Result[]{first, second}) {
            CORecPushManager.addRecPushCallback(type, new CORecPushMsgCallback() {
                @Override
                public void onRecPush(int status) {
                    r.value = status;
                    CORecPushManager.removeRecPushCallBack(type, this);
                }
            });
        }
        server.push(a.uid, type);
        await(first);
        await(second);
    }
}
