package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.State;

/** The account entry: auto-login from the saved password, or the register and login buttons. */
public class RegisterOrLoginActivityTest extends ScreenTestBase {
    private static final String PHONE = "13900000301";

    private RegisterOrLoginActivity open(int flag) {
        Activity host = host();
        RegisterOrLoginActivity.start(host, flag);
        return launch(RegisterOrLoginActivity.class, shadowOf(host).getNextStartedActivity());
    }

    private static String hint(Activity a) {
        return ((TextView) a.findViewById(R.id.account_login_hint)).getText().toString();
    }

    @Test
    public void autoLoginOpensAccountManager() throws Exception {
        State.Account a = state.addAccount(PHONE, "secret1");
        // Both the user name and the password under USER + phone are saved; together they start
        // the auto-login.
        prefs().edit().putString(USER, PHONE).putString(USER + PHONE, "secret1").commit();
        RegisterOrLoginActivity r = open(1);
        assertEquals(r.getString(R.string.auto_login_hint), hint(r));
        // Back is ignored while auto-login is under way.
        r.onBackPressed();
        assertFalse(r.isFinishing());
        // Runs the main looper 500 ms ahead so work posted with a delay in that span runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        await(r::isFinishing);
        assertNotNull(state.session(a.uid));
        assertEquals(a.uid, AccountInfoManager.getInstance().getUserID());
        started(r, AccountManagerActivity.class);
    }

    /** A saved password that no longer logs in leaves the buttons; login waits for consent. */
    @Test
    public void failedAutoLoginThenButtons() throws Exception {
        State.Account a = state.addAccount(PHONE, "secret1");
        // The saved password no longer matches the account, so auto-login fails.
        prefs().edit().putString(USER, PHONE).putString(USER + PHONE, "changed").commit();
        RegisterOrLoginActivity r = open(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        await(() -> r.getString(R.string.manual_login_hint).equals(hint(r)));
        assertNull(state.session(a.uid));
        assertFalse(r.isFinishing());

        click(r, R.id.btn_m_login);
        assertEquals(CONSENT, ShadowToast.getTextOfLatestToast());
        // Without consent the button only shows the notice and starts nothing.
        assertNull(shadowOf(r).getNextStartedActivity());
        click(r, R.id.img_consent);
        assertTrue(r.findViewById(R.id.img_consent).isSelected());
        click(r, R.id.btn_m_login);
        started(r, LoginActivity.class);
        click(r, R.id.btn_m_register);
        started(r, RegisterActivity.class);
        click(r, R.id.btn_privacy_policy);
        // extra_type 1 asks for the privacy policy page; SplashActivityTest uses 0 for the terms.
        assertEquals(1, started(r, TosOrPpaActivity.class).getIntExtra("extra_type", -1));
        // By now the screen has finished.
        assertTrue(r.isFinishing());
    }

    @Test
    public void noSavedPasswordShowsButtonsAtOnce() {
        // Flag 3 with nothing saved: the manual hint shows at once, and back finishes the screen.
        RegisterOrLoginActivity r = open(3);
        assertEquals(r.getString(R.string.manual_login_hint), hint(r));
        r.onBackPressed();
        assertTrue(r.isFinishing());
    }
}
