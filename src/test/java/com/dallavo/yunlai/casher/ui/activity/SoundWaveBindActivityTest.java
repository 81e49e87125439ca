package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.DeviceCmds;
import standin.State;

/** Sound-wave setup: the phone plays the Wi-Fi as sound, the speaker that heard it joins. */
public class SoundWaveBindActivityTest extends BoundSpeakerTestBase {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void player() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every source reports 2000 ms, so a player can start without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Keeps each player's shadow, so its source and state can be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    private SoundWaveBindActivity start() throws Exception {
        SoundWaveBindActivity a = launch(SoundWaveBindActivity.class, new Intent(app, SoundWaveBindActivity.class)
                .putExtra("ARG_SSID", "home-wifi").putExtra("ARG_PWD", "wifi-pass1"));
        send();
        return a;
    }

    /** The user confirms the prompt; the wave is playing then. */
    private void send() throws Exception {
        // The confirm prompt must be the latest dialog before its button is pressed.
        assertEquals(app.getString(R.string.cc_send_connect_voice), title());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        await(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
    }

    private static String title() {
        TextView t = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        return t == null ? null : t.getText().toString();
    }

    /** The wave carries SSID, password and uid; the speaker joins, push 1 → device list → RESULT_OK. */
    @Test
    public void speakerThatHeardTheWaveJoins() throws Exception {
        State.Device d = state.addDevice("新音箱", "00:AA:BB:CC:DD:62");
        SoundWaveBindActivity a = start();
        // The source path sits in a private field, so it is read by reflection.
        String source = ReflectionHelpers.getField(players.get(0).getDataSource(), "dataSource");
        // The wave file is named after the MD5 of "ssid\npwd\nuid" in UTF-8, followed by
        // "_44k.wav".
        assertTrue(source, source.endsWith(MD5.getMessageDigest(("home-wifi\nwifi-pass1\n" + user.uid).getBytes("UTF-8")) + "_44k.wav"));

        // The new speaker reports that it joined this user.
        DeviceCmds.join(server, d.id, user.uid);
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(ShadowMediaPlayer.State.STOPPED, players.get(0).getState());
        // Two devices: the one bound by the base class and the new one.
        assertEquals(2, AccountInfoManager.getInstance().getBindDevices().size());
    }

    /**
     * No speaker within 60 s: the wave stops (it is not played again) and the timeout dialog
     * offers a retry; a failed bind (push 4) offers to send it again.
     */
    @Test
    public void timeoutAndFailureOfferRetry() throws Exception {
        // At 100 ms a wave that kept restarting would play many times over within the waits below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        SoundWaveBindActivity a = start();
        // Runs the looper through the whole timeout without waiting that long in real time.
        ShadowLooper.idleMainLooper(SoundWaveBindActivity.TIME_OUT_LENGTH, TimeUnit.MILLISECONDS);
        assertEquals("连接超时", title());
        // Real time passes, so a restart of the wave would have shown as STARTED.
        Thread.sleep(2500);
        assertNotEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        right(ShadowDialog.getLatestDialog());
        send();
        // No device has id 99999, so the bind fails and the retry dialog appears.
        DeviceCmds.join(server, 99999, user.uid);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_reconfig) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_reconfig).performClick();
        send();
        // A retry keeps the screen open.
        assertFalse(a.isFinishing());
    }
}
