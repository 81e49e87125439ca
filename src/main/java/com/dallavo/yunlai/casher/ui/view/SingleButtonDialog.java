/*
 * Shows a dialog with a title, a message and one confirm button whose click goes to a listener
 * together with the dialog. The setters only store text. onCreate copies that text into the views
 * when the dialog is first shown, so the texts must be set before then.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;

public class SingleButtonDialog extends Dialog implements View.OnClickListener {

    private TextView mTvTitle;
    private TextView mTvContent;
    private Button mBtnConfirm;

    private CharSequence mStrTitle;
    private CharSequence mStrContent;
    private CharSequence mStrConfirm;

    public SingleButtonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(getContext(), R.layout.dialog_single_button, null);
        mTvTitle = (TextView) root.findViewById(R.id.tv_title);
        mTvContent = (TextView) root.findViewById(R.id.tv_content);
        mBtnConfirm = (Button) root.findViewById(R.id.btn_confirm);

        // Null texts show as empty.
        mTvTitle.setText(mStrTitle == null ? "" : mStrTitle);
        mTvContent.setText(mStrContent == null ? "" : mStrContent);
        mBtnConfirm.setText(mStrConfirm == null ? "" : mStrConfirm);

        mBtnConfirm.setOnClickListener(this);

        // Fixed width of 300dp, converted to pixels, while the height wraps the content.
        setContentView(root, new ViewGroup.LayoutParams(DisplayUtil.dp2px(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Outside touches don't close it, but back still cancels because cancelable stays on.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // The button does not dismiss the dialog; the listener receives the dialog so it can do
        // so.
        if (v.getId() == R.id.btn_confirm && mOnButtonClickListener != null) {
            mOnButtonClickListener.onClick(this, v);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    private OnButtonClickListener mOnButtonClickListener;

    public interface OnButtonClickListener {
        void onClick(Dialog dialog, View view);
    }

    public void setStrTitle(CharSequence strTitle) {
        mStrTitle = strTitle;
    }

    public void setStrContent(CharSequence strContent) {
        mStrContent = strContent;
    }

    public void setStrConfirm(CharSequence strConfirm) {
        mStrConfirm = strConfirm;
    }
}
