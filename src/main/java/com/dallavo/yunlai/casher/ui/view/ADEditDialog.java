/*
 * Shows a modal dialog with a title, one editable text field and a left and right button, built in
 * onCreate from the dialog_ad_edit layout. Either button click goes to an OnButtonClickListener
 * together with the dialog itself, and the caller reads the typed text through getADText. Nothing
 * in the class dismisses the dialog, so the listener has to.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;

public class ADEditDialog extends Dialog implements View.OnClickListener {

    private DeletableEditText mADEditText;
    private TextView mTvTitle;
    private Button mBtnLeft, mBtnRight;

    private CharSequence mStrTitle = "编辑广告文字";
    private String mStrLeftBtn = "取消";
    private String mStrRightBtn = "确定";

    private Context mContext;
    private OnButtonClickListener mOnButtonClickListener;

    public ADEditDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(mContext, R.layout.dialog_ad_edit, null);
        mTvTitle = (TextView) root.findViewById(R.id.tv_title);
        // Assigned only here, when the dialog is first shown, so getADText needs show() to have
        // run first.
        mADEditText = (DeletableEditText) root.findViewById(R.id.ad_text);
        mBtnLeft = (Button) root.findViewById(R.id.btn_left);
        mBtnRight = (Button) root.findViewById(R.id.btn_right);
        mTvTitle.setText(mStrTitle == null ? "" : mStrTitle);
        mBtnLeft.setText(mStrLeftBtn == null ? "" : mStrLeftBtn);
        mBtnRight.setText(mStrRightBtn == null ? "" : mStrRightBtn);

        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);

        setContentView(root);
        // With both flags false, neither a touch outside nor the Back key closes the dialog; it
        // goes away only through an explicit dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public String getADText() {
        return mADEditText.getText();
    }

    /**
     * Without a listener, clicks are ignored; otherwise the view id picks onLeftClick or
     * onRightClick.
     */
    public void onClick(View v) {
        if(mOnButtonClickListener != null) {
            if(v.getId() == R.id.btn_left) {
                mOnButtonClickListener.onLeftClick(this, v);
            }else if(v.getId() == R.id.btn_right) {
                mOnButtonClickListener.onRightClick(this, v);
            }
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public interface OnButtonClickListener {
        void onLeftClick(Dialog dialog, View view);
        void onRightClick(Dialog dialog, View view);
    }
}
