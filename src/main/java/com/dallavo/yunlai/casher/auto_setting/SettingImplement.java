package com.dallavo.yunlai.casher.auto_setting;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.dallavo.yunlai.casher.CasherApplication;
import com.dallavo.yunlai.casher.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Grants this app notification access by driving the system Settings UI through accessibility. It
 * opens the notification-access page, then on each event clicks the text of the next step (the
 * app's row, on Android 11 and later the grant switch of the detail page, then the confirm button
 * in the brand's wording). Each click advances the state; the work is complete as soon as the
 * system lists the app as an enabled notification listener.
 */
public class SettingImplement {

    private static final String TAG = SettingImplement.class.getName();

    public interface onCompleteListener {
        void onComplete();
    }

    public interface onStateChangeListener {
        void onStateChange(int currentState);
    }

    /** Titles of the notification-access page; the app's row is clicked only under one of them. */
    private static final String[] PAGE_TITLES = {"通知使用权", "通知访问", "通知读取权限"};

    /** The grant switch of the per-app page that Android 11 and later open from the list. */
    private static final String[] DETAIL_SWITCH = {"允许通知使用权", "允许访问通知", "允许通知访问"};

    /** Brand -> texts of the button that confirms the grant dialog, any one of which is clicked. */
    private static final Map<String, String[]> CONFIRM_TEXTS = new HashMap<>();

    static {
        String[] emui = {"允许", "确定"};
        CONFIRM_TEXTS.put("HUAWEI", emui);
        CONFIRM_TEXTS.put("HONOR", emui);
        CONFIRM_TEXTS.put("XIAOMI", new String[]{"确定", "允许"});
        CONFIRM_TEXTS.put("OPPO", new String[]{"允许"});
        CONFIRM_TEXTS.put("VIVO", new String[]{"允许", "确定"});
    }

    private final AccessibilityService mService;
    /** Texts per step; step 0 is the app's row. */
    private final List<String[]> mSteps = new ArrayList<>();
    private final onCompleteListener mCompleteListener;
    private final onStateChangeListener mStateChangeListener;
    /** 0 before the page is opened, 1 once it is, then one more per click. */
    private int currentState = 0;
    private boolean mCompleted = false;

    /**
     * Returns null when the brand is not one this class knows how to drive.
     */
    public static SettingImplement createInstance(AccessibilityService service, String brand,
                                                  String androidVersion, String model,
                                                  onCompleteListener completeListener,
                                                  onStateChangeListener stateChangeListener) {
        Log.d(TAG, "createInstance brand=" + brand + ", version=" + androidVersion + ", model=" + model);
        String[] confirm = CONFIRM_TEXTS.get(brand);
        if (confirm == null) {
            return null;
        }
        SettingImplement impl = new SettingImplement(service, completeListener, stateChangeListener);
        impl.mSteps.add(new String[]{service.getApplicationInfo().loadLabel(service.getPackageManager()).toString()});
        if (majorVersion(androidVersion) >= 11) {
            impl.mSteps.add(DETAIL_SWITCH);
        }
        impl.mSteps.add(confirm);
        impl.openNotificationAccessPage();
        return impl;
    }

    private SettingImplement(AccessibilityService service, onCompleteListener completeListener,
                             onStateChangeListener stateChangeListener) {
        mService = service;
        mCompleteListener = completeListener;
        mStateChangeListener = stateChangeListener;
    }

    private static int majorVersion(String version) {
        try {
            return Integer.parseInt(version.split("\\.")[0].trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private void openNotificationAccessPage() {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mService.startActivity(intent);
        setState(1);
    }

    private void setState(int state) {
        currentState = state;
        if (mStateChangeListener != null) {
            mStateChangeListener.onStateChange(currentState);
        }
    }

    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (mCompleted) {
            return;
        }
        if (CasherApplication.getInstance().notificationListenerEnable()) {
            mCompleted = true;
            if (mCompleteListener != null) {
                mCompleteListener.onComplete();
            }
            return;
        }
        int step = currentState - 1;
        AccessibilityNodeInfo root = mService.getRootInActiveWindow();
        if (root == null || step < 0 || step >= mSteps.size()) {
            return;
        }
        // The app's name also shows on other pages (e.g. the accessibility list), so the first
        // click waits for the notification-access page.
        if (step == 0 && findNode(root, Arrays.asList(PAGE_TITLES), true) == null) {
            return;
        }
        AccessibilityNodeInfo node = findNode(root, Arrays.asList(mSteps.get(step)), false);
        if (node != null && click(node)) {
            Log.d(TAG, "clicked step " + step + ": " + node.getText());
            setState(currentState + 1);
        }
    }

    /**
     * Depth-first search for a node whose text or description equals (or, with contains, holds)
     * one of the texts.
     */
    private static AccessibilityNodeInfo findNode(AccessibilityNodeInfo node, List<String> texts,
                                                  boolean contains) {
        for (CharSequence cs : new CharSequence[]{node.getText(), node.getContentDescription()}) {
            if (cs == null) {
                continue;
            }
            String s = cs.toString().trim();
            for (String t : texts) {
                if (contains ? s.contains(t) : s.equals(t)) {
                    return node;
                }
            }
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            AccessibilityNodeInfo found = child == null ? null : findNode(child, texts, contains);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the node or, when only its row takes clicks, its nearest clickable ancestor. */
    private static boolean click(AccessibilityNodeInfo node) {
        for (AccessibilityNodeInfo n = node; n != null; n = n.getParent()) {
            if (n.isClickable()) {
                return n.performAction(AccessibilityNodeInfo.ACTION_CLICK);
            }
        }
        return false;
    }

    public static void killPkgByName(Context context, String pkg) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.killBackgroundProcesses(pkg);
    }

    public static void startPkgByName(Context context, String pkg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
