/*
 * Draws a drawable divider under every visible RecyclerView row: getItemOffsets reserves room
 * below each item, and onDraw paints the drawable into that room.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dallavo.yunlai.casher.R;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;

    public RecyclerViewDivider(Context context) {
        mDivider = context.getResources().getDrawable(R.drawable.recycler_view_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontalLine(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last one included, gets bottom space equal to the drawable's intrinsic
        // height, so the divider sits below the content.
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }

    public void drawHorizontalLine(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The line spans the list's width inside its side padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child with bottom 300 and bottomMargin 8, with a 2px drawable, gets a
            // divider from 308 to 310.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
