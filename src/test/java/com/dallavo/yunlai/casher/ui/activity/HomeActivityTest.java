package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.coapi.sdk.CORecPushManager;
import com.dallavo.coapi.utils.AccStorageUtil;
import com.dallavo.yunlai.casher.CasherTestBase;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;
import com.dallavo.yunlai.casher.util.DialogUtil;
import com.dallavo.zzwx.netcmd.CCProtocal;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.time.Duration;

import standin.DeviceCmds;
import standin.StandInServer;

/**
 * The home screen's checks on each resume (notification access, network, app notifications and
 * the monitor channel, the listener running), the listener's connect broadcast, and the server's
 * pushes.
 */
public class HomeActivityTest extends CasherTestBase {

    /**
     * The dialog must be showing, not just the last one created.
     */
    private static TwoButtonDialog twoButtonDialog() {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return (TwoButtonDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Taps the dialog's right button and returns the intent it started, checked by action.
     */
    private static Intent rightOpens(HomeActivity home, String action) {
        twoButtonDialog().findViewById(R.id.btn_right).performClick();
        Intent i = shadowOf(home).getNextStartedActivity();
        assertEquals(action, i.getAction());
        return i;
    }

    /**
     * Resume runs its checks in order and stops at the first failure. Each step fixes the previous
     * failure so the next check is reached: notification access, network, app notifications,
     * monitor channel, then the listener.
     */
    @Test
    public void resumeStopsAtTheFirstFailedCheckUntilTheListenerConnects() throws Exception {
        HomeActivity home = home();
        // Without notification access, the first dialog is an AlertDialog with an image, and its
        // positive button opens the listener settings.
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(tips.findViewById(R.id.content_img));
        tips.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(home).getNextStartedActivity().getAction());

        grantAccess();
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored for the later checks.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        resumeHome();
        assertEquals("未检测到网络", text(twoButtonDialog().getWindow().getDecorView(), R.id.tv_title));
        rightOpens(home, Settings.ACTION_WIFI_SETTINGS);

        shadowOf(cm).setActiveNetworkInfo(network);
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        resumeHome();
        assertEquals("未开启应用通知权限,请先确保通知权限开启!", text(twoButtonDialog().getWindow().getDecorView(), R.id.tv_content));
        Intent settings = rightOpens(home, Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        assertEquals(app().getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        shadowOf(nm).setNotificationsEnabled(true);
        // A monitor channel at IMPORTANCE_NONE fails the check; with the channel deleted, the
        // check passes.
        nm.createNotificationChannel(new NotificationChannel("monitor_service_foreground_channel_id", "m", NotificationManager.IMPORTANCE_NONE));
        resumeHome();
        assertTrue(text(twoButtonDialog().getWindow().getDecorView(), R.id.tv_content).contains("运行状态监控"));

        nm.deleteNotificationChannel("monitor_service_foreground_channel_id");
        resumeHome();
        // All checks pass, so a progress dialog waits for the listener to connect.
        assertTrue(DialogUtil.isProgressDialogShowing());
        connectListener();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DialogUtil.isProgressDialogShowing());
        assertEquals("已连接", text(home, R.id.tv_service_status));
        // Idling past the 15 s timeout after connecting shows no timeout dialog, so connecting
        // cancels the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertFalse(ShadowDialog.getLatestDialog() instanceof TwoButtonDialog && ShadowDialog.getLatestDialog().isShowing());

        // Losing the listener resets the status label and shows an AlertDialog again.
        disconnectListener();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未连接", text(home, R.id.tv_service_status));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Each tab shows its page; the Mine page's rows reach above the tab bar. */
    @Test
    public void tabsShowTheirPages() {
        HomeActivity home = home();
        int[] tabs = {R.id.tab_device, R.id.tab_authority, R.id.tab_apps, R.id.tab_user_center};
        // Starting from the last tab means every click changes the page, including the final click
        // on tab 0, which is the page shown at start.
        for (int i = tabs.length - 1; i >= 0; i--) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(i, ((ViewPager) home.findViewById(R.id.viewpager)).getCurrentItem());
            for (int t = 0; t < tabs.length; t++) {
                int color = home.getResources().getColor(t == i ? R.color.tab_selected_color : R.color.tab_noraml_color);
                assertEquals(color, ((TextView) home.findViewById(tabs[t])).getCurrentTextColor());
            }
        }
        // the Mine tab's last row scrolls into view above the tab bar
        home.findViewById(R.id.tab_user_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View about = home.findViewById(R.id.app_about);
        // immediate=true scrolls the row into view without animation.
        about.requestRectangleOnScreen(new Rect(0, 0, about.getWidth(), about.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View pager = home.findViewById(R.id.viewpager);
        int[] row = new int[2];
        int[] page = new int[2];
        about.getLocationOnScreen(row);
        pager.getLocationOnScreen(page);
        // The row's bottom edge must not pass the pager's bottom edge, where the tab bar begins.
        assertTrue(row[1] + about.getHeight() <= page[1] + pager.getHeight());
    }

    /** The 15 s start timeout is dropped while the screen is away and armed again on return. */
    @Test
    public void listenerThatDoesNotStartTimesOut() throws Exception {
        // Access is granted but the listener never connects, so the start timer runs.
        grantAccess();
        HomeActivity home = home();
        assertTrue(DialogUtil.isProgressDialogShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After 10 s, resuming drops the timer and arms a fresh 15 s one.
        resumeHome();
        // 10 s into the new timer, with 20 s in all, no timeout dialog may show yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(ShadowDialog.getLatestDialog() instanceof TwoButtonDialog);
        // 5 s more completes the 15 s since the resume, and the timeout dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(text(twoButtonDialog().getWindow().getDecorView(), R.id.tv_content).startsWith("支付通知服务启动超时"));
        rightOpens(home, "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
    }

    /** 64 refreshes the speaker's status, 1 asks for a manual login, a login on another phone (256) offers to log in again. */
    @Test
    public void serverPushes() throws Exception {
        // Login, access and the listener are all set up before the home screen, so its first
        // resume passes every check and shows the speaker's state.
        speaker("13900000091");
        saveLogin();
        grantAccess();
        connectListener();
        HomeActivity home = home();
        awaitText(home, R.id.tv_online_state, "WIFI在线");

        DeviceCmds.setOnline(server, dev.id, false);
        awaitText(home, R.id.tv_online_state, "离线");
        assertEquals("设备状态变化！", ShadowToast.getTextOfLatestToast());
        server.push(user.uid, CORecPushManager.Type.SYNC_CANNO_AUTO_LOGIN);
        await(() -> "请手动登录！".equals(ShadowToast.getTextOfLatestToast()));

        loginElsewhere();
        await(() -> ShadowDialog.getLatestDialog() instanceof TwoButtonDialog && ShadowDialog.getLatestDialog().isShowing());
        // The account is dropped at once: the user id becomes -1 and the label reads as logged
        // out.
        assertEquals(-1, AccountInfoManager.getInstance().getUserID());
        assertEquals("未登录", text(home, R.id.tv_online_state));
        twoButtonDialog().findViewById(R.id.btn_right).performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(RegisterOrLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen replaces the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    /** Another phone logs in to the same account, by password over the short link. */
    private void loginElsewhere() throws Exception {
        // The body is a 0 byte, one byte holding the header length, the header, then the auth
        // request. Only a header of up to 255 bytes fits that length byte.
        byte[] header = CcProtocal.CommonHeader.newBuilder().setUserid(user.uid).build().toByteArray();
        // Uses this phone's token and the MD5 of the account password, as another phone logging in
        // to the same account would send.
        byte[] auth = CCProtocal.AuthRequest.newBuilder().setLoginName(user.phone).setToken(AccStorageUtil.getInstance().getToken())
                .setMD5Password(MD5.getMessageDigest(PASSWORD.getBytes())).build().toByteArray();
        HttpURLConnection c = (HttpURLConnection) new URL("http", InetAddress.getLoopbackAddress().getHostAddress(),
                StandInServer.SHORT_PORT, "/cgi-bin/auth").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Cmd-Id", "3101");
        try (OutputStream out = c.getOutputStream()) {
            out.write(new byte[]{0, (byte) header.length});
            out.write(header);
            out.write(auth);
        }
        // 200 means the login was accepted, which leads the server to push the logged-in-elsewhere
        // notice to this phone.
        assertEquals(200, c.getResponseCode());
    }
}
