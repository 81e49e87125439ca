/*
 * Dialog with a title, two icons, a seek bar and two buttons. The setters store the title, icons
 * and maximum before the dialog is shown, and onCreate applies them to the inflated views. The
 * seek value goes to OnSeekAdjustListener, with the maximum, only when the user lifts their
 * finger. Button taps are forwarded with the dialog itself to OnButtonClickListener.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.util.Log;

public class DeviceVolumeAdjustDialog extends Dialog implements View.OnClickListener {
    public static final String TAG = DeviceVolumeAdjustDialog.class.getName();
    private Context mContext;
    private SeekBar mSbLightAdjust;
    /**
     * Default maximum of 100; setSeekMax changes it only if called before the dialog is created.
     */
    private int mSeekMax = 100;

    private OnButtonClickListener mOnButtonClickListener;
    private OnSeekAdjustListener mOnSeekAdjustListener;

    private Drawable leftIcon;
    private Drawable rightIcon;
    private String title;

    public DeviceVolumeAdjustDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(mContext, R.layout.dialog_device_volume_adjust, null);

        mSbLightAdjust = (SeekBar) view.findViewById(R.id.sb_light_adjust);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ImageView iconLeft = (ImageView) view.findViewById(R.id.iv_left_icon);
        ImageView iconRight = (ImageView) view.findViewById(R.id.iv_right_icon);
        Button btnLeft = (Button) view.findViewById(R.id.btn_left);
        Button btnRight = (Button) view.findViewById(R.id.btn_right);

        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        // Width is fixed at 300dp converted to pixels, and the height wraps the content.
        setContentView(view, new ViewGroup.LayoutParams(DisplayUtil.dp2px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT));
        // title, leftIcon and rightIcon are read only here, so their setters affect the dialog
        // only when called before it is first shown.
        tvTitle.setText(title);
        iconLeft.setImageDrawable(leftIcon);
        iconRight.setImageDrawable(rightIcon);
        mSbLightAdjust.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The listener hears only the final value, when the touch ends; changes while dragging
            // and setSeekbarProgress calls are not reported.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "seekBar progress = " + seekBar.getProgress());
                if (mOnSeekAdjustListener != null) {
                    mOnSeekAdjustListener.onSeekFinish(seekBar.getMax(), seekBar.getProgress());
                }
            }
        });

        mSbLightAdjust.setMax(mSeekMax);

        // Touching outside does not close the dialog, while the back key still cancels it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog; the listener receives the dialog and closes it
        // itself.
        if (mOnButtonClickListener != null) {
            if(v.getId() == R.id.btn_left) {
                mOnButtonClickListener.onLeftClick(this, v);
            } else if(v.getId() == R.id.btn_right) {
                mOnButtonClickListener.onRightClick(this, v);
            }
        }


    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public void setOnSeekAdjustListener(OnSeekAdjustListener listener) {
        mOnSeekAdjustListener = listener;
    }

    /**
     * Overload taking a String rather than Dialog's setTitle(CharSequence); passing a String
     * stores it for tv_title, which reads it only in onCreate.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setLeftIcon(Drawable icon) {
        leftIcon = icon;
    }

    public void setRightIcon(Drawable icon) {
        rightIcon = icon;
    }

    public void setSeekMax(int max) {
        mSeekMax = max;
    }

    /**
     * mSbLightAdjust is assigned in onCreate, so this needs the dialog to have been created, and
     * it does not trigger onSeekFinish.
     */
    public void setSeekbarProgress(int progress) {
        mSbLightAdjust.setProgress(progress);
    }

    public interface OnButtonClickListener {
        void onLeftClick(Dialog dialog, View view);
        void onRightClick(Dialog dialog, View view);
    }

    public interface OnSeekAdjustListener {
        void onSeekFinish(int max, int progress);
    }
}
