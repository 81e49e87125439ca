/*
 * Login prompt shown as a non-cancelable dialog with cancel and login buttons, a consent toggle
 * and links to the terms and privacy pages. The login button reaches OnButtonClickListener only
 * while consent is given; otherwise it shows a toast. Tapping the consent image flips the state,
 * updates its selected look and saves the choice under KEY_ACCEPT_PPA. The two links open
 * TosOrPpaActivity.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.activity.TosOrPpaActivity;
import com.dallavo.yunlai.casher.util.Log;
import com.dallavo.yunlai.casher.util.SpUtils;

public class LoginDialog extends Dialog implements View.OnClickListener {
    /**
     * Preference key that holds true when the consent image is selected, i.e. when consentStatus
     * is false.
     */
    private static final String KEY_ACCEPT_PPA="key_accept_ppa";
    private Context mContext;
    private TextView mTvTitle;
    private Button mBtnLeft;
    private Button mBtnRight;
    private CharSequence mStrTitle = "未登录";
    private String mStrLeftBtn="取消";
    private String mStrRightBtn="登录";
    private ImageView mImgConsent;

    /**
     * Holds the inverse of consent: false means accepted, which selects the image and lets the
     * login button through. The constructor stores its argument as given, while setStatus inverts
     * its argument.
     */
    private Boolean consentStatus = false;

    private OnButtonClickListener mOnButtonClickListener;

    public LoginDialog(Context context, Boolean status) {
        super(context, R.style.AlertDialogCustom);
        mContext = context;
        consentStatus=status;
        Log.e("in LoginDialog","同意状态："+status);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(mContext, R.layout.dialog_login, null);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mBtnLeft = (Button) view.findViewById(R.id.btn_left);
        mBtnRight = (Button) view.findViewById(R.id.btn_right);
        mImgConsent =(ImageView) view.findViewById(R.id.img_consent);
        TextView tostv = view.findViewById(R.id.btn_terms);
        TextView ppastv = view.findViewById(R.id.btn_privacy_policy);

        tostv.setOnClickListener(this);
        ppastv.setOnClickListener(this);

        mTvTitle.setText(mStrTitle == null ? "" : mStrTitle);
        mBtnLeft.setText(mStrLeftBtn == null ? "" : mStrLeftBtn);
        mBtnRight.setText(mStrRightBtn == null ? "" : mStrRightBtn);
        // The image is selected exactly when consentStatus is false, that is, when consent is
        // given.
        mImgConsent.setSelected(!consentStatus);
        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
        mImgConsent.setOnClickListener(this);
        setContentView(view);

        setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside touch closes the dialog, so closing is left to the
        // button listener.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:{
                if (mOnButtonClickListener != null) {
                        mOnButtonClickListener.onLeftClick(this, v);
                }
            break;
            }
            case R.id.btn_right:{
                // Only while consentStatus is false does the login tap reach the listener; the
                // dialog never dismisses itself here.
                if(!consentStatus) {
                    if (mOnButtonClickListener != null) {
                        mOnButtonClickListener.onRightClick(this, v);
                    }
                } else {
                    Toast.makeText(mContext, "请您先查看《服务条款》以及《隐私政策》，并且同意后方可登录。", Toast.LENGTH_SHORT).show();
                }
            break;
            }
            case R.id.img_consent:{
                consentStatus=!consentStatus;
                mImgConsent.setSelected(!consentStatus);
                // Saves !consentStatus, so the stored value is true when the image is selected.
                SpUtils.putBoolean(mContext,KEY_ACCEPT_PPA,!consentStatus);
            break;
            }
            case R.id.btn_terms: {
                showTermsOfService();
            break;
            }
            case R.id.btn_privacy_policy: {
                showPrivacyPolicy();
                break;
            }
        }
    }

    /**
     * Takes the accepted state directly, e.g. setStatus(true) sets consentStatus to false and
     * selects the image. mImgConsent is assigned in onCreate, so the dialog must be created first.
     */
    public void setStatus(Boolean status){
        consentStatus=!status;
        mImgConsent.setSelected(!consentStatus);
    }
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
    }

    public interface OnButtonClickListener {
        void onLeftClick(Dialog dialog, View view);
        void onRightClick(Dialog dialog, View view);
    }

    public void showTermsOfService() {
        TosOrPpaActivity.startToShowTos(mContext);

    }

    public void showPrivacyPolicy(){
        TosOrPpaActivity.startToShowPpa(mContext);
    }
}
