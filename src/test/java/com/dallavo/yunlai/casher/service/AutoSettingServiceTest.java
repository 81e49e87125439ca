package com.dallavo.yunlai.casher.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;

import com.dallavo.yunlai.casher.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The accessibility service: a brand it cannot drive is told; a finished grant brings the app back. */
@RunWith(RobolectricTestRunner.class)
public class AutoSettingServiceTest {
    /**
     * Build.BRAND is read when the test object is made and put back after each test. The
     * reflective change affects the whole process and would otherwise leak into later tests.
     */
    private final String brand = Build.BRAND;

    @After
    public void brandBack() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
    }

    @Test
    public void unsupportedBrandIsTold() {
        // A brand with no known settings flow only gets a toast.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "samsung");
        Robolectric.buildService(AutoSettingService.class).create();
        assertEquals("暂不支持该机型!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedAccessBringsTheAppBack() {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "huawei");
        AutoSettingService s = Robolectric.buildService(AutoSettingService.class).create().get();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(s).getNextStartedActivity().getAction());

        Settings.Secure.putString(s.getContentResolver(), "enabled_notification_listeners",
                s.getPackageName() + "/" + PayNotificationService.class.getName());
        // With the grant in place, any window event ends the flow: a toast, then SplashActivity is
        // started.
        s.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        assertEquals("已完成自动设置!", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }
}
