package com.dallavo.yunlai.casher.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.activity.TosOrPpaActivity;
import com.dallavo.yunlai.casher.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The "not logged in" dialog: its login button waits for the consent box, which is saved. */
@RunWith(RobolectricTestRunner.class)
public class LoginDialogTest {

    @Test
    public void loginWaitsForSavedConsent() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // An array, so the anonymous listener can count the login presses.
        final int[] logins = {0};
        // as DeviceFragment makes it: the flag passed is "not accepted"
        LoginDialog d = new LoginDialog(a, !SpUtils.getBoolean(a, "key_accept_ppa"));
        d.setOnButtonClickListener(new LoginDialog.OnButtonClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View view) {
            }

            @Override
            public void onRightClick(Dialog dialog, View view) {
                logins[0]++;
            }
        });
        d.show();
        View consent = d.findViewById(R.id.img_consent);
        // In a fresh test "key_accept_ppa" is unset, so the dialog gets "not accepted" and the box
        // starts unselected.
        assertFalse(consent.isSelected());
        d.findViewById(R.id.btn_right).performClick();
        assertEquals("请您先查看《服务条款》以及《隐私政策》，并且同意后方可登录。", ShadowToast.getTextOfLatestToast());
        // Without consent the right button only shows the toast. The listener is never called.
        assertEquals(0, logins[0]);

        consent.performClick();
        assertTrue(consent.isSelected());
        // Selecting the box stores the consent at once, before any login happens.
        assertTrue(SpUtils.getBoolean(a, "key_accept_ppa"));
        d.findViewById(R.id.btn_right).performClick();
        assertEquals(1, logins[0]);

        // shown again after the consent was withdrawn elsewhere: setStatus takes "accepted"
        d.setStatus(false);
        // setStatus(false) clears the box even though consent is still saved, and the login button
        // is blocked again.
        assertFalse(consent.isSelected());
        d.findViewById(R.id.btn_right).performClick();
        assertEquals(1, logins[0]);
        // The terms button opens the terms screen whatever the consent state.
        d.findViewById(R.id.btn_terms).performClick();
        assertEquals(TosOrPpaActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
