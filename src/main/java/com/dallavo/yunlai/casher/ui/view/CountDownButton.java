/*
 * Turns a button into a countdown control. startCountDown disables it and shows the remaining
 * seconds; when the timer ends or stopCountDown is called, it restores the original label and
 * re-enables itself, and a natural end also notifies OnCountDownFinishListener. The label is
 * captured once in mOriginText, and bTicking makes setEnabled ignore calls while counting.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;

public class CountDownButton extends AppCompatButton {

    private CountDownTimer mCountDownTimer;
    private boolean bTicking = false;
    private String mOriginText;
    OnCountDownFinishListener onCountDownFinishListener;

    public CountDownButton(Context context) {
        super(context);
        // This constructor discards the empty text recorded during the superclass constructor;
        // setText will capture the first text set later.
        mOriginText = null;
        setEnabled(false);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnabled(false);
        // The XML text set during the superclass constructor is read back here as the label to
        // restore.
        mOriginText = getText().toString();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Records only the first text, so countdown labels such as "5s" do not replace the label
        // to restore; if nothing was set before, the first countdown label becomes it.
        if(mOriginText == null) {
            mOriginText = text.toString();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if(bTicking) return;

        super.setEnabled(enabled);

        int resId = enabled ? R.color.cc_verify_btn_enable : R.color.cc_verify_btn_disable;
        setTextColor(getResources().getColor(resId));
    }

    public void startCountDown(int seconds) {
        // Must run before bTicking is set, since setEnabled returns early while ticking.
        setEnabled(false);
        setTextColor(getResources().getColor(R.color.cc_verify_btn_disable));
        setText(seconds + "s");

        // The timer is built on the first call only, so its duration stays the first seconds value
        // even if later calls pass another.
        if(mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(seconds * 1000, 1000) {
                public void onTick(long millisUntilfinished) {
                    // Integer division drops the fraction, e.g. 4,500 ms left shows 4s.
                    setText(millisUntilfinished / 1000 + "s");
                }

                public void onFinish() {
                    // Cleared before setBtnEnabled so its setEnabled(true) is not ignored.
                    bTicking = false;
                    setBtnEnabled();
                    if(onCountDownFinishListener != null) {
                        onCountDownFinishListener.onFinish();
                    }
                }
            };
        }

        bTicking = true;
        mCountDownTimer.start();
    }

    public void stopCountDown() {
        if(mCountDownTimer != null) {
            mCountDownTimer.cancel();
            bTicking = false;
            setBtnEnabled();
        }
    }

    private void setBtnEnabled() {
        setText(mOriginText);
        setEnabled(true);
        setTextColor(getResources().getColor(R.color.cc_verify_btn_enable));
    }

    public void setOnCountDownFinishListener(OnCountDownFinishListener onCountDownFinishListener) {
        this.onCountDownFinishListener = onCountDownFinishListener;
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }
}
