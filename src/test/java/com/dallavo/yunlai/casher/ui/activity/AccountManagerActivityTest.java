package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import standin.State;

/** The account screen: the phone shown, change password, change phone, logout. */
public class AccountManagerActivityTest extends ScreenTestBase {
    private static final String PHONE = "13900000501";
    private static final String NEW = "13900000502";

    private static String shown(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_phone_num)).getText().toString();
    }

    @Test
    public void logoutClearsPasswordAndReturnsToEntry() throws Exception {
        State.Account a = loggedIn(PHONE, "secret1");
        AccountManagerActivity m = launch(AccountManagerActivity.class, new Intent());
        assertEquals(PHONE, shown(m));
        click(m, R.id.btn_logout);
        right(awaitDialog());

        await(m::isFinishing);
        assertNull(state.session(a.uid));
        // The saved password entry for the phone stays but is emptied, so a null here would also
        // fail.
        assertEquals("", prefs().getString(USER + PHONE, null));
        assertEquals(0, AccountInfoManager.getInstance().getUserID());
        // Logout ends the session on the server as well as locally.
        started(m, RegisterOrLoginActivity.class);
    }

    /** The new phone logs in then; the screen shows it and the saved phone and password follow. */
    @Test
    public void changePhoneThenShownAndSavedPhoneFollow() throws Exception {
        State.Account a = loggedIn(PHONE, "secret1");
        AccountManagerActivity m = launch(AccountManagerActivity.class, new Intent());
        click(m, R.id.tv_item_phone);
        // The change screen is started for a result. The test launches it by hand with that
        // intent, and at the RESULT_OK check hands its result back to the account screen.
        ShadowActivity.IntentForResult req = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(AccountManagerActivity.REQ_UPDATE_PHONE, req.requestCode);
        ChangePhoneNumActivity c = launch(ChangePhoneNumActivity.class, req.intent);
        assertEquals("当前手机号：" + PHONE, ((TextView) c.findViewById(R.id.tv_current_phone)).getText().toString());
        type(c, R.id.det_phone, NEW);
        click(c, R.id.btn_get_verify);
        awaitToast("验证码已发送给" + NEW);
        // Commit stays disabled until a code is typed.
        assertFalse(c.findViewById(R.id.btn_commit).isEnabled());
        type(c, R.id.det_verify_code, state.pin(NEW, 4));
        click(c, R.id.btn_commit);
        await(c::isFinishing);
        assertEquals(a.uid, state.account(NEW).uid);

        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        shadowOf(m).receiveResult(req.intent, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        assertEquals(NEW, shown(m));
        // USER holds the last phone, and USER + phone holds that phone's password. Both move to
        // the new number.
        assertEquals(NEW, prefs().getString(USER, null));
        assertEquals("secret1", prefs().getString(USER + NEW, null));
        click(m, R.id.tv_account_pwd);
        assertEquals(NEW, started(m, ForgetPwdActivity.class).getStringExtra("extra_phone"));
    }

    /** A phone already registered gets no code (the countdown stops); a wrong code changes nothing. */
    @Test
    public void changePhoneToRegisteredOrWithWrongCode() throws Exception {
        State.Account a = loggedIn(PHONE, "secret1");
        state.addAccount("13900000503", "x");
        ChangePhoneNumActivity c = launch(ChangePhoneNumActivity.class, new Intent());
        type(c, R.id.det_phone, "13900000503");
        click(c, R.id.btn_get_verify);
        awaitToast("该手机号已被注册！");
        // The refused request re-enables the button at once instead of counting down.
        assertTrue(c.findViewById(R.id.btn_get_verify).isEnabled());

        type(c, R.id.det_phone, NEW);
        click(c, R.id.btn_get_verify);
        awaitToast("验证码已发送给" + NEW);
        // Any code but the one sent; "111111" is used in case that one is "000000".
        type(c, R.id.det_verify_code, "000000".equals(state.pin(NEW, 4)) ? "111111" : "000000");
        click(c, R.id.btn_commit);
        awaitToast("更改手机号失败，请重试");
        assertFalse(c.isFinishing());
        // A failed change leaves the server account on the old phone.
        assertEquals(PHONE, state.account(a.uid).phone);
    }
}
