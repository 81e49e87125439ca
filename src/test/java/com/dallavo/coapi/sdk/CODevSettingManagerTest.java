package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.model.COBabyInfoItem;
import com.dallavo.coapi.sdk.model.CODeviceExtraInfo;
import com.dallavo.coapi.sdk.model.CODeviceInfoItem;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.DeviceCmds;
import standin.State;

/** Device settings over the link: what is set on the stand-in speaker is what is read back. */
public class CODevSettingManagerTest extends SpeakerTestBase {

    private final CODevSettingManager m = new CODevSettingManager();

    /** The SDK's 0-15 volume goes to the device as 0-100 and comes back as the same 0-15 value. */
    @Test
    public void volumeSetIsRead() throws Exception {
        // 10 on the SDK's 0-15 scale is sent as 10 * 100 / 15 = 66.7, truncated to 66.
        final Result<Boolean> set = new Result<>();
        m.setDeviceVolume(dev.id, 10, ok -> set.value = ok);
        assertTrue(result(set));
        assertEquals(66, dev.speaker.volume);
        final Result<Integer> got = new Result<>();
        m.getDeviceVolume(dev.id, new CODevSettingCallback.OnGetDeviceVolumeCallback() {
            @Override
            public void onSuccess(int volume) {
                got.value = volume;
            }

            @Override
            public void onError() {
                got.value = -1;
            }
        });
        await(got);
        // Reading 66 back gives 66 * 15 / 100 = 9.9, so the read side must round to reach 10; a
        // plain truncation would give 9.
        assertEquals(10, (int) got.value);
    }

    @Test
    public void brightnessSetIsRead() throws Exception {
        final Result<Boolean> set = new Result<>();
        m.setDevBrightness(dev.id, 70, ok -> set.value = ok);
        assertTrue(result(set));
        final Result<Integer> got = new Result<>();
        m.getDevBrightness(dev.id, new CODevSettingCallback.OnGetDevBrightnessCallback() {
            @Override
            public void onSuccess(int value) {
                got.value = value;
            }

            @Override
            public void onError() {
                got.value = -1;
            }
        });
        await(got);
        // Brightness is not rescaled: 70 is both written and read.
        assertEquals(70, (int) got.value);
    }

    @Test
    public void childLockAndHotspotSetAreRead() throws Exception {
        final Result<Boolean> lock = new Result<>();
        m.setDevChildLock(dev.id, true, ok -> lock.value = ok);
        assertTrue(result(lock));
        final Result<Boolean> hotspot = new Result<>();
        m.setDevWifiHotspotStatus(dev.id, true, ok -> hotspot.value = ok);
        assertTrue(result(hotspot));

        // Both settings are written before either is read, so each read shows its value was not
        // overwritten by the other call.
        final Result<Boolean> locked = new Result<>();
        m.getDevChildLock(dev.id, new CODevSettingCallback.OnGetDevChildLockCallback() {
            @Override
            public void onSuccess(boolean isOpen) {
                locked.value = isOpen;
            }

            @Override
            public void onError() {
            }
        });
        assertTrue(result(locked));
        final Result<Boolean> open = new Result<>();
        m.getDevWifiHotspotStatus(dev.id, new CODevSettingCallback.OnGetDevWifiHotspotCallback() {
            @Override
            public void onSuccess(boolean isOpen) {
                open.value = isOpen;
            }

            @Override
            public void onError() {
            }
        });
        assertTrue(result(open));
    }

    /** Baby info set by the admin is read back (the SDK's nickName is the device name). */
    @Test
    public void babyInfoSetIsRead() throws Exception {
        // "Kitchen" is written as the device name and must show up both in the baby info and in
        // the device item.
        assertEquals(CONetResult.COSetDevBabyInfoResult.SUCCESS, setBaby(dev.id));
        final Result<COBabyInfoItem> got = new Result<>();
        final CODeviceInfoItem[] device = new CODeviceInfoItem[1];
        m.getDevBabyInfo(dev.id, new CODevSettingCallback.OnGetDevBabyInfoCallback() {
            @Override
            public void onSuccess(COBabyInfoItem baby, CODeviceInfoItem item) {
                device[0] = item;
                got.value = baby;
            }

            @Override
            public void onError() {
            }
        });
        await(got);
        assertEquals("Kitchen", got.value.getDevName());
        // The second argument of setDevBabyInfo comes back as getBabyNickName, and 2 as
        // getBabyGender; "90" and "13" are not checked.
        assertEquals("2019-05-01", got.value.getBabyNickName());
        assertEquals(2, got.value.getBabyGender());
        assertEquals("Kitchen", device[0].getName());
        assertTrue(device[0].isAdmin());
    }

    /** A user who is not the device's admin gets ERR_NO_ADMIN (server result -5). */
    @Test
    public void babyInfoOfOthersDeviceIsNoAdmin() throws Exception {
        State.Device shared = state.addDevice("shared", "00:AA:BB:CC:DD:09");
        // Another account is bound first and the user second, so the user is not this device's
        // admin.
        state.bind(state.addAccount("13700000009", "x").uid, shared.id);
        state.bind(user.uid, shared.id);
        assertEquals(CONetResult.COSetDevBabyInfoResult.ERR_NO_ADMIN, setBaby(shared.id));
        // The name is unchanged, so the refused call wrote nothing.
        assertEquals("shared", shared.name);
    }

    private CONetResult.COSetDevBabyInfoResult setBaby(int devId) throws Exception {
        final Result<CONetResult.COSetDevBabyInfoResult> r = new Result<>();
        m.setDevBabyInfo(devId, "Kitchen", "2019-05-01", "90", "13", 2, result -> r.value = result);
        await(r);
        return r.value;
    }

    /** get_device_info goes to the device, which answers by push 128; the answer is read by 3142. */
    @Test
    public void extraDeviceInfoComesFromDevice() throws Exception {
        // Set on the speaker before the request, so the answer carried by push 128 contains it.
        dev.speaker.simNumber = "13800138000";
        final Result<CODeviceExtraInfo> r = new Result<>();
        m.getExtraDeviceInfo(dev.id, new CODevSettingCallback.OnGetExtraDeviceInfoCallback() {
            @Override
            public void onSuccess(CODeviceExtraInfo info) {
                r.value = info;
            }

            @Override
            public void onError() {
            }
        });
        await(r);
        assertEquals("13800138000", r.value.getSimNumber());
        assertEquals("wifi", r.value.getOnlineType());
        assertEquals(dev.firmware, r.value.getFwVersion());
        // isHaveSim is expected true with the SIM number set above.
        assertTrue(r.value.isHaveSim());
        m.release();
    }

    /** 4G on and off and the SIM number are JSON that reaches the device and changes it; each call's callback runs. */
    @Test
    public void fourGAndSimReachDevice() throws Exception {
        final Result<Boolean> on = new Result<>();
        m.setDev4GOpen(dev.id, true, ok -> on.value = ok);
        assertTrue(result(on));
        final Result<Boolean> sim = new Result<>();
        m.setSimNumber(dev.id, "13900139000", ok -> sim.value = ok);
        assertTrue(result(sim));
        assertTrue(dev.speaker.use4G);
        assertEquals("13900139000", dev.speaker.simNumber);
        // Exactly one JSON message per call reached the device, and no extra ones.
        assertEquals(2, dev.speaker.received.size());
        final Result<Boolean> off = new Result<>();
        m.setDev4GOpen(dev.id, false, ok -> off.value = ok);
        assertTrue(result(off));
        assertFalse(dev.speaker.use4G);
    }

    /** A device is bound first (admin), then again (rebind); an unknown one is not registered. */
    @Test
    public void bindDevice() throws Exception {
        State.Device other = state.addDevice("other", "00:AA:BB:CC:DD:02");
        // The first bind makes the user admin; binding the same device again is a rebind. 99999 is
        // never added, so it is not registered.
        assertEquals("first:true", bind(other.id));
        assertEquals("rebind", bind(other.id));
        assertEquals("noRegister", bind(99999));
        // The user's list holds the test base's device plus the one bound here.
        assertEquals(2, list().value.size());
    }

    private String bind(int devId) throws Exception {
        final Result<String> r = new Result<>();
        m.bindDev(user.uid, devId, new CODevSettingCallback.OnBindDevCallback() {
            @Override
            public void onSuccessFirstBind(boolean isAdmin) {
                r.value = "first:" + isAdmin;
            }

            @Override
            public void onSuccessReBind() {
                r.value = "rebind";
            }

            @Override
            public void onErrorDevNoRegister() {
                r.value = "noRegister";
            }

            @Override
            public void onErrorOther() {
                r.value = "other";
            }
        });
        await(r);
        return r.value;
    }

    /** The device switched to is the list's seq; a device unbound (as the app calls it) is gone. */
    @Test
    public void switchAndUnbind() throws Exception {
        State.Device other = state.addDevice("other", "00:AA:BB:CC:DD:03");
        state.bind(user.uid, other.id);
        final Result<Boolean> switched = new Result<>();
        m.switchDev(other.id, ok -> switched.value = ok);
        assertTrue(result(switched));
        Result<List<CODeviceInfoItem>> l = list();
        // seq is kept in uid; after switching it is 1, the index of the other device in the list.
        assertEquals(1, l.uid);
        assertEquals(other.id, l.value.get(1).getDeviceId());

        final Result<Boolean> unbound = new Result<>();
        m.unbindDev(user.uid, other.id, ok -> unbound.value = ok);
        assertTrue(result(unbound));
        l = list();
        assertEquals(1, l.value.size());
        assertEquals(dev.id, l.value.get(0).getDeviceId());
        // Once the other device is unbound, only the base device remains and seq falls back to 0.
        assertEquals(0, l.uid);
    }

    /** The device list; uid holds its seq. */
    private Result<List<CODeviceInfoItem>> list() throws Exception {
        final Result<List<CODeviceInfoItem>> r = new Result<>();
        m.getDeviceList(new CODevSettingCallback.OnGetDeviceListCallback() {
            @Override
            public void onSuccess(List<CODeviceInfoItem> items, int seq) {
                r.uid = seq;
                // A null list is mapped to an empty one so that size() checks do not throw.
                r.value = items == null ? Collections.<CODeviceInfoItem>emptyList() : items;
            }

            @Override
            public void onError(String msg) {
            }
        });
        await(r);
        return r;
    }

    /** A speaker that heard the sound wave binds itself (push 1: first bind, admin); one that is unknown fails (push 4). */
    @Test
    public void soundWaveBindResults() throws Exception {
        final List<String> results = new ArrayList<>();
        CODevSettingCallback.OnPlaySoundWaveCallback cb = new CODevSettingCallback.OnPlaySoundWaveCallback() {
            @Override
            public void onSuccessFirstBind(boolean isAdmin) {
                results.add("first:" + isAdmin);
            }

            @Override
            public void onSuccessRebind() {
                results.add("rebind");
            }

            @Override
            public void onError() {
                results.add("error");
            }
        };
        // The sound wave starts before any device joins; each join below produces one result in
        // join order.
        m.playSoundwaveOf16k("home-wifi", "wifi-pw", user.uid, cb);
        State.Device heard = state.addDevice("new", "00:AA:BB:CC:DD:04");
        DeviceCmds.join(server, heard.id, user.uid);
        // Waiting for the first result before the second join keeps the order in results fixed.
        await(() -> results.size() == 1);
        // 99999 was never added, so this join is expected to fail.
        DeviceCmds.join(server, 99999, user.uid);
        await(() -> results.size() == 2);
        assertEquals("[first:true, error]", results.toString());
        m.release();
    }

    /** After the Wi-Fi went over Bluetooth, a speaker bound to the user already rebinds (push 2). */
    @Test
    public void bluetoothBindResult() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) ctx.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // The Robolectric shadow adapter is switched on before getBlueDevice and
        // connectBlueNetWork run.
        Shadows.shadowOf(adapter).setEnabled(true);
        m.getBlueDevice(ctx, new CODevSettingCallback.OnBlueDevScanListener() {
            @Override
            public void onScan(BluetoothDevice device) {
            }

            @Override
            public void onBluetoothNoOnError() {
            }
        });
        final Result<String> r = new Result<>();
        m.connectBlueNetWork(adapter.getRemoteDevice("00:AA:BB:CC:DD:01"), "home-wifi", "wifi-pw", 30 * 1000, user.uid,
                new CODevSettingCallback.OnBlueDevConnCallback() {
                    @Override
                    public void onSuccessFirstBind(boolean isAdmin) {
                        r.value = "first:" + isAdmin;
                    }

                    @Override
                    public void onSuccessRebind() {
                        r.value = "rebind";
                    }

                    @Override
                    public void onErrorBind() {
                        r.value = "error";
                    }

                    @Override
                    public void onDisConnect() {
                    }

                    @Override
                    public void onTimeout() {
                    }
                });
        // The base device is already bound to the user, so its join reports a rebind rather than a
        // first bind.
        DeviceCmds.join(server, dev.id, user.uid);
        await(r);
        assertEquals("rebind", r.value);
        m.release();
    }

    /** The bind QR code decodes to the hex of ssid, password and uid. */
    @Test
    public void bindQrCodeDecodes() throws Exception {
        Bitmap qr = m.createBindQRCode("home-wifi", "wifi-pw", "10001", 300, 300);
        // The 300 x 300 bitmap is copied row by row (stride 300) into ARGB ints for ZXing.
        int[] pixels = new int[300 * 300];
        qr.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        String hex = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)))).getText();
        // The QR text is hex; its bytes are the UTF-8 query string. BigInteger prepends a zero
        // byte when the top bit is set, but the text starts with 's' (0x73), so none is added.
        assertEquals("ssid=home-wifi&password=wifi-pw&uid=10001", new String(new BigInteger(hex, 16).toByteArray(), "UTF-8"));
    }
}
