/*
 * Drives the sign-up screen. It collects a phone number, a verification code and a password, gates
 * actions on per-field checks and a stored consent flag, and hands requests to RegisterPresenter.
 * Each field's InputChecker updates a pass flag, and checkEnableCommit turns the register button
 * on only when all three flags are true. The presenter answers through the IRegisterView methods
 * to show toasts, a loading dialog, the countdown, or one of two dialogs leading to LoginActivity.
 * Consent lives under KEY_ACCEPT_PPA in SpUtils, the same key the entry screen uses, so a choice
 * made on either screen is seen by both.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.presenter.RegisterPresenter;
import com.dallavo.yunlai.casher.ui.iview.IRegisterView;
import com.dallavo.yunlai.casher.ui.view.CountDownButton;
import com.dallavo.yunlai.casher.ui.view.DeletableEditText;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;
import com.dallavo.yunlai.casher.util.DialogUtil;
import com.dallavo.yunlai.casher.util.SpUtils;
import com.dallavo.yunlai.casher.util.TextUtil;

/**
 * @desc: 注册界面
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements IRegisterView, View.OnClickListener {

    /**
     * Preference key for terms and privacy consent. RegisterOrLoginActivity declares the same
     * string, so both screens read and write one stored flag.
     */
    private static final String KEY_ACCEPT_PPA = "key_accept_ppa";

    private ImageView btnReturn;
    private ImageView btnInputType;
    private DeletableEditText mDetPhone, mDetVerify, mDetPassword;
    private Button mBtnRegister;
    private CountDownButton mBtnGetVerify;
    private TextView mBtnTerms, mBtnPrivacyPolicy;
    private ImageView mImgProtocol;

    private String mPhoneNum;

    /**
     * Pass flags set by the three InputCheckers. They start false and only the checkers change
     * them, so enabling register needs each field to have been checked at least once.
     */
    boolean bPhoneNumOk = false, bVerifyCodeOk = false, bPwdOk = false;
    /**
     * True while the password is masked; changePasswordInputType flips it and the eye icon follows
     * it.
     */
    boolean bInputPwdHide = true;

    /**
     * Both dialogs are built lazily on their first use and then reused on later calls.
     */
    private TwoButtonDialog mRegistedDialog;
    private TwoButtonDialog mGoLoginDialog;

    /**
     * Copy of the stored consent flag, loaded in onCreate and kept equal to storage by
     * changeProtocol.
     */
    private Boolean consentStatus = false;

    @Override
    public RegisterPresenter getPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The stored consent sets the checkbox image's selected state below, so the screen
        // reflects a choice made earlier or on the entry screen.
        consentStatus = SpUtils.getBoolean(this, KEY_ACCEPT_PPA);

        btnReturn = (ImageView) findViewById(R.id.btn_return);
        mDetPhone = (DeletableEditText) findViewById(R.id.det_phone);
        mDetVerify = (DeletableEditText) findViewById(R.id.det_verify_code);
        mDetPassword = (DeletableEditText) findViewById(R.id.det_password);
        btnInputType = (ImageView) findViewById(R.id.btn_input_type);
        mBtnRegister = (Button) findViewById(R.id.btn_register);
        mBtnGetVerify = (CountDownButton) findViewById(R.id.btn_get_verify);

        mBtnTerms = (TextView) findViewById(R.id.btn_terms);
        mBtnPrivacyPolicy = (TextView) findViewById(R.id.btn_privacy_policy);
        mImgProtocol = (ImageView) findViewById(R.id.img_consent);

        btnReturn.setOnClickListener(this);
        btnInputType.setOnClickListener(this);
        mBtnGetVerify.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        mBtnTerms.setOnClickListener(this);
        mBtnPrivacyPolicy.setOnClickListener(this);
        mImgProtocol.setOnClickListener(this);

        mImgProtocol.setSelected(consentStatus);

        // Checkers are attached only after every view is looked up, because each callback touches
        // other views.
        initViews();
    }

    private void initViews() {

        mDetPhone.setInputChecker(new DeletableEditText.InputChecker() {
            @Override
            public void checkOK(String text, boolean bPass) {
                bPhoneNumOk = bPass;
                // The get-code button follows the phone check alone, while the register button
                // needs all three flags.
                mBtnGetVerify.setEnabled(bPhoneNumOk);
                checkEnableCommit();
            }
        });

        mDetVerify.setInputChecker(new DeletableEditText.InputChecker() {
            @Override
            public void checkOK(String text, boolean bPass) {
                bVerifyCodeOk = bPass;
                checkEnableCommit();
            }
        });

        mDetPassword.setInputChecker(new DeletableEditText.InputChecker() {
            @Override
            public void checkOK(String text, boolean bPass) {
                bPwdOk = bPass;
                checkEnableCommit();
                // INVISIBLE rather than GONE keeps the eye button's layout space while it is
                // hidden for an empty password.
                btnInputType.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
            }
        });

    }

    /**
     * Example: phone and code passed but password not yet gives true, true, false, so the button
     * stays disabled; the first passing password check enables it.
     */
    private void checkEnableCommit() {
        if (bPhoneNumOk && bPwdOk && bVerifyCodeOk) {
            mBtnRegister.setEnabled(true);
        } else {
            mBtnRegister.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_return :
                finish();
                break;
            case R.id.btn_input_type :
                changePasswordInputType();
                break;
            case R.id.btn_get_verify:
                getVerifyCode();
                break;
            case R.id.btn_register:
                // Reads the stored consent, not consentStatus; the two agree because
                // changeProtocol writes both together. Without consent, a short toast asks the
                // user to read and accept the terms and privacy policy.
                if (SpUtils.getBoolean(this, KEY_ACCEPT_PPA)) {
                    goRegister();
                } else {
                    Toast.makeText(this, "请您先查看《服务条款》以及《隐私政策》，并且同意后方可登录。", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_terms:
                showTermsOfService();
                break;
            case R.id.btn_privacy_policy:
                showPrivacyPolicy();
                break;
            case R.id.img_consent:
                changeProtocol();
                break;
        }
    }

    private void changeProtocol() {
        // Each tap flips the flag, updates the checkbox image and persists the value at once, so
        // the choice outlives this screen.
        consentStatus = !consentStatus;

        mImgProtocol.setSelected(consentStatus);
        SpUtils.putBoolean(this, KEY_ACCEPT_PPA, consentStatus);
    }

    private void getVerifyCode() {
        if (checkoutPhoneNumber()) {
            // The field text goes to the presenter as typed, with no trimming.
            mPresenter.getVerifyCode(mDetPhone.getText().toString());
        }
    }

    private void goRegister() {
        if (checkoutInput()) {
            // The number is kept in mPhoneNum. The presenter takes password before verification
            // code, an order unlike the field order here.
            mPhoneNum = mDetPhone.getText().toString();
            String verifyCode = mDetVerify.getText().toString();
            String password = mDetPassword.getText().toString();
            mPresenter.goRegister(mPhoneNum, password, verifyCode);
        }
    }

    private void changePasswordInputType() {
        // Starting from true, the first tap reveals the password and shows the open-eye icon, and
        // the next tap masks it again.
        bInputPwdHide = !bInputPwdHide;
        mDetPassword.setHide(bInputPwdHide);
        btnInputType.setImageResource(bInputPwdHide ? R.drawable.closedeyes : R.drawable.eye);
    }

    @Override
    public void showSuccess(String message) {
        showLongToast(message);
    }

    @Override
    public void showError(String message) {
        showLongToast(message);
    }

    @Override
    public void showCountDownView() {
        // Starts the get-code button's countdown with 60; onDestroy stops it.
        mBtnGetVerify.startCountDown(60);
    }

    @Override
    public void showNumHadRegisteredView(String phoneNum) {
        showRegisteredDialog(phoneNum);
    }

    @Override
    public void showGotoLoginView(String phoneNum) {
        showGoLoginDialog(phoneNum);
    }

    @Override
    public void showLoadingDialog(String message) {
        DialogUtil.showProgressDialog(this, message, false);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtil.stopProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any progress dialog and stops the countdown before base teardown;
        // hideLoadingDialog below calls stopProgressDialog again.
        DialogUtil.stopProgressDialog();
        mBtnGetVerify.stopCountDown();
        hideLoadingDialog();
        super.onDestroy();
    }

    private void showRegisteredDialog(final String phoneNum) {
        // Built only on the first call, so its message keeps the phone number passed that time;
        // later calls just show it again.
        if (null == mRegistedDialog) {
            mRegistedDialog = new TwoButtonDialog(this);
            mRegistedDialog.setStrTitle(getResources().getString(R.string.cc_mobile_has_been_registed));

            // The highlighted number is inserted at character offset 7 of the resource text, which
            // must be at least 7 characters long or insert throws StringIndexOutOfBoundsException.
            // The result is rendered as HTML.
            StringBuilder sb = new StringBuilder(getResources().getString(R.string.cc_mobile_has_been_registed_content)).insert(7, TextUtil.getHightLightText(phoneNum));
            mRegistedDialog.setStrContent(Html.fromHtml(sb.toString()));
            mRegistedDialog.setStrLeftBtn("取消");
            mRegistedDialog.setStrRightBtn("去登录");
            mRegistedDialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick(Dialog dialog, View v) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(Dialog dialog, View v) {
                    // Opens LoginActivity without the number and finishes this screen, so back
                    // does not return to sign-up.
                    startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                    finish();
                }
            });
        }
        mRegistedDialog.show();
    }

    private void showGoLoginDialog(final String phoneNum) {
        if (null == mGoLoginDialog) {
            mGoLoginDialog = new TwoButtonDialog(this);
            mGoLoginDialog.setStrTitle(getString(R.string.cc_register_success));

            // Here the highlighted number goes at offset 0, ahead of the success text.
            StringBuilder sb = new StringBuilder(getResources().getString(R.string.cc_register_success_to_login)).insert(0, TextUtil.getHightLightText(phoneNum));
            mGoLoginDialog.setStrContent(Html.fromHtml(sb.toString()));
            mGoLoginDialog.setStrLeftBtn("取消");
            mGoLoginDialog.setStrRightBtn("去登录");
            mGoLoginDialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick(Dialog dialog, View v) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(Dialog dialog, View v) {
                    // Unlike the registered dialog, this passes the captured number to
                    // LoginActivity.start. The dialog is cached, so it is the number from the
                    // first call.
                    LoginActivity.start(RegisterActivity.this, phoneNum);
                    finish();
                }
            });
        }
        mGoLoginDialog.show();
    }

    // no input validation is done here; always passes
    private boolean checkoutInput() {
        return true;
    }

    // no phone number validation is done here; always passes
    private boolean checkoutPhoneNumber() {
        return true;
    }

    /**
     * 展示服务条款
     */
    public void showTermsOfService() {
        // Only opens the terms screen; consent still changes only through the checkbox.
        TosOrPpaActivity.startToShowTos(this);
    }

    /**
     * 展示隐私政策
     */
    public void showPrivacyPolicy() {
        TosOrPpaActivity.startToShowPpa(this);
    }
}
