package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The phone-setting guide: six pages, the lock hint on the last page of the first guide only. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /**
     * Checks the first page's title, then jumps to index 5, the sixth and last page.
     */
    private static GuideActivity toLastPage(ActivityController<GuideActivity> c) {
        GuideActivity g = c.setup().get();
        assertEquals("支付宝通知权限", ((TextView) g.findViewById(R.id.tv_title)).getText().toString());
        ViewPager pager = g.findViewById(R.id.view_pager);
        pager.setCurrentItem(5);
        // Idling lets the pager attach the new pages and update the title bar.
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        // ViewPager keeps only the pages near the current one as children, in no fixed order, so
        // every child is searched for the last page.
        for (int k = 0; k < pager.getChildCount(); k++) {
            View page = pager.getChildAt(k);
            shown |= "VIVO手机应用锁定".equals(((TextView) page.findViewById(R.id.guide_title)).getText().toString())
                    && shadowOf(((ImageView) page.findViewById(R.id.guide_img)).getDrawable()).getCreatedFromResId() == R.drawable.manual_lock_app_vivo;
        }
        assertTrue(shown);
        assertEquals("VIVO手机应用锁定", ((TextView) g.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup dots = g.findViewById(R.id.ll_dots);
        // Only the current page's dot is enabled.
        assertTrue(dots.getChildAt(5).isEnabled());
        assertFalse(dots.getChildAt(0).isEnabled());
        return g;
    }

    @Test
    public void lockHintOnlyInFirstGuide() {
        ActivityController<GuideActivity> first = Robolectric.buildActivity(GuideActivity.class);
        GuideActivity g = toLastPage(first);
        assertEquals(g.getString(R.string.phone_setting_hint), ShadowToast.getTextOfLatestToast());
        // Pausing saves KEY_FIRST_GUIDE as false, which suppresses the hint toast in later guides.
        first.pause();
        assertFalse(SpUtils.getBoolean(g, "KEY_FIRST_GUIDE", true));

        // Cleared so the null check below sees only toasts from the second guide.
        ShadowToast.reset();
        GuideActivity again = toLastPage(Robolectric.buildActivity(GuideActivity.class));
        assertNull(ShadowToast.getTextOfLatestToast());
        again.findViewById(R.id.tv_btn_right_of_title).performClick();
        assertTrue(again.isFinishing());
    }
}
