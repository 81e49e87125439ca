package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.net.wifi.WifiManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dallavo.yunlai.casher.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiManager;

import standin.State;

/** SmartAP: the speaker on the phone's hotspot is bound by its code and then given the Wi-Fi. */
@Config(shadows = SmartAPConnActivityTest.Hotspot.class)
public class SmartAPConnActivityTest extends ScreenTestBase {

    /** The phone's hotspot, which Robolectric's WifiManager does not keep. */
    @Implements(WifiManager.class)
    public static class Hotspot extends ShadowWifiManager {
        /**
         * Static because Robolectric makes the shadow instance; volatile so the test thread's
         * write is seen by any thread that reads it.
         */
        static volatile boolean on;

        @Implementation
        protected int getWifiApState() {
            return on ? WifiManager.WIFI_AP_STATE_ENABLED : WifiManager.WIFI_AP_STATE_DISABLED;
        }
    }

    /**
     * Types into a field of the latest dialog and returns that dialog, so the last entry can press
     * its right button.
     */
    private static Dialog enter(int field, String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(field).findViewById(R.id.et_content)).setText(text);
        return d;
    }

    private static boolean checked(SmartAPConnActivity ap, int id) {
        return ((CheckBox) ap.findViewById(id)).isChecked();
    }

    /** Hotspot on, name confirmed, code bound, Wi-Fi pushed as {"config":"smartap",...}, hotspot off. */
    @Test
    public void codeBoundSpeakerGetsTheWifi() throws Exception {
        // Granted up front so the screen does not stop to ask for location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        State.Account a = loggedIn("13600000071", "secret7");
        State.Device d = state.addDevice("热点音箱", "00:AA:BB:CC:DD:71");
        d.bindCode = "615243";
        // Reset here because the static value carries over from earlier tests.
        Hotspot.on = false;
        ActivityController<SmartAPConnActivity> c = Robolectric.buildActivity(SmartAPConnActivity.class).setup();
        SmartAPConnActivity ap = c.get();
        // Code binding is disabled until the hotspot is on and its name is confirmed.
        assertFalse(ap.findViewById(R.id.btn_code_bind).isEnabled());

        click(ap, R.id.btn_open_ap);
        // Opening the hotspot sends the user to the system tether settings.
        assertEquals("com.android.settings.Settings$TetherSettingsActivity", shadowOf(ap).getNextStartedActivity().getComponent().getClassName());
        Hotspot.on = true;
        // Pause and resume stand for coming back from settings; resume reads the hotspot state
        // again.
        c.pause().resume();
        assertTrue(checked(ap, R.id.cb_open_ap));
        click(ap, R.id.cb_check_wifi_ap_name);
        click(ap, R.id.btn_code_bind);
        // 615243 is the bindCode set on the device above.
        right(enter(R.id.bind_code, "615243"));
        await(() -> checked(ap, R.id.cb_code_bind));
        assertTrue(state.devicesOf(a.uid).contains(d));

        click(ap, R.id.btn_wifi_write);
        enter(R.id.wifi_write_ssid, "home-wifi");
        right(enter(R.id.wifi_write_pwd, "wifi-pass1"));
        await(() -> checked(ap, R.id.cb_wifi_write));
        // Exactly one message reached the speaker.
        assertEquals("[{\"config\":\"smartap\",\"ssid\":\"home-wifi\",\"pwd\":\"wifi-pass1\"}]", d.shown.toString());
        click(ap, R.id.btn_close_ap);
        Hotspot.on = false;
        c.pause().resume();
        // With the hotspot off, the Wi-Fi step is cleared on resume and the flow begins again at
        // opening the hotspot.
        assertFalse(checked(ap, R.id.cb_wifi_write));
        assertTrue(ap.findViewById(R.id.btn_open_ap).isEnabled());
    }
}
