package com.dallavo.yunlai.casher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;

import com.dallavo.yunlai.casher.CasherTestBase;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.activity.AutoSettingActivity;
import com.dallavo.yunlai.casher.ui.activity.GuideActivity;
import com.dallavo.yunlai.casher.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The permissions tab: the listener's state, its three buttons, and the WeChat warning shown
 * while WeChat is installed and the phone setting guide was never opened.
 */
public class AuthorityFragmentTest extends CasherTestBase {

    /**
     * Clicks the view and asserts that the next activity the home screen started is the given
     * screen. Each call consumes one started intent, so every click must be checked before the
     * next one.
     */
    private static void opens(HomeActivity home, int id, Class<?> screen) {
        home.findViewById(id).performClick();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buttonsLeadOnAndWeChatWarningLastsUntilTheGuide() {
        grantAccess();
        connectListener();
        HomeActivity home = home();
        assertEquals("已连接", text(home, R.id.tv_service_status));
        View warning = home.findViewById(R.id.tv_wechat_warning);
        assertEquals(View.GONE, warning.getVisibility());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
        // Selecting the tab again after the install is what brings the warning up in this test.
        home.findViewById(R.id.tab_authority).performClick();
        assertEquals(View.VISIBLE, warning.getVisibility());
        opens(home, R.id.tv_wechat_warning, GuideActivity.class);
        // Opening and pausing a guide screen stands for the user having seen the guide. Resuming
        // home then has to hide the warning for good.
        Robolectric.buildActivity(GuideActivity.class).setup().pause();
        resumeHome();
        assertEquals(View.GONE, warning.getVisibility());

        opens(home, R.id.btn_auto_setting, AutoSettingActivity.class);
        opens(home, R.id.btn_phone_setting_guide, GuideActivity.class);
        home.findViewById(R.id.btn_open_notification_service).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.content_img));
    }
}
