package com.dallavo.yunlai.casher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.activity.AboutMeActivity;
import com.dallavo.yunlai.casher.ui.activity.GuideActivity;
import com.dallavo.yunlai.casher.ui.activity.H5ManualContentActivity;
import com.dallavo.yunlai.casher.ui.activity.RegisterOrLoginActivity;
import com.dallavo.yunlai.casher.ui.activity.TosOrPpaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings tab: each row opens its screen, the manuals and terms show their pages. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Set by the test before open() is first called, because open() clicks rows in it.
     */
    private FragmentActivity host;

    /**
     * Clicks a row in the host and checks that the next started activity is the given screen.
     * Returns the intent so the screen can be built from it.
     */
    private Intent open(int row, Class<?> screen) {
        host.findViewById(row).performClick();
        Intent i = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The page the screen's web view loaded, and the title it shows. */
    private static String[] page(Class<? extends Activity> c, Intent i, int titleId) {
        // Builds the screen from the row's intent. Idling the main looper lets anything the screen
        // posted run before the title and URL are read.
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return new String[]{((TextView) a.findViewById(titleId)).getText().toString(),
                shadowOf(web(a.getWindow().getDecorView())).getLastLoadedUrl()};
    }

    /**
     * Depth-first search of the view tree. Returns the first WebView found, or null when there is
     * none.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            WebView w = web(((ViewGroup) v).getChildAt(k));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    @Test
    public void rowsOpenTheirScreens() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        // The debug section stays hidden here.
        assertEquals(View.GONE, host.findViewById(R.id.debug_layout).getVisibility());

        open(R.id.account_manage, RegisterOrLoginActivity.class);
        open(R.id.phone_setting, GuideActivity.class);
        open(R.id.app_about, AboutMeActivity.class);
        String[] manual = page(H5ManualContentActivity.class, open(R.id.device_user_manual, H5ManualContentActivity.class), R.id.tv_title);
        assertEquals("设备使用说明", manual[0]);
        assertEquals("http://www.vendor.example/product/app/device_manual", manual[1]);
        manual = page(H5ManualContentActivity.class, open(R.id.trouble_shooting, H5ManualContentActivity.class), R.id.tv_title);
        assertEquals("http://www.vendor.example/product/app/trouble_shooting", manual[1]);
        // For the app manual only the opened screen is checked; its page is not built.
        open(R.id.app_user_manual, H5ManualContentActivity.class);

        // Terms and privacy load from a different host than the manuals, and their title comes
        // from the same title view.
        String[] tos = page(TosOrPpaActivity.class, open(R.id.user_terms, TosOrPpaActivity.class), R.id.tv_title);
        assertEquals("服务条款", tos[0]);
        assertEquals("http://h5.example/client/home/app_tos.html", tos[1]);
        String[] ppa = page(TosOrPpaActivity.class, open(R.id.user_privacy_policy, TosOrPpaActivity.class), R.id.tv_title);
        assertEquals("隐私政策", ppa[0]);
        assertEquals("http://h5.example/client/home/app_privacy.html", ppa[1]);
    }
}
