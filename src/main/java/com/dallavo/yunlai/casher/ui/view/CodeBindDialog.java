/*
 * Presents a modal dialog asking for a binding code, with a title, a single input field and left
 * and right buttons inflated from dialog_code_bind in onCreate. Either button click is passed,
 * with the dialog, to the registered OnButtonClickListener. That listener reads the code via
 * getBindCode and has to close the dialog, since nothing in the class dismisses it.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;

public class CodeBindDialog extends Dialog implements View.OnClickListener {

    private DeletableEditText mBindCodeEditText;
    private TextView mTvTitle;
    private Button mBtnLeft, mBtnRight;

    private CharSequence mStrTitle = "输入绑定码绑定设备";
    private String mStrLeftBtn = "取消";
    private String mStrRightBtn = "确定";

    private Context mContext;
    private OnButtonClickListener mOnButtonClickListener;

    public CodeBindDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(mContext, R.layout.dialog_code_bind, null);
        mTvTitle = (TextView) root.findViewById(R.id.tv_title);
        // Set only in onCreate, so getBindCode works only after the dialog has been shown.
        mBindCodeEditText = (DeletableEditText) root.findViewById(R.id.bind_code);
        mBtnLeft = (Button) root.findViewById(R.id.btn_left);
        mBtnRight = (Button) root.findViewById(R.id.btn_right);
        mTvTitle.setText(mStrTitle == null ? "" : mStrTitle);
        mBtnLeft.setText(mStrLeftBtn == null ? "" : mStrLeftBtn);
        mBtnRight.setText(mStrRightBtn == null ? "" : mStrRightBtn);

        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);

        setContentView(root);
        // Outside touches and the Back key are both disabled as ways to close it, so closing
        // depends on a button listener calling dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public String getBindCode() {
        return mBindCodeEditText.getText();
    }

    /**
     * Clicks do nothing until a listener is set; the clicked view's id selects which callback
     * runs, and this dialog is passed so the callback can dismiss it.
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
