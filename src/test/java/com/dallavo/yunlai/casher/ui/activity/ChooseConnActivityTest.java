package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** The Wi-Fi the speaker is to join, checked, remembered, and handed to the chosen setup method. */
public class ChooseConnActivityTest extends ScreenTestBase {

    @Before
    public void phone() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        bluetooth(true);
    }

    /** The phone is on the Wi-Fi; the system says so (CONNECTIVITY_ACTION is sticky). */
    private void joined(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void bluetooth(boolean on) {
        BluetoothAdapter a = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(a).setState(on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF);
    }

    private static String field(Activity a, int id) {
        View v = a.findViewById(id);
        return ((EditText) (v instanceof EditText ? v : v.findViewById(R.id.et_content))).getText().toString();
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    /** SSID of the joined Wi-Fi and its saved password filled in; each method gets them; child OK closes it. */
    @Test
    public void wifiGoesToTheChosenMethod() throws Exception {
        SpUtils.putString(app, "home-wifi", "saved-pass1");
        joined("home-wifi");
        ChooseConnActivity a = launch(ChooseConnActivity.class, new Intent(app, ChooseConnActivity.class));
        assertEquals("home-wifi", field(a, R.id.et_wifi_name));
        assertEquals("saved-pass1", field(a, R.id.det_wifi_psw));

        type(a, R.id.det_wifi_psw, "new-pass-1");
        click(a, R.id.btn_soundwave_conn);
        Intent wave = started(a, SoundWaveBindActivity.class);
        assertEquals("home-wifi", wave.getStringExtra("ARG_SSID"));
        assertEquals("new-pass-1", wave.getStringExtra("ARG_PWD"));
        assertEquals("new-pass-1", SpUtils.getString(app, "home-wifi"));
        click(a, R.id.btn_bluetooth_conn);
        assertEquals("new-pass-1", started(a, BluetoothSelectActivity.class).getStringExtra("ARG_PWD"));
        click(a, R.id.btn_smart_ap_conn);
        started(a, SmartAPConnActivity.class);

        shadowOf(a).receiveResult(wave, Activity.RESULT_OK, null);
        assertTrue(a.isFinishing());
    }

    /** Location asked again after a refusal and granted: the saved password of the Wi-Fi is filled in. */
    @Test
    public void locationGrantedWhenAskedAgain() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        SpUtils.putString(app, "home-wifi", "saved-pass1");
        joined("home-wifi");
        ChooseConnActivity a = launch(ChooseConnActivity.class, new Intent(app, ChooseConnActivity.class));
        assertEquals("", field(a, R.id.det_wifi_psw));
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("saved-pass1", field(a, R.id.det_wifi_psw));
    }

    /** A 5G name warns; the speaker's own hotspot, a short password, Bluetooth off or no Wi-Fi stop; no password asks. */
    @Test
    public void wifiIsCheckedFirst() throws Exception {
        joined("office-5G");
        ChooseConnActivity a = launch(ChooseConnActivity.class, new Intent(app, ChooseConnActivity.class));
        assertTrue(dialogText().contains("5G频段"));
        Dialog warning = ShadowDialog.getLatestDialog();
        joined(app.getString(R.string.cc_wifi_hotspot_ssid));
        assertFalse(warning.isShowing());
        type(a, R.id.det_wifi_psw, "12345678");
        click(a, R.id.btn_soundwave_conn);
        assertEquals(app.getString(R.string.cc_canno_conn_notice), dialogText());

        joined("home-wifi");
        type(a, R.id.det_wifi_psw, "1234567");
        click(a, R.id.btn_soundwave_conn);
        assertEquals("请输入不少于8位的WIFI密码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        type(a, R.id.det_wifi_psw, "");
        click(a, R.id.btn_soundwave_conn);
        assertEquals("未检测到WIFI密码，是否继续联网？", dialogText());
        right(ShadowDialog.getLatestDialog());
        assertEquals("", started(a, SoundWaveBindActivity.class).getStringExtra("ARG_PWD"));

        bluetooth(false);
        click(a, R.id.btn_bluetooth_conn);
        assertEquals("蓝牙未打开，请先打开蓝牙！", dialogText());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", field(a, R.id.et_wifi_name));
        click(a, R.id.btn_soundwave_conn);
        assertEquals("请先连接WIFI后再进入联网", dialogText());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
