package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.coapi.utils.AccStorageUtil;

import org.junit.Test;

import standin.State;

public class COAccountManagerTest extends LinkTestBase {

    /**
     * Runs one password login and waits on r; r.uid holds the userId the callback gave and r.value
     * the result.
     */
    static Result<CONetResult.COLoginResult> login(COAccountManager m, String phone, String password, boolean auto) throws Exception {
        final Result<CONetResult.COLoginResult> r = new Result<CONetResult.COLoginResult>();
        COAccountCallback.OnLoginCallback cb = new COAccountCallback.OnLoginCallback() {
            @Override
            public void onResult(CONetResult.COLoginResult result, int userId, String msg) {
                r.uid = userId;
                r.value = result;
            }
        };
        // Both login methods report through the same callback, so the callers can compare either
        // path the same way.
        if (auto) {
            m.loginAutoByPassword(phone, password, cb);
        } else {
            m.loginByPassword(phone, password, cb);
        }
        await(r);
        return r;
    }

    /**
     * A known account logs in and gets its uid (its storage opens for it); a wrong password is
     * ERROR_PWD. Without a valid app token, login fetches one first.
     */
    @Test
    public void loginByPassword() throws Exception {
        State.Account a = state.addAccount("13800000001", "secret1");
        COAccountManager m = new COAccountManager();
        // Clearing the stored token (empty, 0) makes login fetch an app token first, as the test's
        // Javadoc requires.
        AccStorageUtil.getInstance().setToken("", 0);

        // The wrong password goes first on the same manager, so a failed attempt must not keep the
        // next one from succeeding.
        Result<CONetResult.COLoginResult> wrong = login(m, "13800000001", "nope", false);
        assertEquals(CONetResult.COLoginResult.ERROR_PWD, wrong.value);

        Result<CONetResult.COLoginResult> ok = login(m, "13800000001", "secret1", false);
        assertEquals(CONetResult.COLoginResult.SUCCESS, ok.value);
        assertEquals(a.uid, ok.uid);
        // Success must leave a server session for the uid, and the account storage must be opened
        // for that same uid.
        assertNotNull(state.session(a.uid));
        assertEquals(a.uid, CoCore.getAccountStorage().getUIN());
    }

    /** The SMS code the stand-in issued for the phone logs it in. */
    @Test
    public void loginByVerifyCode() throws Exception {
        State.Account a = state.addAccount("13800000002", "secret2");
        COAccountManager m = new COAccountManager();
        final Result<CONetResult.COGetLoginVerifyCodeResult> code = new Result<CONetResult.COGetLoginVerifyCodeResult>();
        m.getLoginVerifyCode("13800000002", new COAccountCallback.OnGetLoginVerifyCodeCallback() {
            @Override
            public void onResult(CONetResult.COGetLoginVerifyCodeResult result, String msg) {
                code.value = result;
            }
        });
        await(code);
        assertEquals(CONetResult.COGetLoginVerifyCodeResult.SUCCESS, code.value);

        final Result<CONetResult.COLoginResult> r = new Result<CONetResult.COLoginResult>();
        // The code is read from the server state for this phone, so it exists only after
        // getLoginVerifyCode above succeeded.
        m.loginByVerifyCode("13800000002", state.pin("13800000002", 2), new COAccountCallback.OnLoginCallback() {
            @Override
            public void onResult(CONetResult.COLoginResult result, int userId, String msg) {
                r.uid = userId;
                r.value = result;
            }
        });
        await(r);
        assertEquals(CONetResult.COLoginResult.SUCCESS, r.value);
        assertEquals(a.uid, r.uid);
    }
}
