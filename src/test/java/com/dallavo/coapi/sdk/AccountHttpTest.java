package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;

import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;

import org.junit.Test;

import java.util.Arrays;

import standin.State;

/** The account jobs COAccountManager does over HTTP: register, reset password, feedback. */
public class AccountHttpTest extends LinkTestBase {

    private final COAccountManager m = new COAccountManager();

    /** The SMS code issued for the phone registers it with the password, which then logs in. */
    @Test
    public void registerWithSmsCode() throws Exception {
        final Result<CONetResult.COGetRegistVerifyCodeResult> code = new Result<>();
        m.getRegistVerifyCode("13900000001", (result, msg) -> code.value = result);
        await(code);
        assertEquals(CONetResult.COGetRegistVerifyCodeResult.SUCCESS, code.value);
        // Reads back the code the state issued to this phone under kind 1, the same kind the
        // register tests in COAccountManager2Test use.
        String pin = state.pin("13900000001", 1);

        // The wrong code is tried while the phone is still unregistered, so its
        // ERR_INCORRET_VERIFY_CODE comes from the code and not from an existing account. Appending
        // "0" makes it differ from the issued code.
        assertEquals(CONetResult.CORegisterResult.ERR_INCORRET_VERIFY_CODE, register(pin + "0"));
        assertEquals(CONetResult.CORegisterResult.SUCCESS, register(pin));
        State.Account a = state.account("13900000001");
        // Logs in with the password register() always sends, so a success shows the registration
        // set it.
        Result<CONetResult.COLoginResult> login = COAccountManagerTest.login(m, "13900000001", "secret-new", false);
        assertEquals(CONetResult.COLoginResult.SUCCESS, login.value);
        assertEquals(a.uid, login.uid);
    }

    /**
     * Always registers the same phone with "secret-new", which the login above relies on.
     */
    private CONetResult.CORegisterResult register(String pin) throws Exception {
        final Result<CONetResult.CORegisterResult> r = new Result<>();
        m.register("13900000001", "secret-new", pin, (result, msg) -> r.value = result);
        await(r);
        return r.value;
    }

    /** After a reset with the SMS code the new password logs in and the old one fails. */
    @Test
    public void resetPasswordWithSmsCode() throws Exception {
        state.addAccount("13900000002", "old-secret");
        final Result<CONetResult.COGetResetVerifyCodeResult> code = new Result<>();
        m.getResetPwdVerifyCode("13900000002", (result, msg) -> code.value = result);
        await(code);
        assertEquals(CONetResult.COGetResetVerifyCodeResult.SUCCESS, code.value);

        final Result<CONetResult.COResetPwdResult> r = new Result<>();
        // A reset code is read under kind 3, not the register kind 1.
        m.resetPassword("13900000002", state.pin("13900000002", 3), "new-secret", (result, msg) -> r.value = result);
        await(r);
        assertEquals(CONetResult.COResetPwdResult.SUCCESS, r.value);
        assertEquals(CONetResult.COLoginResult.ERROR_PWD, COAccountManagerTest.login(m, "13900000002", "old-secret", false).value);
        assertEquals(CONetResult.COLoginResult.SUCCESS, COAccountManagerTest.login(m, "13900000002", "new-secret", false).value);
    }

    /** A feedback reaches the feedback server with its picture URLs joined by commas. */
    @Test
    public void uploadFeedback() throws Exception {
        final Result<String> r = new Result<>();
        m.uploadFeedback(1, 20001, "no sound", "13900000003", "speaker", Arrays.asList("http://p/1.jpg", "http://p/2.jpg"), "10001",
                new COAccountCallback.OnUploadFeedbackCallback() {
                    @Override
                    public void onSuccess(String json) {
                        r.value = json;
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Sets r on failure as well, so the wait ends and the feedback count
                        // decides the test.
                        r.value = "error " + errorMsg;
                    }
                });
        await(r);
        assertEquals(1, state.feedbacks.size());
        assertEquals("http://p/1.jpg,http://p/2.jpg", state.feedbacks.get(0).get("picture_urls"));
    }
}
