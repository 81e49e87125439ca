package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;

import com.dallavo.coapi.core.coapi.CoapiAppOfflineNotify;
import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** COAccountManager's link calls besides login: third-party auth (3143), change phone (3131/3132), and the offline notice. */
public class COAccountManagerLinkTest extends SpeakerTestBase {

    private final COAccountManager m = new COAccountManager();

    /**
     * Returns the uid on success and the negated result ordinal on failure, so one int carries
     * both.
     */
    private int thirdAuth(String openId) throws Exception {
        final Result<Integer> r = new Result<>();
        m.thirdAuth("wechat", openId, new COAccountCallback.OnThirdAuthCallback() {
            @Override
            public void onSucceed(int uid) {
                r.value = uid;
            }

            @Override
            public void onFailed(CONetResult.COThirdAuthResult result, String msg) {
                r.value = -result.ordinal();
            }
        });
        await(r);
        return r.value;
    }

    /** A platform's open id gets its own user, the same one each time. */
    @Test
    public void thirdAuthLogsInPlatformUser() throws Exception {
        int uid = thirdAuth("openid-1");
        // The state keys a third-party account as platform, a colon, then the open id.
        assertEquals(state.account("wechat:openid-1").uid, uid);
        // A second auth with the same open id must return the same uid, not create a user.
        assertEquals(uid, thirdAuth("openid-1"));
    }

    /** The code sent to a new phone moves the account there; the new phone then logs in. A phone in use gets no code. */
    @Test
    public void updatePhoneNumber() throws Exception {
        // Another account holds this phone, so the code request must fail with ERR_HAD_REGISTER.
        state.addAccount("13700000008", "other");
        final Result<CONetResult.COGetUpdatePhoneVerifyCodeResult> taken = new Result<>();
        m.getUpdatePhoneVerifyCode("13700000008", result -> taken.value = result);
        await(taken);
        assertEquals(CONetResult.COGetUpdatePhoneVerifyCodeResult.ERR_HAD_REGISTER, taken.value);

        final Result<CONetResult.COGetUpdatePhoneVerifyCodeResult> code = new Result<>();
        m.getUpdatePhoneVerifyCode("13700000005", result -> code.value = result);
        await(code);
        assertEquals(CONetResult.COGetUpdatePhoneVerifyCodeResult.SUCCESS, code.value);
        final Result<CONetResult.COCommonResult> updated = new Result<>();
        // Update-phone codes are read under kind 4.
        m.updatePhoneNumber("13700000005", state.pin("13700000005", 4), result -> updated.value = result);
        await(updated);
        assertEquals(CONetResult.COCommonResult.SUCCESS, updated.value);
        // The logged-in user from SpeakerTestBase now has the new phone; no new account was made.
        assertEquals("13700000005", state.account(user.uid).phone);
        // The password is unchanged by the move, so PASSWORD logs in on the new phone.
        assertEquals(CONetResult.COLoginResult.SUCCESS, COAccountManagerTest.login(m, "13700000005", PASSWORD, false).value);
    }

    /** When the stored password no longer authenticates, the offline broadcast reaches addNotify's callback. */
    @Test
    public void offlineNoticeAfterFailedAutoAuth() throws Exception {
        // the receiver is registered once per process; a test's application is new, so register it again
        Field f = CoapiAppOfflineNotify.class.getDeclaredField("mAppOfflineReceiver");
        f.setAccessible(true);
        f.set(CoapiAppOfflineNotify.getInstance(), null);
        CoapiAppOfflineNotify.getInstance().init(RuntimeEnvironment.getApplication());

        final Result<Boolean> notified = new Result<>();
        COAccountCallback.OnOfflineNotify cb = () -> notified.value = true;
        // addNotify is static, so the finally removes the callback before the next test.
        COAppOfflineNotify.addNotify(cb);
        try {
            // The state's password now differs from the one the client stored, so the auto auth
            // fails.
            user.md5Password = MD5.getMessageDigest("changed".getBytes());
            // Release and the server logout force the next command to auto auth.
            COApiPlatform.release();
            state.logout(user.uid);
            // Any link command starts the auto auth. The null callback is fine because only the
            // offline notice is awaited.
            new CODevSettingManager().getDeviceVolume(dev.id, null);
            await(notified);
        } finally {
            COAppOfflineNotify.removeNotify(cb);
        }
    }
}
