package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.util.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** One-tap setting: the brand's hint, then the accessibility settings to turn the service on. */
@RunWith(RobolectricTestRunner.class)
public class AutoSettingActivityTest {
    /**
     * Build.BRAND is put back after each test, because the reflective change is seen by the whole
     * process.
     */
    private final String brand = Build.BRAND;

    @After
    public void brandBack() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
    }

    private AutoSettingActivity start(String brand) {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        AutoSettingActivity a = Robolectric.buildActivity(AutoSettingActivity.class).setup().get();
        // The one-tap button is clicked straight after setup, so the first dialog comes from it.
        a.findViewById(R.id.start_auto_setting).performClick();
        return a;
    }

    private static void opensAccessibilitySettings(AutoSettingActivity a) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's follow-up work is posted, so the looper runs it before checking which
        // activity started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(a).getNextStartedActivity().getAction());
        // The flag reads true while unset; confirming stores false.
        assertFalse(SpUtils.getBoolean(a, "KEY_AUTO_SETTING_HINT", true));
    }

    @Test
    public void huaweiHintOpensAccessibilitySettings() {
        AutoSettingActivity a = start("HUAWEI");
        Dialog hint = ShadowDialog.getLatestDialog();
        // The hint picture is told apart by the drawable resource it was made from.
        assertEquals(R.drawable.auto_setting_huawei, shadowOf(((ImageView) hint.findViewById(R.id.content_img)).getDrawable()).getCreatedFromResId());
        opensAccessibilitySettings(a);
    }

    /** Xiaomi first asks for its pop-up permission; other brands get no hint. */
    @Test
    public void xiaomiAsksPopupFirstAndUnknownBrandGetsNone() {
        AutoSettingActivity a = start("Xiaomi");
        Dialog popup = ShadowDialog.getLatestDialog();
        // On Xiaomi the pop-up permission dialog comes first, and its confirm button leads to the
        // brand hint.
        popup.findViewById(R.id.btn_confirm).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.auto_setting_xiaomi, shadowOf(((ImageView) hint.findViewById(R.id.content_img)).getDrawable()).getCreatedFromResId());
        opensAccessibilitySettings(a);

        // Reset, or the Xiaomi dialog would still be the latest one and hide that no dialog is
        // shown.
        ShadowDialog.reset();
        start("samsung");
        assertNull(ShadowDialog.getLatestDialog());
    }
}
