package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;

import com.dallavo.coapi.sdk.protocal.CONetResult;

import org.junit.Test;

/** COAccountManager2 sends the account jobs over the link: SMS codes 3110/3111/3112, register 3102, reset 3103. */
public class COAccountManager2Test extends LinkTestBase {

    private static final String PHONE = "13700000002";
    private final COAccountManager2 m = new COAccountManager2();

    /**
     * Returns the value so each call can sit inside its assert.
     */
    private <T> T await(Result<T> r) throws Exception {
        LinkTestBase.await(r);
        return r.value;
    }

    private CONetResult.COLoginResult login(String password) throws Exception {
        final Result<CONetResult.COLoginResult> r = new Result<>();
        m.loginByPassword(PHONE, password, (result, uid, msg) -> r.value = result);
        return await(r);
    }

    /** The register code registers the phone (a wrong code does not); the password then logs in. */
    @Test
    public void registerWithCode() throws Exception {
        final Result<CONetResult.COGetRegistVerifyCodeResult> code = new Result<>();
        m.getRegistVerifyCode(PHONE, (result, id) -> code.value = result);
        assertEquals(CONetResult.COGetRegistVerifyCodeResult.SUCCESS, await(code));

        final Result<CONetResult.CORegisterResult> wrong = new Result<>();
        // The wrong code goes first, while the phone is unregistered. A later failure would have a
        // second cause.
        m.register(PHONE, "pass2", "nope", (result, name) -> wrong.value = result);
        assertEquals(CONetResult.CORegisterResult.ERR_INCORRET_VERIFY_CODE, await(wrong));
        final Result<CONetResult.CORegisterResult> registered = new Result<>();
        // Register codes are read under kind 1; 3111 login codes use kind 2, reset codes kind 3.
        m.register(PHONE, "pass2", state.pin(PHONE, 1), (result, name) -> registered.value = result);
        assertEquals(CONetResult.CORegisterResult.SUCCESS, await(registered));
        // The login succeeds only if register stored "pass2" for this phone.
        assertEquals(CONetResult.COLoginResult.SUCCESS, login("pass2"));
    }

    /** The reset code sets the new password, which then logs in. */
    @Test
    public void resetPasswordWithCode() throws Exception {
        // The reset code is only asked for an account that exists, so one is added with "old".
        state.addAccount(PHONE, "old");
        final Result<CONetResult.COGetResetVerifyCodeResult> code = new Result<>();
        m.getResetPwdVerifyCode(PHONE, (result, id) -> code.value = result);
        assertEquals(CONetResult.COGetResetVerifyCodeResult.SUCCESS, await(code));
        final Result<CONetResult.COResetPwdResult> reset = new Result<>();
        m.resetPassword(PHONE, state.pin(PHONE, 3), "new3", (result, id) -> reset.value = result);
        assertEquals(CONetResult.COResetPwdResult.SUCCESS, await(reset));
        // The old password must now fail with ERROR_PWD, not just the new one pass.
        assertEquals(CONetResult.COLoginResult.ERROR_PWD, login("old"));
        assertEquals(CONetResult.COLoginResult.SUCCESS, login("new3"));
    }

    /** The login code (3111) logs the phone in; a phone not registered gets none. */
    @Test
    public void loginWithCode() throws Exception {
        // Only PHONE is registered. "13700000003" is never added, so its code request gets
        // ERR_PHONE_NO_REGISTER.
        state.addAccount(PHONE, "pw");
        final Result<CONetResult.COGetLoginVerifyCodeResult> none = new Result<>();
        m.getLoginVerifyCode("13700000003", (result, id) -> none.value = result);
        assertEquals(CONetResult.COGetLoginVerifyCodeResult.ERR_PHONE_NO_REGISTER, await(none));
        final Result<CONetResult.COGetLoginVerifyCodeResult> code = new Result<>();
        m.getLoginVerifyCode(PHONE, (result, id) -> code.value = result);
        assertEquals(CONetResult.COGetLoginVerifyCodeResult.SUCCESS, await(code));
        final Result<CONetResult.COLoginResult> r = new Result<>();
        // Login codes are read under kind 2.
        m.loginByVerifyCode(PHONE, state.pin(PHONE, 2), (result, uid, msg) -> r.value = result);
        assertEquals(CONetResult.COLoginResult.SUCCESS, await(r));
    }
}
