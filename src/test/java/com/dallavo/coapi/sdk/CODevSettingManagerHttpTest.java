package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.model.CODeviceInfoItem;
import com.dallavo.coapi.sdk.protocal.CONetResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import standin.State;

/** The device-setting jobs over HTTP: bind by code, and the sound wave that tells a device the Wi-Fi. */
public class CODevSettingManagerHttpTest extends LinkTestBase {

    /** The code a device shows binds it to the user: it is then in the user's device list. */
    @Test
    public void codeBindPutsDeviceInList() throws Exception {
        State.Account a = state.addAccount("13900000021", "secret");
        State.Device d = state.addDevice("speaker", "00:11:22:33:44:21");
        d.bindCode = "738105";
        assertEquals(CONetResult.COLoginResult.SUCCESS, COAccountManagerTest.login(new COAccountManager(), "13900000021", "secret", false).value);
        CODevSettingManager m = new CODevSettingManager();

        assertEquals("ERR_INVALID_CODE", codeBind(m, a.uid, "111111"));
        assertEquals("ok", codeBind(m, a.uid, "738105"));

        final Result<List<Integer>> ids = new Result<>();
        m.getDeviceList(new CODevSettingCallback.OnGetDeviceListCallback() {
            @Override
            public void onSuccess(List<CODeviceInfoItem> items, int count) {
                List<Integer> l = new ArrayList<>();
                for (CODeviceInfoItem i : items) {
                    l.add(i.getDeviceId());
                }
                ids.value = l;
            }

            @Override
            public void onError(String errorMsg) {
                ids.value = new ArrayList<>();
            }
        });
        await(ids);
        assertTrue(ids.value.contains(d.id));
    }

    private static String codeBind(CODevSettingManager m, int uid, String code) throws Exception {
        final Result<String> r = new Result<>();
        m.codeBind(uid, code, new CODevSettingCallback.OnCodeBindCallback() {
            @Override
            public void onSuccess() {
                r.value = "ok";
            }

            @Override
            public void onError(CONetResult.COCodeBindResult bindResult, String errorMsg) {
                r.value = bindResult.name();
            }
        });
        await(r);
        return r.value;
    }

    /**
     * The 44 kHz sound wave of a Wi-Fi name and password: the URL the player gets serves a 44.1
     * kHz WAV, which it plays until stopped.
     */
    @Test
    public void soundWaveOf44kPlaysServedWav() throws Exception {
        final Result<byte[]> wav = new Result<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                InputStream in = new URL(ReflectionHelpers.<String>getField(source, "dataSource")).openStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                for (int b; (b = in.read()) != -1; ) {
                    out.write(b);
                }
                wav.value = out.toByteArray();
                ByteBuffer h = ByteBuffer.wrap(wav.value).order(ByteOrder.LITTLE_ENDIAN);
                return new ShadowMediaPlayer.MediaInfo((int) (h.getInt(40) * 1000L / h.getInt(28)), 0);
            } catch (java.io.IOException e) {
                return null;
            }
        });
        final List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        CODevSettingManager m = new CODevSettingManager();

        m.playSoundwaveOf44k("home-wifi", "wifi-pass", 10001, null);
        await(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        ByteBuffer h = ByteBuffer.wrap(wav.value).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav.value, 0, 4, "US-ASCII"));
        assertEquals("WAVE", new String(wav.value, 8, 4, "US-ASCII"));
        assertEquals(44100, h.getInt(24));
        assertTrue(players.get(0).getMediaInfo().duration > 0);

        m.stopPlayHttpSound();
        assertEquals(ShadowMediaPlayer.State.STOPPED, players.get(0).getState());
    }
}
