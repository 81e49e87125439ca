/*
 * Shows a non-cancelable dialog with SSID and password fields and left and right buttons, and
 * sends each click to one listener together with the dialog. The title and button labels are fixed
 * defaults applied in onCreate. The SSID and password accessors use views that exist only after
 * onCreate, that is, after the first show.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;

// 说明：输入设备WiFi信息的对话框
public class WifiWriteDialog extends Dialog implements View.OnClickListener {

    private TextView mTvTitle;
    private DeletableEditText mWifiSsidEditText;
    private DeletableEditText mWifiPwdEditText;
    private Button mBtnLeft;
    private Button mBtnRight;

    /**
     * No setter changes these, so they are always the texts shown.
     */
    private CharSequence mStrTitle = "给设备写入新的WIFI名称和密码";
    private String mStrLeftBtn = "取消";
    private String mStrRightBtn = "确定";

    private OnButtonClickListener mOnButtonClickListener;
    private Context mContext;

    public WifiWriteDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = View.inflate(mContext, R.layout.dialog_wifi_write, null);
        mTvTitle = (TextView) root.findViewById(R.id.tv_title);
        mWifiSsidEditText = (DeletableEditText) root.findViewById(R.id.wifi_write_ssid);
        mWifiPwdEditText = (DeletableEditText) root.findViewById(R.id.wifi_write_pwd);
        mBtnLeft = (Button) root.findViewById(R.id.btn_left);
        mBtnRight = (Button) root.findViewById(R.id.btn_right);

        mTvTitle.setText(mStrTitle == null ? "" : mStrTitle);
        mBtnLeft.setText(mStrLeftBtn == null ? "" : mStrLeftBtn);
        mBtnRight.setText(mStrRightBtn == null ? "" : mStrRightBtn);

        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);

        setContentView(root);
        setCanceledOnTouchOutside(false);
        // Only a dismiss call from code closes it; back presses and outside touches do not.
        setCancelable(false);
    }

    // 设置SSID
    public void setSSID(String text) {
        // The field is looked up in onCreate, so call this only after the dialog has been shown.
        mWifiSsidEditText.setText(text);
    }

    public String getSSID() {
        // Read the entered values from the listener, which receives this dialog, before it is
        // dismissed.
        return mWifiSsidEditText.getText();
    }

    public String getPwd() {
        return mWifiPwdEditText.getText();
    }

    @Override
    public void onClick(View view) {
        // Neither button dismisses the dialog; the listener decides whether to.
        if (mOnButtonClickListener != null) {
            if (view.getId() == R.id.btn_left) {
                mOnButtonClickListener.onLeftClick(this, view);
            } else if (view.getId() == R.id.btn_right) {
                mOnButtonClickListener.onRightClick(this, view);
            }
        }
    }

    /*---------------------------- inner interface ---------------------------*/
    public interface OnButtonClickListener {
        void onLeftClick(Dialog dialog, View view);

        void onRightClick(Dialog dialog, View view);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.mOnButtonClickListener = listener;
    }
}
