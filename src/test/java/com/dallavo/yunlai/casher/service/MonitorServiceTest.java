package com.dallavo.yunlai.casher.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dallavo.coapi.sdk.COAccountManager;
import com.dallavo.coapi.sdk.CORecPushManager;
import com.dallavo.coapi.sdk.callback.CORecPushMsgCallback;
import com.dallavo.yunlai.casher.CasherTestBase;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.ui.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import standin.DeviceCmds;

/** The foreground status notification: "正常" or "异常: <reason>" by the state, refreshed on a timer and after pushes. */
public class MonitorServiceTest extends CasherTestBase {
    private ServiceController<MonitorService> monitor;

    private void start() {
        // flags 0, startId 1; the stop in refreshTimingAndPushes uses startId 3.
        monitor = Robolectric.buildService(MonitorService.class, new Intent("monitor.service.action.start")).create().startCommand(0, 1);
    }

    private Notification notification() {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The status is read from the notification posted under id 4884 if there is one, else from
        // the one given to startForeground.
        Notification n = shadowOf(nm).getNotification(4884);
        return n != null ? n : shadowOf(monitor.get()).getLastForegroundNotification();
    }

    private String status() {
        // The RemoteViews are inflated to read the text the user would see.
        return text(notification().contentView.apply(app(), null), R.id.status_text);
    }

    private static void seconds(int s) {
        // Moves the main looper's clock forward, so refresh timers that fall due run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    @After
    public void stopMonitor() {
        // Destroying the service stops its refresh timer so it cannot run into the next test.
        if (monitor != null) {
            monitor.destroy();
        }
    }

    @Test
    public void statusFollowsAccessListenerLoginAndSpeaker() throws Exception {
        start();
        // The checks come in this order: listener access, listener running, login, device online.
        // Each status names the first one that fails.
        assertEquals("异常: 支付通知获取权限未设置!", status());
        grantAccess();
        // 5 s is one refresh while the fast phase lasts.
        seconds(5);
        assertEquals("异常: 支付通知获取服务未启动!", status());
        connectListener();
        seconds(5);
        assertEquals("异常: 用户未登录!", status());

        speaker("13900000101");
        saveLogin();
        HomeActivity home = home();
        awaitText(home, R.id.tv_online_state, "WIFI在线");
        seconds(5);
        assertEquals("正常", status());
        DeviceCmds.setOnline(server, dev.id, false);
        awaitText(home, R.id.tv_online_state, "离线");
        seconds(5);
        assertEquals("异常: 设备不在线!", status());
        Intent tap = shadowOf(notification().contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** Every 5 s for 25 builds, then every 5 min; a push refreshes it after 3 s; 256 logs out. */
    @Test
    public void refreshTimingAndPushes() throws Exception {
        speaker("13900000102");
        final int[] uid = {0};
        // Login is asynchronous; the user id is set only after the callback reports the expected
        // uid.
        new COAccountManager().loginByPassword(user.phone, PASSWORD, (r, u, p) -> uid[0] = u);
        await(() -> uid[0] == user.uid);
        AccountInfoManager.getInstance().setUserID(user.uid);
        grantAccess();
        start();
        // 120 s uses up the fast refreshes (25 × 5 s). Once they are gone, the listener connected
        // next is not shown for up to 5 minutes, as the check after 60 s shows.
        seconds(120);
        assertEquals("异常: 支付通知获取服务未启动!", status());
        connectListener();
        seconds(60);
        assertEquals("异常: 支付通知获取服务未启动!", status());
        // A push forces a refresh 3 s later, long before the next 5-minute tick.
        push(CORecPushManager.Type.SYNC_CANNO_AUTO_LOGIN);
        seconds(3);
        assertEquals("异常: 用户未绑定设备!", status());

        push(CORecPushManager.Type.SYNC_APP_OFFLINE);
        // The offline push logs the user out at once (user id -1), before the status catches up 3
        // s later.
        assertEquals(-1, AccountInfoManager.getInstance().getUserID());
        seconds(3);
        assertEquals("异常: 用户未登录!", status());

        // The stop action makes the service stop itself.
        monitor.withIntent(new Intent("monitor.service.action.stop")).startCommand(0, 3);
        assertTrue(shadowOf(monitor.get()).isStoppedBySelf());
    }

    private void push(int type) throws Exception {
        final boolean[] got = {false};
        CORecPushMsgCallback cb = t -> got[0] = true;
        // The test's own callback only tells when the push has arrived. It is removed afterwards
        // so later pushes do not set it.
        CORecPushManager.addRecPushCallback(type, cb);
        server.push(user.uid, type);
        await(() -> got[0]);
        CORecPushManager.removeRecPushCallBack(type, cb);
    }
}
