package com.dallavo.yunlai.casher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import com.dallavo.coapi.sdk.LinkTestBase;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.service.PayNotificationService;
import com.dallavo.yunlai.casher.ui.activity.HomeActivity;
import com.dallavo.yunlai.casher.util.DialogUtil;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import standin.State;

/**
 * The app against the stand-in: a user with a bound speaker, notification access and the payment
 * notification listener as the system would connect it.
 */
public abstract class CasherTestBase extends LinkTestBase {
    protected static final String PASSWORD = "secret1";

    protected State.Account user;
    protected State.Device dev;
    private ServiceController<PayNotificationService> listener;
    private ActivityController<HomeActivity> home;

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The user has granted this app notification access in the system settings. */
    protected static void grantAccess() {
        // Notification access is this secure setting, listing the listener as package/class.
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                app().getPackageName() + "/" + PayNotificationService.class.getName());
    }

    /** A user with one speaker bound to it. */
    protected void speaker(String phone) {
        user = state.addAccount(phone, PASSWORD);
        dev = state.addDevice("speaker", "00:11:22:33:44:55");
        state.bind(user.uid, dev.id);
    }

    /** The phone and password as a login saves them, so the app logs in by itself. */
    protected void saveLogin() {
        // The keys match what a login saves; the password sits under the key plus the phone.
        app().getSharedPreferences(Config.getGlobalLocalConfigSPPath(), 0).edit()
                .putString("default_preference_key_login_user_name", user.phone)
                .putString("default_preference_key_login_user_name" + user.phone, PASSWORD).commit();
    }

    /** The system binds the listener. */
    protected PayNotificationService connectListener() {
        listener = Robolectric.buildService(PayNotificationService.class).create();
        // Robolectric does not connect listener services, so onListenerConnected is called as the
        // system would call it.
        listener.get().onListenerConnected();
        return listener.get();
    }

    protected void disconnectListener() {
        listener.destroy();
        listener = null;
    }

    /** The app pkg posts a notification with the title and text; the listener is told of it. */
    protected void post(String pkg, CharSequence title, CharSequence text) {
        Notification n = new Notification.Builder(app(), "c").setContentTitle(title).setContentText(text).build();
        // The id, null tag and times are fixed; only pkg and the notification's title and text
        // vary.
        listener.get().onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis()));
    }

    /** The home screen as the splash screen opens it, resumed. */
    protected HomeActivity home() {
        // setup() takes the activity through create, start and resume.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        return home.get();
    }

    /** The home screen is made anew, as on a rotation. */
    protected HomeActivity recreateHome() {
        home.recreate();
        return home.get();
    }

    /** The user leaves the home screen and comes back to it. */
    protected void resumeHome() {
        // Pause then resume runs onResume again; idling runs the work it posts.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until the view shows the text (failing with what it shows). */
    protected static void awaitText(Activity a, int id, String expected) throws Exception {
        // await fails with only "timed out"; the retry assertion reports the text actually shown.
        try {
            await(() -> expected.equals(text(a, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(a, id));
        }
    }

    @After
    public void resetApp() {
        // Home and listener exist only if the test made them.
        if (home != null) {
            home.pause().stop().destroy();
        }
        if (listener != null) {
            disconnectListener();
        }
        // The dialog and AccountInfoManager are process-wide, so they are reset for the next test.
        DialogUtil.stopProgressDialog();
        AccountInfoManager.getInstance().reset();
    }
}
