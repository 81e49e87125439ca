/*
 * Shows a non-cancelable dialog with a title, a message and left and right buttons, and sends each
 * click to one listener together with the dialog. The setters store texts that onCreate copies
 * into the views on first show, so they must run before that. updateStrContent is the only way to
 * change text once the dialog has been shown.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;

public class TwoButtonDialog extends Dialog implements View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvContent;
    private Button mBtnLeft;
    private Button mBtnRight;

    private CharSequence mStrTitle;
    private CharSequence mStrContent;
    /**
     * Default labels, used when no setter runs before onCreate.
     */
    private String mStrLeftBtn = "取消";
    private String mStrRightBtn = "确定";

    private OnButtonClickListener mOnButtonClickListener;
    private Context mContext;

    public TwoButtonDialog(Context context) {
        // The given context is kept and used for inflating the layout.
        super(context, R.style.AlertDialogCustom);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(mContext, R.layout.dialog_two_button, null);
        mTvTitle = (TextView) root.findViewById(R.id.tv_title);
        mTvContent = (TextView) root.findViewById(R.id.tv_content);
        mBtnLeft = (Button) root.findViewById(R.id.btn_left);
        mBtnRight = (Button) root.findViewById(R.id.btn_right);

        mTvTitle.setText(mStrTitle == null ? "" : mStrTitle);
        mTvContent.setText(mStrContent == null ? "" : mStrContent);
        // A null label, which only a setter can produce, shows as empty.
        mBtnLeft.setText(mStrLeftBtn == null ? "" : mStrLeftBtn);
        mBtnRight.setText(mStrRightBtn == null ? "" : mStrRightBtn);

        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);

        setContentView(root);
        setCanceledOnTouchOutside(false);
        // Neither back nor outside touches close it; only a dismiss call from the listener or the
        // caller does.
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        if (mOnButtonClickListener != null) {
            // Other views are ignored, and neither button dismisses the dialog by itself.
            if (view.getId() == R.id.btn_left) {
                mOnButtonClickListener.onLeftClick(this, view);
            } else if (view.getId() == R.id.btn_right) {
                mOnButtonClickListener.onRightClick(this, view);
            }
        }
    }

    /*--------------------- get and set -------------------------*/

    public CharSequence getStrTitle() {
        return mStrTitle;
    }

    public void setStrTitle(CharSequence strTitle) {
        this.mStrTitle = strTitle;
    }

    public CharSequence getStrContent() {
        return mStrContent;
    }

    public void setStrContent(CharSequence strContent) {
        this.mStrContent = strContent;
    }

    /**
     * Writes to the view as well as the field, so onCreate must have run first; before that
     * mTvContent is null. Before the first show, use setStrContent instead.
     */
    public void updateStrContent(CharSequence strContent) {
        setStrContent(strContent);
        mTvContent.setText(strContent == null ? "" : strContent);
    }

    public String getStrLeftBtn() {
        return mStrLeftBtn;
    }

    public void setStrLeftBtn(String strLeftBtn) {
        this.mStrLeftBtn = strLeftBtn;
    }

    public String getStrRightBtn() {
        return mStrRightBtn;
    }

    public void setStrRightBtn(String strRightBtn) {
        this.mStrRightBtn = strRightBtn;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mOnButtonClickListener = listener;
    }

    /*---------------------------- inner interface ---------------------------*/

    public interface OnButtonClickListener {
        void onLeftClick(Dialog dialog, View view);

        void onRightClick(Dialog dialog, View view);
    }

}
