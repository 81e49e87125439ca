/*
 * Screen for resetting a password with a phone number, a verification code and a new password.
 * Each field reports its validity through an InputChecker, which updates one of three flags and
 * re-runs checkEnableCommit. Phone validity also enables the get-code button. Clicks go through
 * onClick to ForgetPwdPresenter, which calls back to start or stop the countdown, show or hide the
 * progress dialog, and finish on a successful reset. When the screen is opened with a phone
 * number, that number is filled in and counted as valid.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.presenter.ForgetPwdPresenter;
import com.dallavo.yunlai.casher.ui.iview.IForgetPwdView;
import com.dallavo.yunlai.casher.ui.view.CountDownButton;
import com.dallavo.yunlai.casher.ui.view.DeletableEditText;
import com.dallavo.yunlai.casher.util.DialogUtil;

/**
 * 忘记密码页面
 *
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements IForgetPwdView, View.OnClickListener {
    private static final String EXTRA_PHONE = "extra_phone";

    TextView mTvLabelTitle;
    DeletableEditText mDetPhone;
    DeletableEditText mDetVerify;
    DeletableEditText mDetNewPassword;
    ImageView mBtnInputType;
    CountDownButton mBtnGetVerify;
    Button mBtnCommit;

    private String mPhone;

    /**
     * The commit button is enabled only while all three flags are true.
     */
    private boolean bPhoneNumOk = false;
    private boolean bVerifyCodeOk = false;
    private boolean bPwdOk = false;

    /**
     * True means the password is masked. The eye button flips it.
     */
    private boolean bInputPwdHide = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvLabelTitle = (TextView) findViewById(R.id.tv_label_title);
        mDetPhone = (DeletableEditText) findViewById(R.id.det_phone);
        mDetVerify = (DeletableEditText) findViewById(R.id.det_verify_code);
        mDetNewPassword = (DeletableEditText) findViewById(R.id.det_password);
        mBtnInputType = (ImageView) findViewById(R.id.btn_input_type);
        mBtnGetVerify = (CountDownButton) findViewById(R.id.btn_get_verify);
        mBtnCommit = (Button) findViewById(R.id.btn_commit);
        mBtnGetVerify.setOnClickListener(this);
        mBtnCommit.setOnClickListener(this);
        mBtnInputType.setOnClickListener(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Stops the progress dialog and the countdown before super.onDestroy, so neither outlives
        // the activity.
        DialogUtil.stopProgressDialog();
        mBtnGetVerify.stopCountDown();
        hideLoadingDialog();
        super.onDestroy();
    }

    @Override
    public ForgetPwdPresenter getPresenter() {
        return new ForgetPwdPresenter(this);
    }

    private void initViews() {
        mPhone = getIntent().getStringExtra(EXTRA_PHONE);
        // A number passed in is marked valid without the input checker running. It also enables
        // the get-code button and changes the title.
        if (!TextUtils.isEmpty(mPhone)) {
            mDetPhone.setText(mPhone);
            mTvLabelTitle.setText("重置密码");
            bPhoneNumOk = true;
            mBtnGetVerify.setEnabled(true);
        }
        // Runs after the prefill so the button state matches the flags from the start. The code
        // and password are still empty, so commit stays disabled.
        checkEnableCommit();

        //手机输入框
        mDetPhone.setInputChecker(new DeletableEditText.InputChecker() {
            @Override
            public void checkOK(String content, boolean ok) {
                bPhoneNumOk = ok;
                mBtnGetVerify.setEnabled(ok);
                checkEnableCommit();
            }
        });
        //验证码输入框
        mDetVerify.setInputChecker(new DeletableEditText.InputChecker() {
            @Override
            public void checkOK(String content, boolean ok) {
                bVerifyCodeOk = ok;
                checkEnableCommit();
            }
        });
        //密码输入框
        mDetNewPassword.setInputChecker(new DeletableEditText.InputChecker() {
            @Override
            public void checkOK(String content, boolean ok) {
                bPwdOk = ok;
                checkEnableCommit();
                // The eye toggle is hidden while the password field is empty.
                mBtnInputType.setVisibility(TextUtils.isEmpty(content) ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    private void checkEnableCommit() {
        if (bPhoneNumOk && bPwdOk && bVerifyCodeOk) {
            mBtnCommit.setEnabled(true);
        } else {
            mBtnCommit.setEnabled(false);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify:
                getVerifyCode();
                break;
            case R.id.btn_input_type:
                changePasswordInputType();
                break;
            case R.id.btn_commit:
                goCommit();
                break;
            default:
                break;
        }
    }

    private void getVerifyCode() {
        // Sends the raw phone text. This button is enabled only when the phone check passed or a
        // phone number was passed in.
        mPresenter.getResetPwdVerifyCode(mDetPhone.getText().toString());
    }

    //修改密码输入框类型
    private void changePasswordInputType() {
        bInputPwdHide = !bInputPwdHide;
        mDetNewPassword.setHide(bInputPwdHide);
        // The closed-eyes icon shows while the password is masked, and the open-eye icon while it
        // is shown.
        int hideImageId = bInputPwdHide ? R.drawable.closedeyes : R.drawable.eye;
        mBtnInputType.setImageResource(hideImageId);
    }

    private void goCommit() {
        String phone = mDetPhone.getText().toString();
        String verify = mDetVerify.getText().toString();
        String newPassword = mDetNewPassword.getText().toString();
        // The fields are read at click time. The commit button can only be clicked after all three
        // checks have passed.
        mPresenter.resetPwd(phone, verify, newPassword);
    }

    /**
     * 展示倒计时
     */
    @Override
    public void showCountDownView() {
        // Starts the get-code button's countdown from 60.
        mBtnGetVerify.startCountDown(60);
    }

    /**
     * 停止倒计时
     */
    @Override
    public void stopCountDownView() {
        mBtnGetVerify.stopCountDown();
    }

    /**
     * 显示进度框
     */
    @Override
    public void showLoadingDialog(String message) {
        DialogUtil.showProgressDialog(ForgetPwdActivity.this, message, false);
    }

    /**
     * 关闭进度框
     */
    @Override
    public void hideLoadingDialog() {
        DialogUtil.stopProgressDialog();
    }

    /**
     * 重置密码成功的回调
     */
    @Override
    public void showResetSucView(String message) {
        // A successful reset shows the message and closes the screen, which returns to the caller.
        showShortToast(message);
        finish();
    }

    @Override
    public void showSuccess(String message) {
        showLongToast(message);
    }

    @Override
    public void showError(String message) {
        showLongToast(message);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgetPwdActivity.class));
    }

    /**
     * Passes the phone number as EXTRA_PHONE, so initViews fills it in and treats it as valid.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        intent.putExtra(EXTRA_PHONE, phone);
        context.startActivity(intent);
    }
}
