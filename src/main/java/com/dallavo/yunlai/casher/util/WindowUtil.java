/*
 * Shows a PopupWindow at the bottom of an Activity and dims the Activity's window while it is
 * open. The dim is applied right after showing and undone by the dismiss listener installed first,
 * so alpha and the dim flag are restored however the popup closes.
 */
package com.dallavo.yunlai.casher.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dallavo.yunlai.casher.R;

public class WindowUtil {

    private static final String TAG = WindowUtil.class.getName();

    /**
     * Replaces any dismiss listener the popup already had. Alpha 0.15 makes the window behind the
     * popup mostly transparent; dismissing resets it to 1 and clears FLAG_DIM_BEHIND.
     */
    public static void showPopupWindow(Activity activity, PopupWindow popupWindow){
        final Window phoneWindow = activity.getWindow();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = phoneWindow.getAttributes();
                params.alpha = 1f;
                phoneWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                phoneWindow.setAttributes(params);
            }
        });
        popupWindow.setAnimationStyle(R.style.bottomPopupAnimTranslate);
        // ADJUST_RESIZE lets the popup resize above the soft keyboard when an input inside it
        // takes focus.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = phoneWindow.getAttributes();
        params.alpha = 0.15f;
        phoneWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        phoneWindow.setAttributes(params);
    }

}
