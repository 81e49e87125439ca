package com.dallavo.yunlai.casher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dallavo.coapi.network.RecPushManager;
import com.dallavo.yunlai.casher.CasherTestBase;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.ui.activity.ChooseConnActivity;
import com.dallavo.yunlai.casher.ui.activity.DeviceManageActivity;
import com.dallavo.yunlai.casher.ui.activity.HomeActivity;
import com.dallavo.yunlai.casher.ui.view.LoginDialog;
import com.dallavo.yunlai.casher.util.DialogUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import standin.DeviceCmds;
import standin.State;

/** The device tab: logging in by itself, the speaker's status, test announcement, bind by code, advert text. */
public class DeviceFragmentTest extends CasherTestBase {

    /**
     * Saves a login, grants access and connects the listener before home is built, so the tab logs
     * in by itself. Returns once the online-state text reads the given status.
     */
    private HomeActivity loggedIn(String status) throws Exception {
        saveLogin();
        grantAccess();
        connectListener();
        HomeActivity home = home();
        awaitText(home, R.id.tv_online_state, status);
        return home;
    }

    /**
     * The resource id that the battery text's left compound drawable was created from. Assumes a
     * left drawable is set.
     */
    private static int batteryIcon(HomeActivity home) {
        TextView battery = home.findViewById(R.id.tv_electric_remain);
        return shadowOf(battery.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    /** A refresh with the progress dialog fetches the list 500 ms after the dialog comes up. */
    private static void refreshing() throws Exception {
        await(DialogUtil::isProgressDialogShowing);
        // Advances the main looper clock past the 500 ms delay so the list fetch runs. Without it,
        // the awaits that follow would never see the refreshed state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void tapStatusRow(HomeActivity home) throws Exception {
        home.findViewById(R.id.device_status_layout).performClick();
        refreshing();
    }

    /**
     * Fills the latest dialog's text field and presses its right button. Returns the dialog so
     * callers can check whether it stayed open.
     */
    private static Dialog type(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(text);
        d.findViewById(R.id.btn_right).performClick();
        return d;
    }

    @Test
    public void logsInShowsTheSpeakerAndTestsAnnouncing() throws Exception {
        speaker("13900000081");
        HomeActivity home = loggedIn("WIFI在线");
        assertEquals("剩余100%", text(home, R.id.tv_electric_remain));
        home.findViewById(R.id.device_test).performClick();
        await(() -> !dev.announced.isEmpty());
        assertEquals(Collections.singletonList("掌柜的，我在呢！"), dev.announced);
    }

    /** Online type, battery bands (above 66 full, above 33 half) and offline, on a tap of the status row. */
    @Test
    public void statusRowFollowsTheSpeaker() throws Exception {
        speaker("13900000082");
        // 67 is the lowest value in the full band (above 66). The 66 that follows is the top of
        // the half band, and 33 is the top of the empty band.
        dev.battery = 67;
        HomeActivity home = loggedIn("WIFI在线");
        assertEquals(R.drawable.electric_quantity_full, batteryIcon(home));
        dev.battery = 66;
        dev.speaker.use4G = true;
        tapStatusRow(home);
        awaitText(home, R.id.tv_electric_remain, "剩余66%");
        awaitText(home, R.id.tv_online_state, "4G在线");
        assertEquals(R.drawable.electric_quantity_half, batteryIcon(home));
        dev.battery = 33;
        tapStatusRow(home);
        awaitText(home, R.id.tv_electric_remain, "剩余33%");
        assertEquals(R.drawable.electric_quantity_no, batteryIcon(home));
        // Going offline hides the battery text entirely, not just its icon.
        dev.speaker.online = false;
        tapStatusRow(home);
        awaitText(home, R.id.tv_online_state, "离线");
        assertEquals(View.GONE, home.findViewById(R.id.tv_electric_remain).getVisibility());
    }

    /** The home screen made anew (a rotation) shows the speaker's online type as it is then; the old screen's listener is gone. */
    @Test
    public void onlineTypeAfterRecreate() throws Exception {
        speaker("13900000084");
        loggedIn("WIFI在线");
        // The number of push callbacks registered now. The recreated screen must drop the old
        // listener and add its own, so the count stays the same.
        int listening = RecPushManager.getInstance().callBacks.size();
        dev.speaker.use4G = true;
        awaitText(recreateHome(), R.id.tv_online_state, "4G在线");
        assertEquals(listening, RecPushManager.getInstance().callBacks.size());
    }

    /** After a rotation a status push (64) still redraws the device tab that shows. */
    @Test
    public void statusPushAfterRecreateRedraws() throws Exception {
        speaker("13900000087");
        loggedIn("WIFI在线");
        HomeActivity home = recreateHome();
        awaitText(home, R.id.tv_online_state, "WIFI在线");
        // The status change comes from the server side after the recreate. Only the new screen's
        // listener can redraw the text.
        DeviceCmds.setOnline(server, dev.id, false);
        awaitText(home, R.id.tv_online_state, "离线");
    }

    /** Without a saved password the login dialog comes up; rows that need a login or a device lead on. */
    @Test
    public void rowsNeedALoginAndADevice() throws Exception {
        speaker("13900000083");
        // Removes every user from the account's first device, so no saved login and no bound
        // device are left.
        state.devicesOf(user.uid).get(0).users.clear();
        grantAccess();
        connectListener();
        HomeActivity home = home();
        // Idles two seconds of main-looper time before looking for the login dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Setting the user id directly counts as logged in without the dialog, so the rows that
        // need only a login open their screens.
        AccountInfoManager.getInstance().setUserID(user.uid);
        home.findViewById(R.id.network_config).performClick();
        assertEquals(ChooseConnActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.device_manage).performClick();
        assertEquals(DeviceManageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.device_ad_edit).performClick();
        assertEquals("当前未绑定设备，不能使用此功能！", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.device_test).performClick();
        // With no device, the test announcement asks first. Its right button leads to network
        // setup, and nothing is announced.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertEquals(ChooseConnActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dev.announced.isEmpty());
    }

    @Test
    public void savedPasswordThatNoLongerWorksAsksToLogIn() throws Exception {
        speaker("13900000086");
        saveLogin();
        // The stored password no longer matches, so the automatic login gets a wrong-password
        // result and the tab stays at "未登录".
        user.md5Password = "changed elsewhere";
        HomeActivity home = home();
        await(() -> ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("未登录", text(home, R.id.tv_online_state));
    }

    @Test
    public void codeBindBindsTheSpeakerShowingTheCode() throws Exception {
        user = state.addAccount("13900000084", PASSWORD);
        State.Device d = state.addDevice("speaker", "00:11:22:33:44:84");
        d.bindCode = "482913";
        HomeActivity home = loggedIn("未绑定设备");
        home.findViewById(R.id.device_code_bind).performClick();
        // A wrong code goes first. It fails with a toast, and the second attempt on the same tab
        // must still work.
        type("000000");
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("绑定失败"));
        home.findViewById(R.id.device_code_bind).performClick();
        type("482913");
        // A successful bind refreshes with the progress dialog, so the 500 ms delay has to be run.
        refreshing();
        awaitText(home, R.id.tv_online_state, "WIFI在线");
        assertEquals(Collections.singletonList(d), state.devicesOf(user.uid));
        assertEquals(d.id, AccountInfoManager.getInstance().getDevID());
    }

    /** The advert text is trimmed, 1 to 32 characters, and sent GBK %-escaped ("%" as %A3%A5). */
    @Test
    public void advertTextIsShownGbkEscaped() throws Exception {
        speaker("13900000085");
        HomeActivity home = loggedIn("WIFI在线");
        home.findViewById(R.id.device_ad_edit).performClick();
        // Whitespace only counts as empty, because the text is trimmed first.
        Dialog dialog = type("   ");
        assertEquals("未输入任何文字！", ShadowToast.getTextOfLatestToast());
        // This is 33 characters, one over the limit. The dialog stays open for another try.
        type("123456789012345678901234567890123");
        assertEquals("输入的文字已超32个，请重新编辑！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Only the trimmed text is sent. ASCII letters, digits and the inner space pass through
        // unescaped.
        type(" 欢迎光临 50%off！ ");
        await(() -> !dev.shown.isEmpty());
        assertEquals("{\"function\":\"ad_text_gbk\",\"text\":\"%BB%B6%D3%AD%B9%E2%C1%D9 50%A3%A5off%A3%A1\"}", dev.shown.get(0));
    }
}
