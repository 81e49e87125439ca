/*
 * Builds a non-cancelable dialog whose notice text has two clickable ranges and whose two buttons
 * report left or right clicks. The text comes from a string resource; one span over characters 4
 * to 9 forwards to onTosClick and one over 11 to 16 forwards to onPpaClick. Both listeners are
 * read at click time, so they can be set after construction. show and dismiss check the current
 * state first, so calling them twice does nothing extra.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.util.Log;

public class PpaAndTosDialog implements View.OnClickListener{

    private static final String TAG = "PpaAndTosDialog";
    private AlertDialog mAlertDialog;

    public PpaAndTosDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View root = LayoutInflater.from(context).inflate(R.layout.ppa_tos_notice_dialog, null);

        TextView textView = (TextView) root.findViewById(R.id.tv_ppa_tos_notice);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(context.getString(R.string.ppa_tos_notice_2));
        // Reads mOnTextClickListener through the outer instance when clicked, so a null listener
        // turns the click into a logged no-op.
        ClickableSpan ppaClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "ppaClickSpan click");
                if (mOnTextClickListener != null) {
                    mOnTextClickListener.onPpaClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#8bb8eb"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan tosClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.d(TAG, "tosClickSpan click");
                if (mOnTextClickListener != null){
                    mOnTextClickListener.onTosClick();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#8bb8eb"));
                ds.setUnderlineText(false);
            }
        };

        // The offsets are fixed character indexes into the resource text, with the end exclusive.
        // If the wording or a translation changes, the ranges must move to keep covering the two
        // link words, and an end past the text length makes setSpan throw.
        spannableStringBuilder.setSpan(tosClickSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(ppaClickSpan, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView does not pass touches to the spans, and neither
        // link responds.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        View left = root.findViewById(R.id.btn_left);
        View right = root.findViewById(R.id.btn_right);

        left.setOnClickListener(this);
        right.setOnClickListener(this);

        // With cancel off, back presses and outside touches leave the dialog open; only dismiss
        // closes it.
        builder.setCancelable(false);
        builder.setView(root);
        mAlertDialog = builder.create();
    }

    public void show() {
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    public void dismiss() {
        if (mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        if (mOnButtonClickListener != null){
            // Any view other than btn_left counts as the right button. With no button listener
            // both clicks do nothing, and neither button dismisses the dialog.
            if (view.getId() == R.id.btn_left){
                mOnButtonClickListener.onLeftClick();
            }else {
                mOnButtonClickListener.onRightClick();
            }
        }
    }

    private OnButtonClickListener mOnButtonClickListener;

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.mOnButtonClickListener = onButtonClickListener;
    }

    public void setOnPpaOrTosTextClickListener(OnPpaOrTosTextClickListener listener){
        this.mOnTextClickListener = listener;
    }

    public interface OnButtonClickListener {
        void onLeftClick();
        void onRightClick();
    }

    private OnPpaOrTosTextClickListener mOnTextClickListener;

    public interface OnPpaOrTosTextClickListener{
        void onTosClick();
        void onPpaClick();
    }
}
