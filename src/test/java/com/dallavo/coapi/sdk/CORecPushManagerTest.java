package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;

import com.dallavo.coapi.sdk.callback.CORecPushMsgCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;

import org.junit.Test;

import standin.State;

public class CORecPushManagerTest extends LinkTestBase {

    /** A push the server sends to a logged-in user reaches the callback of its type. */
    @Test
    public void pushReachesCallback() throws Exception {
        State.Account a = state.addAccount("13800000003", "secret3");
        assertEquals(CONetResult.COLoginResult.SUCCESS,
                COAccountManagerTest.login(new COAccountManager(), "13800000003", "secret3", false).value);
        final Result<Integer> got = new Result<Integer>();
        CORecPushMsgCallback cb = new CORecPushMsgCallback() {
            @Override
            public void onRecPush(int status) {
                got.value = status;
            }
        };
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED, cb);
        try {
            assertEquals(1, server.push(a.uid, CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED));
            await(got);
            assertEquals(CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED, (int) got.value);
        } finally {
            CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED, cb);
        }
    }
}
