/*
 * Extends the support SwipeRefreshLayout with a red spinner color and a larger touch slop, so a
 * pull only starts after the finger moves 64dp.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dallavo.yunlai.casher.R;

import java.lang.reflect.Field;

public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {


    private static final String TAG = SwipeRefreshLayout.class.getName();

    public SwipeRefreshLayout(Context context) {
        super(context);
        init();
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setColorSchemeResources(R.color.cc_red);
        try {
            // Writes the parent's private mTouchSlop field by reflection. If that field is missing
            // or inaccessible, the stack trace is printed and the default slop stays.
            Field field = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mTouchSlop");
            field.setAccessible(true);
            field.setInt(this, DisplayUtil.dp2px(getContext(), 64));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
