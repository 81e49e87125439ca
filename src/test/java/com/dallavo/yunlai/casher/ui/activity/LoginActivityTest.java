package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.State;

/** Password and SMS-code login; the saved phone; flag 1 goes on to the account screen. */
public class LoginActivityTest extends ScreenTestBase {
    private static final String PHONE = "13900000201";

    /**
     * Starts the screen through LoginActivity.start from a plain host, so the flag reaches it in
     * the intent the app itself builds.
     */
    private LoginActivity open(int flag) {
        Activity host = host();
        LoginActivity.start(host, flag);
        return launch(LoginActivity.class, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void passwordLoginSavesAccountAndOpensAccountManager() throws Exception {
        State.Account a = state.addAccount(PHONE, "secret1");
        // Only the user name is saved, not its password, so the phone is prefilled and login stays
        // disabled until a password is typed.
        prefs().edit().putString(USER, PHONE).commit();
        consent(true);
        LoginActivity l = open(1);
        assertEquals(PHONE, ((EditText) l.findViewById(R.id.det_phone_num).findViewById(R.id.et_content)).getText().toString());
        assertFalse(l.findViewById(R.id.btn_login).isEnabled());
        type(l, R.id.det_password, "secret1");
        click(l, R.id.btn_login);

        // Login completes asynchronously; wait for the screen to finish before checking the
        // session and prefs.
        await(l::isFinishing);
        assertNotNull(state.session(a.uid));
        assertEquals(a.uid, AccountInfoManager.getInstance().getUserID());
        // The password is saved under USER + phone, next to the user name kept under USER.
        assertEquals("secret1", prefs().getString(USER + PHONE, null));
        started(l, AccountManagerActivity.class);
    }

    @Test
    public void smsCodeLogin() throws Exception {
        State.Account a = state.addAccount(PHONE, "secret1");
        consent(true);
        // With flag 3 nothing further is started after login.
        LoginActivity l = open(3);
        click(l, R.id.btn_login_mode);
        type(l, R.id.det_phone_num, "13900000299");
        click(l, R.id.btn_get_verify);
        awaitToast("该手机号未注册，请先注册");

        type(l, R.id.det_phone_num, PHONE);
        click(l, R.id.btn_get_verify);
        awaitToast("验证码已发送至" + PHONE);
        // The get-code button stays disabled after a code is sent.
        assertFalse(l.findViewById(R.id.btn_get_verify).isEnabled());
        // The second argument is 2 on this path and 1 in RegisterActivityTest.
        type(l, R.id.det_verify_code, state.pin(PHONE, 2));
        click(l, R.id.btn_login);
        await(l::isFinishing);
        assertEquals(a.uid, AccountInfoManager.getInstance().getUserID());
        assertEquals(PHONE, prefs().getString(USER, null));
        assertNull(shadowOf(l).getNextStartedActivity());
    }

    /** Without consent nothing is sent; a wrong password and an unknown phone are told; forgot it. */
    @Test
    public void consentAndWrongPasswordOrPhone() throws Exception {
        State.Account a = state.addAccount(PHONE, "secret1");
        LoginActivity l = open(1);
        type(l, R.id.det_phone_num, PHONE);
        type(l, R.id.det_password, "secret2");
        click(l, R.id.btn_login);
        // Read at once, without await: the refusal is shown before any request is sent.
        assertEquals(CONSENT, ShadowToast.getTextOfLatestToast());

        click(l, R.id.img_consent);
        click(l, R.id.btn_login);
        awaitToast("密码错误");
        type(l, R.id.det_phone_num, "13900000298");
        click(l, R.id.btn_login);
        awaitToast("该手机号未注册，请先注册");
        // Neither failure creates a session or closes the screen.
        assertNull(state.session(a.uid));
        assertFalse(l.isFinishing());
        click(l, R.id.btn_forget_password);
        started(l, ForgetPwdActivity.class);
    }

    /** Login is enabled only for an 11-digit phone starting with 1 and a 6 to 16 character password. */
    @Test
    public void inputChecksGateLogin() {
        LoginActivity l = open(1);
        EditText phone = (EditText) l.findViewById(R.id.det_phone_num).findViewById(R.id.et_content);
        type(l, R.id.det_password, "123456");
        // Twelve digits are typed and eleven kept, so the field caps the phone at 11 characters.
        type(l, R.id.det_phone_num, "139000002011");
        assertEquals("13900000201", phone.getText().toString());
        assertTrue(l.findViewById(R.id.btn_login).isEnabled());
        // A leading 2 or only ten digits both disable login.
        for (String bad : new String[]{"23900000201", "1390000020"}) {
            type(l, R.id.det_phone_num, bad);
            assertFalse(bad, l.findViewById(R.id.btn_login).isEnabled());
        }
        type(l, R.id.det_phone_num, PHONE);
        // 5 and 17 characters lie just outside the 6 to 16 range.
        for (String bad : new String[]{"12345", "12345678901234567"}) {
            type(l, R.id.det_password, bad);
            assertFalse(bad, l.findViewById(R.id.btn_login).isEnabled());
        }
        // In SMS mode login is disabled again until a code is typed.
        click(l, R.id.btn_login_mode);
        assertFalse(l.findViewById(R.id.btn_login).isEnabled());
        // Seven digits are typed and six kept.
        type(l, R.id.det_verify_code, "1234567");
        assertEquals("123456", ((EditText) l.findViewById(R.id.det_verify_code).findViewById(R.id.et_content)).getText().toString());
        assertTrue(l.findViewById(R.id.btn_login).isEnabled());
    }
}
