package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioTrack;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dallavo.coapi.sdk.callback.CODevSettingCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;

import standin.LocalSoundWave;
import standin.State;

/**
 * The SDK's local sound waves, through libaudiowave and libjni-pcmcode2: a speaker that hears the
 * Wi-Fi answers the phone, which binds it; one that hears the user binds itself (4G).
 */
public class LocalSoundWaveTest extends SpeakerTestBase {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final CODevSettingManager m = new CODevSettingManager();
    /** What the phone played, as the air carries it to the speaker. */
    private final ByteArrayOutputStream air = new ByteArrayOutputStream();
    private volatile AudioTrack lastTrack;
    private final ShadowAudioTrack.OnAudioDataWrittenListener speakerOut = (track, data, format) -> {
        synchronized (air) {
            air.write(data, 0, data.length);
        }
        lastTrack = track;
    };

    @Before
    public void phoneOnWifi() {
        // the phone's Wi-Fi address is this machine, so the speaker's answer comes back here
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf((WifiManager) ctx.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ShadowAudioTrack.addAudioDataListener(speakerOut);
    }

    @After
    public void quiet() {
        ShadowAudioTrack.removeAudioDataListener(speakerOut);
        m.release();
    }

    /** The speaker hears what the phone played until it holds a whole message. */
    private void hear(State.Device d) throws Exception {
        await(() -> {
            byte[] pcm;
            synchronized (air) {
                pcm = air.toByteArray();
            }
            return LocalSoundWave.hear(server, d.id, pcm, 44100);
        });
    }

    /** After the phone stopped: what it played last is silent, and the air is cleared. */
    private void silence() throws Exception {
        Thread.sleep(600); // a sound-wave loop pauses 500 ms between plays
        assertEquals(AudioTrack.PLAYSTATE_STOPPED, lastTrack.getPlayState());
        synchronized (air) {
            air.reset();
        }
    }

    private static CODevSettingCallback.OnBindDevCallback bind(final Result<String> r) {
        return new CODevSettingCallback.OnBindDevCallback() {
            @Override
            public void onSuccessFirstBind(boolean isAdmin) {
                r.value = "first";
            }

            @Override
            public void onSuccessReBind() {
                r.value = "rebind";
            }

            @Override
            public void onErrorDevNoRegister() {
                r.value = "not registered";
            }

            @Override
            public void onErrorOther() {
                r.value = "error";
            }
        };
    }

    private static CODevSettingCallback.OnLocalSoundWaveOf4GCallback join(final Result<String> r) {
        return new CODevSettingCallback.OnLocalSoundWaveOf4GCallback() {
            @Override
            public void onSuccessFirstBind() {
                r.value = "first";
            }

            @Override
            public void onSuccessRebind() {
                r.value = "rebind";
            }

            @Override
            public void onError() {
                r.value = "error";
            }
        };
    }

    @Test
    public void audiowaveBindsByWifiAnd4G() throws Exception {
        State.Device wifi = state.addDevice("wifi", "00:AA:BB:CC:DD:05");
        Result<String> bound = new Result<>();
        m.playLocalSoundOfWifi(ctx, "home-wifi", "wifi-pw", user.uid, bind(bound));
        hear(wifi);
        await(bound);
        assertEquals("first", bound.value);
        assertTrue(wifi.users.contains(user.uid));
        silence();

        State.Device fourG = state.addDevice("4g", "00:AA:BB:CC:DD:06");
        Result<String> joined = new Result<>();
        m.playLocalSoundOf4G(ctx, user.uid, join(joined));
        hear(fourG);
        await(joined);
        assertEquals("first", joined.value);
        assertTrue(fourG.users.contains(user.uid));
        m.stopPlayLocalSound();
        silence();
    }

    @Test
    public void pcmcode2BindsByWifiAnd4G() throws Exception {
        State.Device wifi = state.addDevice("wifi", "00:AA:BB:CC:DD:07");
        Result<String> bound = new Result<>();
        m.playLocalSoundOfWifi2(ctx, "家里的 wifi", "wifi-pw", user.uid, bind(bound));
        hear(wifi);
        await(bound);
        assertEquals("first", bound.value);
        assertTrue(wifi.users.contains(user.uid));
        silence();

        Result<String> joined = new Result<>();
        m.playLocalSoundOf4G2(ctx, user.uid, join(joined));
        hear(dev);
        await(joined);
        assertEquals("rebind", joined.value);
        m.stopPlayLocalSound2();
        silence();
    }

    /** An open network's Wi-Fi goes out with an empty password. */
    @Test
    public void pcmcode2OpenWifiHasNoPassword() throws Exception {
        State.Device wifi = state.addDevice("wifi", "00:AA:BB:CC:DD:08");
        Result<String> bound = new Result<>();
        m.playLocalSoundOfWifi2(ctx, "open-wifi", null, user.uid, bind(bound));
        hear(wifi);
        await(bound);
        assertEquals("open-wifi\t", wifi.wifi);
    }
}
