package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.EditText;

import com.dallavo.yunlai.casher.CasherTestBase;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The hidden debug screens: typed text announced on the speaker, and a simulated payment notification. */
public class DebugScreensTest extends CasherTestBase {

    @Test
    public void typedTextIsAnnounced() throws Exception {
        speaker("13900000111");
        // The TTS screen gets the user and speaker from these saved keys, so they are stored
        // before it starts.
        SpUtils.putInt(app(), "LATEST_UID", user.uid);
        SpUtils.putInt(app(), "LATEST_DEV_ID", dev.id);
        connectListener();
        TTSPushActivity tts = Robolectric.setupActivity(TTSPushActivity.class);
        EditText input = tts.findViewById(R.id.et_tts_push);
        // Whitespace-only text counts as empty.
        input.setText("   ");
        // Sending is triggered by a click on the input itself.
        input.performClick();
        assertEquals("请输入文本", ShadowToast.getTextOfLatestToast());
        // The text is trimmed before sending: " 欢迎光临 " reaches the speaker as "欢迎光临".
        input.setText(" 欢迎光临 ");
        input.performClick();
        await(() -> !dev.announced.isEmpty());
        assertEquals(Collections.singletonList("欢迎光临"), dev.announced);
    }

    /** On resume it logs in and hands the speaker to the listener; a tap posts a payment notification. */
    @Test
    public void simulatedPaymentIsPosted() throws Exception {
        speaker("13900000112");
        saveLogin();
        connectListener();
        SimulateNotificationActivity sim = Robolectric.setupActivity(SimulateNotificationActivity.class);
        // LATEST_DEV_ID is written only once the login finishes and the speaker is handed over, so
        // the test waits on it, not on the toast.
        await(() -> SpUtils.getInt(app(), "LATEST_DEV_ID", -1) == dev.id);
        assertEquals("设备在线！", ShadowToast.getTextOfLatestToast());

        sim.findViewById(R.id.simulate_notification).performClick();
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The id under which the simulated payment notification is posted.
        Notification n = shadowOf(nm).getNotification(1877);
        String title = n.extras.getString(Notification.EXTRA_TITLE);
        String text = n.extras.getString(Notification.EXTRA_TEXT);
        // Either title may appear, and the title decides the text pattern. The amount may be
        // negative and always has two decimals, for example "-3.50".
        assertTrue(title + " " + text, title.equals("模拟微信支付通知") && text.matches("店员消息收款到账-?\\d+\\.\\d\\d元")
                || title.equals("模拟支付宝支付通知") && text.matches("云来收银助手模拟付款-?\\d+\\.\\d\\d元"));
    }
}
