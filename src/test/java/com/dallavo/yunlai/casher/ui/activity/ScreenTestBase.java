package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.dallavo.coapi.sdk.COAccountManager;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.yunlai.casher.CasherTestBase;
import com.dallavo.yunlai.casher.Config;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;
import com.dallavo.yunlai.casher.util.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import standin.State;

/**
 * The app against the stand-in (CasherTestBase), and a user's hands on its screens.
 */
public abstract class ScreenTestBase extends CasherTestBase {
    /**
     * Key of the saved user name; the password is saved under this key followed by the phone.
     */
    static final String USER = "default_preference_key_login_user_name";
    /**
     * The toast a screen shows when login or register is tried before consent is stored.
     */
    static final String CONSENT = "请您先查看《服务条款》以及《隐私政策》，并且同意后方可登录。";

    protected final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume.
     */
    static <T extends Activity> T launch(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** A plain activity, to start screens from as the app does. */
    static Activity host() {
        // Screens are opened through their static start(host, flag), which needs a context; the
        // intent it records is then launched.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Types into the DeletableEditText's own EditText. */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id).findViewById(R.id.et_content)).setText(text);
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        // performClick runs the listener even on a disabled view, so this check stands for a user
        // who could not tap it.
        assertTrue("enabled", v.isEnabled());
        v.performClick();
    }

    static void awaitToast(String text) throws Exception {
        try {
            await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // On timeout, compares again so the failure shows the expected and the actual toast.
            assertEquals(text, ShadowToast.getTextOfLatestToast());
        }
    }

    static TwoButtonDialog awaitDialog() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() instanceof TwoButtonDialog && ShadowDialog.getLatestDialog().isShowing());
        return (TwoButtonDialog) ShadowDialog.getLatestDialog();
    }

    static void right(Dialog d) {
        d.findViewById(R.id.btn_right).performClick();
    }

    /** The next activity started, which must be of the class. */
    static Intent started(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // A missing intent compares as null and fails with the class names instead of a
        // NullPointerException.
        assertEquals(c.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    SharedPreferences prefs() {
        // The same preference file the app reads for the user name and password.
        return app.getSharedPreferences(Config.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
    }

    void consent(boolean given) {
        // key_accept_ppa is the flag SplashActivity writes when consent is accepted.
        SpUtils.putBoolean(app, "key_accept_ppa", given);
    }

    /** An account logged in through the SDK, saved as LoginPresenter saves it. */
    State.Account loggedIn(String phone, String password) throws Exception {
        State.Account a = state.addAccount(phone, password);
        AtomicReference<CONetResult.COLoginResult> r = new AtomicReference<>();
        // The result arrives through the callback; wait for it before checking SUCCESS.
        new COAccountManager().loginByPassword(phone, password, (result, uid, msg) -> r.set(result));
        await(() -> r.get() != null);
        assertEquals(CONetResult.COLoginResult.SUCCESS, r.get());
        prefs().edit().putString(USER, phone).putString(USER + phone, password).commit();
        AccountInfoManager.getInstance().setUserID(a.uid);
        return a;
    }
}
