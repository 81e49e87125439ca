/*
 * Runs the sign-in screen, where a phone number is paired with either a password or a verification
 * code, and passes the entered values to the presenter. onCreate binds the views and restores the
 * terms-consent state. initView then pre-fills the phone number and installs input checkers whose
 * results set three validity flags. checkEnableCommit reads those flags against the current mode
 * to decide whether the login button is enabled. Clicks go through onClick, and the presenter
 * reports back through the ILoginView callbacks for countdown, loading, messages and success;
 * consent is kept in shared preferences under KEY_ACCEPT_PPA and is reread on each login tap.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dallavo.yunlai.casher.Config;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.presenter.LoginPresenter;
import com.dallavo.yunlai.casher.ui.iview.ILoginView;
import com.dallavo.yunlai.casher.ui.view.CountDownButton;
import com.dallavo.yunlai.casher.ui.view.DeletableEditText;
import com.dallavo.yunlai.casher.util.DialogUtil;
import com.dallavo.yunlai.casher.util.Log;
import com.dallavo.yunlai.casher.util.SpUtils;

/**
 * 登录界面.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView, View.OnClickListener {
    private static final String TAG = LoginActivity.class.getName();
    private static final String EXTRA_PHONE_NUM = "extra_phone_num";
    private static final String KEY_ACCEPT_PPA = "key_accept_ppa";
    /**
     * Static, so it outlives any single instance. Only start(Context, int) writes it, and
     * start(Context, String) leaves whatever value an earlier call set. showLoginSuccessView reads
     * it after sign-in, where 1 opens account management.
     */
    private static int mLoginGotoFlag = -1;

    DeletableEditText mDetPhoneNum;
    DeletableEditText mDetPwd;
    DeletableEditText mDetVerifyCode;
    CountDownButton mBtnGetVerify;
    Button mBtnLogin;
    ImageView btnReturn;
    LinearLayout llPhone;
    LinearLayout llVerify;
    LinearLayout llPassword;
    RelativeLayout llResetPw;
    TextView btnForgetPassword;
    TextView btnLogicMode;
    ImageView mImgProtocol;

    /**
     * Decides which second field is checked and sent at login; changeLogicMode flips it between
     * the two values.
     */
    private int mLoginMode = LOGIN_BY_PASSWORD; // 0-通过密码登录 1-通过验证码登录

    /**
     * Validity flags written by the input checkers. checkEnableCommit pairs each with the phone
     * flag, so only the flag matching mLoginMode matters at any moment.
     */
    private boolean bPhoneNumOk = false;
    private boolean bVerifyCodeOk = false;
    private boolean bPwdOk = false;

    /**
     * Copy of the persisted consent flag, used to set the checkbox image's selected state and to
     * compute the toggled value.
     */
    private Boolean consentStatus = false; //是否同意条款，初始值false

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the views are bound so the consent image below starts with the saved
        // choice.
        consentStatus = SpUtils.getBoolean(this, KEY_ACCEPT_PPA);
        mDetPhoneNum = (DeletableEditText) findViewById(R.id.det_phone_num);
        mDetPwd = (DeletableEditText) findViewById(R.id.det_password);
        mDetVerifyCode = (DeletableEditText) findViewById(R.id.det_verify_code);
        btnReturn = (ImageView) findViewById(R.id.btn_return);
        llPhone = (LinearLayout) findViewById(R.id.ll_phone);
        mBtnGetVerify = (CountDownButton) findViewById(R.id.btn_get_verify);
        llVerify = (LinearLayout) findViewById(R.id.ll_verify);
        llPassword = (LinearLayout) findViewById(R.id.ll_password);
        btnForgetPassword = (TextView) findViewById(R.id.btn_forget_password);
        btnLogicMode = (TextView) findViewById(R.id.btn_login_mode);
        mBtnLogin = (Button) findViewById(R.id.btn_login);
        llResetPw = (RelativeLayout) findViewById(R.id.ll_reset_pw);
        mImgProtocol = (ImageView) findViewById(R.id.img_consent);

        TextView btnTerms = (TextView) findViewById(R.id.btn_terms);
        TextView btnPrivacyPolicy = (TextView) findViewById(R.id.btn_privacy_policy);
        btnTerms.setOnClickListener(this);
        btnPrivacyPolicy.setOnClickListener(this);

        mBtnGetVerify.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        btnReturn.setOnClickListener(this);
        btnForgetPassword.setOnClickListener(this);
        btnLogicMode.setOnClickListener(this);
        mImgProtocol.setOnClickListener(this);

        mImgProtocol.setSelected(consentStatus);
        // Runs last because it fills and watches input fields that must already be bound.
        initView();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void onDestroy() {
        // Stops the progress dialog and the countdown and detaches the presenter, all before the
        // base class tears down.
        DialogUtil.stopProgressDialog();
        mBtnGetVerify.stopCountDown();
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public LoginPresenter getPresenter() {
        // Builds a new presenter bound to this activity as its view on each call.
        return new LoginPresenter(this);
    }

    private void initView() {
        SharedPreferences preferences = getSharedPreferences(Config.getGlobalLocalConfigSPPath(),
                Activity.MODE_PRIVATE);
        // The last saved user name is the default; a non-empty phone number passed in by
        // start(Context, String) replaces it.
        String phoneNum = preferences.getString("default_preference_key_login_user_name", "");
        String phoneNumIntent = getIntent().getStringExtra(EXTRA_PHONE_NUM);
        if (!TextUtils.isEmpty(phoneNumIntent)) {
            phoneNum = phoneNumIntent;
        }
        // A pre-filled number is marked valid without going through the checker, so the login
        // button can enable as soon as the second field passes.
        if (!TextUtils.isEmpty(phoneNum)) {
            bPhoneNumOk = true;
            mDetPhoneNum.setText(phoneNum);
        }
        mDetPhoneNum.setInputChecker(new DeletableEditText.InputChecker() {
            @Override
            public void checkOK(String input, boolean bOk) {
                Log.d(TAG, "PhoneOK = " + bOk);
                bPhoneNumOk = bOk;
                checkEnableCommit();
                // The get-code button follows phone validity alone, whatever the login mode.
                mBtnGetVerify.setEnabled(bOk);
            }
        });
        mDetPwd.setInputChecker(new DeletableEditText.InputChecker() {
            @Override
            public void checkOK(String input, boolean bOk) {
                Log.d(TAG, "PwOK = " + bOk);
                bPwdOk = bOk;
                checkEnableCommit();
            }
        });
        mDetVerifyCode.setInputChecker(new DeletableEditText.InputChecker() {
            @Override
            public void checkOK(String input, boolean bOk) {
                Log.d(TAG, "verifyCodeOK = " + bOk);
                bVerifyCodeOk = bOk;
                checkEnableCommit();
            }
        });
        // Sets the starting button state from the flags after pre-filling; for example, with a
        // restored number but an empty password the button stays disabled.
        checkEnableCommit();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_forget_password:
                // 跳转重置密码界面
                goToResetPwView();
                break;
            case R.id.btn_get_verify:
                // 获取验证码
                getVerifyCode();
                break;
            case R.id.btn_login:
                // Login
                Boolean protocolStatus = SpUtils.getBoolean(this, KEY_ACCEPT_PPA);
                if (!protocolStatus) {
                    Toast.makeText(this, "请您先查看《服务条款》以及《隐私政策》，并且同意后方可登录。", Toast.LENGTH_SHORT).show();
                } else {
                    goLogin();
                }
                break;
            case R.id.btn_return:
                // 后退
                finish();
                break;
            case R.id.btn_login_mode:
                // 登录方式，验证码或密码
                changeLogicMode();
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
            default:
                break;
        }
    }

    private void changeProtocol() {
        consentStatus = !consentStatus;
        mImgProtocol.setSelected(consentStatus);
        SpUtils.putBoolean(this, KEY_ACCEPT_PPA, consentStatus);
    }

    private void getVerifyCode() {
        // Sends the raw field text; the get-code button is only enabled while the phone checker
        // reports the number valid.
        mPresenter.getVerifyCode(mDetPhoneNum.getText().toString());
    }

    private void goLogin() {
        // Reads only the field for the current mode, so a password typed before switching to code
        // mode is not sent.
        if (mLoginMode == LOGIN_BY_PASSWORD) { // 密码登录
            mPresenter.goAuthByPwd(mDetPhoneNum.getText().toString(),
                    mDetPwd.getText().toString());
        } else { // 验证码登录
            mPresenter.goAuthByVerify(mDetPhoneNum.getText().toString(),
                    mDetVerifyCode.getText().toString());
        }
    }

    private void setDelViewVisible(final View delView, int inputLen) {
        if (inputLen > 0) {
            delView.setVisibility(View.VISIBLE);
        } else {
            delView.setVisibility(View.GONE);
        }
    }

    // 切换到重置密码界面
    private void goToResetPwView() {
        ForgetPwdActivity.start(this);
    }

    // 两种登录方式
    private void changeLogicMode() {
        // Switching to code mode hides the password row and the forgot-password link (INVISIBLE
        // keeps its space), relabels the toggle to offer password login, and re-syncs the get-code
        // button with the phone flag. Both branches recompute the login button because the
        // required pair of flags changes with the mode.
        if (mLoginMode == LOGIN_BY_PASSWORD) {
            mLoginMode = LOGIN_BY_VERIFY_CODE;
            llPassword.setVisibility(View.GONE);
            llVerify.setVisibility(View.VISIBLE);
            btnLogicMode.setText(getResources().getString(R.string.logic_by_password));
            btnForgetPassword.setVisibility(View.INVISIBLE);
            mBtnGetVerify.setEnabled(bPhoneNumOk);
            checkEnableCommit();
        } else {
            mLoginMode = LOGIN_BY_PASSWORD;
            llPassword.setVisibility(View.VISIBLE);
            llVerify.setVisibility(View.GONE);
            btnLogicMode.setText(getResources().getString(R.string.logic_by_verify_code));
            btnForgetPassword.setVisibility(View.VISIBLE);
            checkEnableCommit();
        }
    }

    private void autoEnableMainBtn() {
        if (mLoginMode == LOGIN_BY_PASSWORD) { // 密码登录
            mBtnLogin.setEnabled(bPhoneNumOk && bPwdOk);
        } else { // 验证码登录
            mBtnLogin.setEnabled(bPhoneNumOk && bVerifyCodeOk);
        }
    }

    //检查是否可以登录
    private void checkEnableCommit() {
        // Enabled only when the phone flag and the current mode's flag are both true. For example,
        // in code mode with a valid phone and a valid password but no code, the button stays
        // disabled.
        if (mLoginMode == LOGIN_BY_PASSWORD) {
            // 密码登录模式
            if (bPhoneNumOk && bPwdOk) {
                mBtnLogin.setEnabled(true);
            } else {
                mBtnLogin.setEnabled(false);
            }
        } else {
            // 验证码登录模式
            if (bPhoneNumOk && bVerifyCodeOk) {
                mBtnLogin.setEnabled(true);
            } else {
                mBtnLogin.setEnabled(false);
            }

        }
    }

    /**
     * 展示服务条款页面
     */
    public void showTermsOfService() {
        TosOrPpaActivity.startToShowTos(this);
    }

    /**
     * 展示隐私协议页面
     */
    public void showPrivacyPolicy() {
        TosOrPpaActivity.startToShowPpa(this);
    }

    @Override
    public void showCountDownView() {
        // Presenter callback that starts the get-code button's countdown with 60.
        mBtnGetVerify.startCountDown(60);
    }

    @Override
    public void stopCountDownView() {
        mBtnGetVerify.stopCountDown();
    }

    @Override
    public void showLoading() {
        // Shows the sign-in progress dialog, which hideLoading or onDestroy dismisses.
        DialogUtil.showProgressDialog(LoginActivity.this, getString(R.string.cc_logining), false);
    }

    @Override
    public void hideLoading() {
        DialogUtil.stopProgressDialog();
    }

    @Override
    public void showSuccess(String msg) {
        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoginSuccessView() {
        // 1: 登录后进入账户管理
        if (mLoginGotoFlag == 1) {
            AccountManagerActivity.start(LoginActivity.this);
        }
        finish();
    }

    @Override
    public void showError(String error) {
        showLongToast(error);
    }

    /**
     * 开启登陆页面
     *
     * @param context
     * @param loginFlag
     */
    public static void start(Context context, int loginFlag) {
        // Kept in the static field rather than the intent, so it is set before the activity is
        // created and stays set for later launches.
        mLoginGotoFlag = loginFlag;
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 开启登陆页面，并且携带手机号
     *
     * @param context
     * @param phoneNum
     */
    public static void start(Context context, String phoneNum) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Read back by initView, where a non-empty value replaces the saved user name.
        intent.putExtra(EXTRA_PHONE_NUM, phoneNum);
        context.startActivity(intent);
    }
}
