package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.callback.CORecPushMsgCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.coapi.utils.AccStorageUtil;

import org.junit.Test;

import standin.State;

/**
 * A command sent while the dispatcher has no session waits in its queue for an auto auth from the
 * stored phone and password.
 */
public class AutoAuthTest extends LinkTestBase {

    /**
     * A fresh COAccountManager each time, so nothing the test holds stands in for the stored
     * credentials.
     */
    static Result<Boolean> logout() throws Exception {
        final Result<Boolean> r = new Result<Boolean>();
        new COAccountManager().logout(new COAccountCallback.OnLogoutCallback() {
            @Override
            public void onResult(boolean success) {
                r.value = success;
            }
        });
        await(r);
        return r;
    }

    /** After a restart the stored credentials auth first, then the queued logout goes out. */
    @Test
    public void queuedCommandAuthsFromStoredCredentials() throws Exception {
        State.Account a = state.addAccount("13800000004", "secret4");
        // Logged in with true here, since the later auto auth reads the stored phone and password.
        assertEquals(CONetResult.COLoginResult.SUCCESS,
                COAccountManagerTest.login(new COAccountManager(), "13800000004", "secret4", true).value);
        // Release and the server logout leave no session on either side, so the logout must queue
        // and wait for an auto auth.
        COApiPlatform.release();
        state.logout(a.uid);

        assertTrue(logout().value);
        // Only a logout that went out after the auth clears the session.
        assertNull(state.session(a.uid));
    }

    /** Without stored credentials the queued command fails and the app gets push 1. */
    @Test
    public void withoutCredentialsQueuedCommandFailsAndPushes1() throws Exception {
        AccStorageUtil.getInstance().setPhone("");
        final Result<Integer> push = new Result<Integer>();
        CORecPushMsgCallback cb = new CORecPushMsgCallback() {
            @Override
            public void onRecPush(int status) {
                push.value = status;
            }
        };
        // The callback is static, so the finally removes it; later tests would otherwise still
        // receive pushes.
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_CANNO_AUTO_LOGIN, cb);
        try {
            assertFalse(logout().value);
            assertNotNull(push.value);
        } finally {
            CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_CANNO_AUTO_LOGIN, cb);
        }
    }
    /** The server ends the session; the next command auths from the stored credentials and is resent. */
    @Test
    public void sessionTimeoutAuthsAndResends() throws Exception {
        State.Account a = state.addAccount("13800000005", "secret5");
        assertEquals(CONetResult.COLoginResult.SUCCESS,
                COAccountManagerTest.login(new COAccountManager(), "13800000005", "secret5", true).value);
        // No release here: the client still holds a session the server has ended, so the command
        // meets the timeout first.
        state.logout(a.uid);

        assertTrue(logout().value);
        assertNull(state.session(a.uid));
    }
}
