package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.yunlai.casher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.State;

/** Resetting the password with the SMS code sent to the phone. */
public class ForgetPwdActivityTest extends ScreenTestBase {
    private static final String PHONE = "13900000401";

    @Test
    public void resetWithSmsCode() throws Exception {
        State.Account a = state.addAccount(PHONE, "secret1");
        Activity host = host();
        // start() only queues an intent on the host; launching from that intent delivers the phone
        // extra the way the app does.
        ForgetPwdActivity.start(host, PHONE);
        ForgetPwdActivity f = launch(ForgetPwdActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals("重置密码", ((TextView) f.findViewById(R.id.tv_label_title)).getText().toString());
        click(f, R.id.btn_get_verify);
        awaitToast("获取验证码成功");
        // The code the server issued for this phone.
        type(f, R.id.det_verify_code, state.pin(PHONE, 3));
        type(f, R.id.det_password, "secret2");
        click(f, R.id.btn_commit);

        await(f::isFinishing);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        // The server keeps the MD5 of the new password.
        assertEquals(MD5.getMessageDigest("secret2".getBytes()), a.md5Password);
    }

    /** An unknown phone gets no code; a wrong code leaves the password as it was. */
    @Test
    public void unknownPhoneAndWrongCode() throws Exception {
        State.Account a = state.addAccount(PHONE, "secret1");
        String before = a.md5Password;
        ForgetPwdActivity f = launch(ForgetPwdActivity.class, new Intent());
        // With no phone given, the get-code button starts disabled; typing a phone enables it.
        assertFalse(f.findViewById(R.id.btn_get_verify).isEnabled());
        type(f, R.id.det_phone, "13900000499");
        click(f, R.id.btn_get_verify);
        awaitToast("该手机号未注册，请先注册");

        f = launch(ForgetPwdActivity.class, new Intent().putExtra("extra_phone", PHONE));
        click(f, R.id.btn_get_verify);
        awaitToast("获取验证码成功");
        // Picks a code that is sure to differ from the issued one.
        type(f, R.id.det_verify_code, "000000".equals(state.pin(PHONE, 3)) ? "111111" : "000000");
        type(f, R.id.det_password, "secret2");
        click(f, R.id.btn_commit);
        awaitToast("验证码错误，请重试");
        assertEquals(before, a.md5Password);
        assertFalse(f.isFinishing());
    }
}
