package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.yunlai.casher.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Registering a phone with its SMS code and a password, then going on to log in. */
public class RegisterActivityTest extends ScreenTestBase {
    private static final String PHONE = "13900000101";

    /**
     * Opens an empty register screen, checks that get-code starts disabled, types the phone and
     * asks for a code.
     */
    private RegisterActivity fill(String phone) throws Exception {
        RegisterActivity r = launch(RegisterActivity.class, new Intent());
        assertFalse(r.findViewById(R.id.btn_get_verify).isEnabled());
        type(r, R.id.det_phone, phone);
        click(r, R.id.btn_get_verify);
        return r;
    }

    @Test
    public void registerThenGoLogin() throws Exception {
        consent(true);
        RegisterActivity r = fill(PHONE);
        awaitToast("验证码已发送至" + PHONE);
        type(r, R.id.det_verify_code, state.pin(PHONE, 1));
        // A code without a password still leaves register disabled.
        assertFalse(r.findViewById(R.id.btn_register).isEnabled());
        type(r, R.id.det_password, "secret1");
        click(r, R.id.btn_register);

        right(awaitDialog());
        // The account holds the MD5 of the password, not the password itself.
        assertEquals(MD5.getMessageDigest("secret1".getBytes()), state.account(PHONE).md5Password);
        // The login screen receives the phone in extra_phone_num.
        assertEquals(PHONE, started(r, LoginActivity.class).getStringExtra("extra_phone_num"));
        assertTrue(r.isFinishing());
    }

    /** No consent, no register; a wrong code is told; a registered phone is sent to log in. */
    @Test
    public void consentWrongCodeAndRegisteredPhone() throws Exception {
        RegisterActivity r = fill(PHONE);
        awaitToast("验证码已发送至" + PHONE);
        // Whatever code was issued, this picks one that differs from it.
        type(r, R.id.det_verify_code, "000000".equals(state.pin(PHONE, 1)) ? "111111" : "000000");
        type(r, R.id.det_password, "secret1");
        click(r, R.id.btn_register);
        assertEquals(CONSENT, ShadowToast.getTextOfLatestToast());

        click(r, R.id.img_consent);
        click(r, R.id.btn_register);
        awaitToast(r.getString(R.string.cc_verifycode_incorrect));
        assertNull(state.account(PHONE));

        state.addAccount("13900000102", "x");
        // Asking a code for a registered phone brings a dialog; its right button leads to login.
        RegisterActivity again = fill("13900000102");
        right(awaitDialog());
        started(again, LoginActivity.class);
        assertTrue(again.isFinishing());
    }
}
