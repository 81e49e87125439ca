package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.util.PermissionUtil;


import org.junit.Test;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import standin.BleSpeaker;
import standin.State;

/** Bluetooth setup: the scan finds the speaker, the Wi-Fi goes over GATT, the speaker joins. */
public class BluetoothSelectActivityTest extends BoundSpeakerTestBase {

    /** A BLE speaker advertising the name; it answers on GATT as BleSpeaker once connected. */
    private BluetoothDevice speaker(String name, int deviceId, AtomicReference<BleSpeaker> ble) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(String.format("00:11:22:33:AA:%02d", deviceId % 100));
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt g = shadowOf(gatt);
            BleSpeaker s = new BleSpeaker(server, deviceId, g.getGattCallback());
            s.inRange = inRange;
            g.setGattCallback(s);
            g.addDiscoverableService(s.service);
            g.allowCharacteristicNotification(s.notifyCharacteristic());
            ble.set(s);
            new Handler(Looper.getMainLooper()).post(gatt::connect);
        });
        return device;
    }

    private String inRange;

    private static BluetoothAdapter adapter() {
        BluetoothAdapter a = ((BluetoothManager) app().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(a).setState(BluetoothAdapter.STATE_ON);
        return a;
    }

    /** "点我配网" is connected at once; the speaker gets SSID, password and uid and joins → RESULT_OK. */
    @Test
    public void autoConnectedSpeakerJoins() throws Exception {
        BluetoothAdapter adapter = adapter();
        State.Device d = state.addDevice("蓝牙音箱", "00:AA:BB:CC:DD:63");
        AtomicReference<BleSpeaker> ble = new AtomicReference<>();
        BluetoothSelectActivity a = launch(BluetoothSelectActivity.class, new Intent(app, BluetoothSelectActivity.class)
                .putExtra("ARG_SSID", "home-wifi").putExtra("ARG_PWD", "a-rather-long-wifi-pass"));

        shadowOf(adapter).getSingleLeScanCallback().onLeScan(speaker("点我配网", d.id, ble), -40, new byte[0]);
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("home-wifi", ble.get().ssid);
        assertEquals("a-rather-long-wifi-pass", ble.get().pwd);
        assertEquals(user.uid, ble.get().uid);
        assertEquals(true, state.devicesOf(user.uid).contains(d));
    }

    /**
     * Unnamed devices are not listed and others wait for a tap; a speaker the server does not
     * know fails the bind (push 4); one that cannot join the Wi-Fi times out 30 s after the data.
     */
    @Test
    public void scanRulesAndFailures() throws Exception {
        BluetoothAdapter adapter = adapter();
        BluetoothSelectActivity a = launch(BluetoothSelectActivity.class, new Intent(app, BluetoothSelectActivity.class)
                .putExtra("ARG_SSID", "home-wifi").putExtra("ARG_PWD", "wifi-pass1"));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        BluetoothAdapter.LeScanCallback scan = shadowOf(adapter).getSingleLeScanCallback();
        scan.onLeScan(ShadowBluetoothDevice.newInstance("00:11:22:33:AA:01"), -40, new byte[0]);
        BluetoothDevice named = ShadowBluetoothDevice.newInstance("00:11:22:33:AA:02");
        shadowOf(named).setName("00:11:22:33:AA:02");
        scan.onLeScan(named, -40, new byte[0]);
        AtomicReference<BleSpeaker> ble = new AtomicReference<>();
        BluetoothDevice unknown = speaker("收银音箱", 99999, ble);
        scan.onLeScan(unknown, -40, new byte[0]);
        scan.onLeScan(unknown, -40, new byte[0]);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shadowOf(unknown).getBluetoothGatts().isEmpty());

        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_connect).performClick();
        awaitToast("联网绑定失败，请重试");
        assertFalse(a.isFinishing());

        a.findViewById(R.id.common_title_bar).findViewById(R.id.tv_btn_right_of_title).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        inRange = "home-wifi/another-pass";
        scan.onLeScan(speaker("iTETEK", state.addDevice("蓝牙音箱", "00:AA:BB:CC:DD:66").id, ble), -40, new byte[0]);
        await(() -> ble.get().ssid != null);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        await(() -> ShadowDialog.getLatestDialog() != null && "蓝牙联网超时".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString()));
        assertFalse(a.isFinishing());
    }

    /** "找不到设备？" opens the guide: its manual page, and its check of the location permission. */
    @Test
    public void guideWhenNoSpeakerIsFound() throws Exception {
        adapter();
        BluetoothSelectActivity a = launch(BluetoothSelectActivity.class, new Intent(app, BluetoothSelectActivity.class));
        a.findViewById(R.id.btn_bt_conn_no_device).performClick();
        BtConnNoDeviceActivity g = launch(BtConnNoDeviceActivity.class, started(a, BtConnNoDeviceActivity.class));
        g.findViewById(R.id.btn_device_operation).performClick();
        started(g, H5ManualContentActivity.class);
        g.findViewById(R.id.btn_phone_ble_authority).performClick();
        assertEquals("申请权限说明", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        g.findViewById(R.id.btn_phone_ble_authority).performClick();
        assertEquals("已开启BLE联网权限", ShadowToast.getTextOfLatestToast());
        PermissionUtil.hidePermissionDialog(); // it is kept statically; a later test would find it
    }
}
