package com.dallavo.yunlai.casher.auto_setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingImplementTest {

    /**
     * An empty service is enough: the shadow of a real AccessibilityService supplies the active
     * window's root and records the activities it starts.
     */
    public static class Svc extends AccessibilityService {
        @Override
        public void onAccessibilityEvent(AccessibilityEvent event) {
        }

        @Override
        public void onInterrupt() {
        }
    }

    /**
     * JUnit makes a new instance for each test, so the service, the state list and the completion
     * count start fresh every time.
     */
    private final Svc mSvc = Robolectric.setupService(Svc.class);
    private final List<Integer> mStates = new ArrayList<>();
    private int mCompleted = 0;

    private SettingImplement create(String brand, String version) {
        return SettingImplement.createInstance(mSvc, brand, version, "M1",
                new SettingImplement.onCompleteListener() {
                    @Override
                    public void onComplete() {
                        mCompleted++;
                    }
                }, new SettingImplement.onStateChangeListener() {
                    @Override
                    public void onStateChange(int currentState) {
                        mStates.add(currentState);
                    }
                });
    }

    /**
     * A null text makes an unlabelled container, as used for list rows that only hold a label.
     */
    private static AccessibilityNodeInfo node(String text, boolean clickable, AccessibilityNodeInfo... children) {
        AccessibilityNodeInfo n = AccessibilityNodeInfo.obtain();
        n.setText(text);
        n.setClickable(clickable);
        for (AccessibilityNodeInfo c : children) {
            shadowOf(n).addChild(c);
        }
        return n;
    }

    /** Shows the screen and sends an event for it. */
    private void show(SettingImplement impl, AccessibilityNodeInfo root) {
        // The root must be set before the event, since the event is what makes the implementation
        // read the active window.
        shadowOf(mSvc).setRootInActiveWindow(root);
        impl.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
    }

    @Test
    public void huaweiOnAndroid11GrantsAccessStepByStep() {
        String app = mSvc.getApplicationInfo().loadLabel(mSvc.getPackageManager()).toString();
        SettingImplement impl = create("HUAWEI", "11");
        // Creating the instance opens the notification-listener settings at once.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(mSvc).getNextStartedActivity().getAction());

        // The app's name on another page (the accessibility list) is not clicked.
        AccessibilityNodeInfo other = node(app, true);
        show(impl, node("无障碍", false, other));
        assertEquals(Collections.emptyList(), shadowOf(other).getPerformedActions());

        // The app's name sits in an unlabelled clickable row; the row is what must be clicked, not
        // the label.
        AccessibilityNodeInfo row = node(null, true, node(app, false));
        show(impl, node(null, false, node("通知使用权", false), row));
        AccessibilityNodeInfo sw = node("允许通知使用权", true);
        show(impl, node(null, false, node(app, false), sw));
        AccessibilityNodeInfo allow = node("允许", true);
        show(impl, node(null, false, node("要允许" + app + "的通知使用权吗？", false), node("拒绝", true), allow));
        for (AccessibilityNodeInfo n : Arrays.asList(row, sw, allow)) {
            assertEquals(Collections.singletonList(AccessibilityNodeInfo.ACTION_CLICK), shadowOf(n).getPerformedActions());
        }
        // The four screens report states 1 to 4 in order, and none of them completes the flow.
        assertEquals(Arrays.asList(1, 2, 3, 4), mStates);
        assertEquals(0, mCompleted);

        // Access counts as granted once this secure setting lists "package/listener class".
        Settings.Secure.putString(mSvc.getContentResolver(), "enabled_notification_listeners",
                mSvc.getPackageName() + "/com.dallavo.yunlai.casher.service.PayNotificationService");
        show(impl, node("通知使用权", false));
        show(impl, node("通知使用权", false));
        // With access granted, two events on the list page give exactly one completion.
        assertEquals(1, mCompleted);
    }
}
