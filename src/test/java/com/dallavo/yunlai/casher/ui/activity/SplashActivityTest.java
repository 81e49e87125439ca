package com.dallavo.yunlai.casher.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start job: the consent dialog on first launch, its two buttons and its two links, and no
 * dialog once consent is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity launch() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Runs the work posted at start, which shows the dialog or starts the home screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static AlertDialog consentDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog that was dismissed counts as none, so one left from an earlier step is not
        // taken for a new prompt.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void firstLaunchAsksConsentAndAcceptingOpensHome() {
        SplashActivity splash = launch();
        AlertDialog dialog = consentDialog();
        assertTrue(dialog != null);
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.findViewById(R.id.btn_right).performClick();
        // Accepting stores consent before the home screen starts.
        assertTrue(SpUtils.getBoolean(splash, "key_accept_ppa"));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Clears the first launch's dialog; the stored consent stays for the second launch.
        ShadowAlertDialog.reset();
        SplashActivity second = launch();
        assertNull(consentDialog());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningFinishesWithoutStoringConsent() {
        SplashActivity splash = launch();
        consentDialog().findViewById(R.id.btn_left).performClick();
        assertTrue(splash.isFinishing());
        // Declining stores nothing, so the dialog comes back on the next launch.
        assertFalse(SpUtils.getBoolean(splash, "key_accept_ppa"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() {
        SplashActivity splash = launch();
        TextView notice = consentDialog().findViewById(R.id.tv_ppa_tos_notice);
        Spanned text = (Spanned) notice.getText();
        // Character ranges 4 to 10 and 11 to 17 hold the two links; any change to the notice text
        // moves them.
        ClickableSpan[] tos = text.getSpans(4, 10, ClickableSpan.class);
        ClickableSpan[] ppa = text.getSpans(11, 17, ClickableSpan.class);

        tos[0].onClick(notice);
        Intent tosIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(TosOrPpaActivity.class.getName(), tosIntent.getComponent().getClassName());
        // extra_type 0 opens the terms and 1 opens the privacy policy.
        assertEquals(0, tosIntent.getIntExtra("extra_type", -1));

        ppa[0].onClick(notice);
        Intent ppaIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(TosOrPpaActivity.class.getName(), ppaIntent.getComponent().getClassName());
        assertEquals(1, ppaIntent.getIntExtra("extra_type", -1));
    }
}
