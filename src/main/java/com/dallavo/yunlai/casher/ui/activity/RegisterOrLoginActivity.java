/*
 * Serves as the entry screen: it either logs in automatically from stored values or waits for the
 * user to choose register or login. onCreate reads a user name and a second value keyed by the
 * login key plus that name. If that value is non-empty, it calls autoAuth after 500 ms; otherwise
 * it switches straight to the manual hint. autoAuth drives a LoginPresenter through an inline
 * ILoginView that closes the screen on success and falls back to manual mode on most errors. Back
 * is ignored until manual mode starts, and the stored consent flag gates the login button.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dallavo.yunlai.casher.CasherApplication;
import com.dallavo.yunlai.casher.Config;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.presenter.LoginPresenter;
import com.dallavo.yunlai.casher.ui.iview.ILoginView;
import com.dallavo.yunlai.casher.util.SpUtils;

public class RegisterOrLoginActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private ProgressBar mPbAutoLogin;
    private TextView mLoginHint;
    /**
     * Set true only in manualLoginHint; onBackPressed ignores back until then, so the screen
     * cannot be left during auto login.
     */
    private boolean bEnableFinish = false;
    /**
     * Static, so all instances share it. start sets it before launching, and it stays -1 until
     * start is called. It is forwarded to LoginActivity, and a value of 1 makes a successful auto
     * login open AccountManagerActivity.
     */
    private static int mLoginGotoFlag = -1;

    private static final String KEY_ACCEPT_PPA = "key_accept_ppa";

    private ImageView mImgProtocol;

    private Boolean consentStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        consentStatus = SpUtils.getBoolean(this, KEY_ACCEPT_PPA);


        mPbAutoLogin = (ProgressBar) findViewById(R.id.pb_auto_login);
        mLoginHint = (TextView) findViewById(R.id.account_login_hint);

        mImgProtocol = (ImageView) findViewById(R.id.img_consent);

        Button mBtnRegister = (Button) findViewById(R.id.btn_m_register);
        Button mBtnLogin = (Button) findViewById(R.id.btn_m_login);

        TextView btnTerms = (TextView) findViewById(R.id.btn_terms);
        TextView btnPrivacyPolicy = (TextView) findViewById(R.id.btn_privacy_policy);

        mBtnRegister.setOnClickListener(this);
        mBtnLogin.setOnClickListener(this);
        btnTerms.setOnClickListener(this);
        btnPrivacyPolicy.setOnClickListener(this);
        mImgProtocol.setOnClickListener(this);

        mImgProtocol.setSelected(consentStatus);

        SharedPreferences sp = CasherApplication.getInstance().getSharedPreferences(Config.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        final String userName = sp.getString("default_preference_key_login_user_name", "");
        // The second value is read under the user-name key with the user name appended, and an
        // empty user name gives the bare key. An empty result means manual login.
        final String password = sp.getString("default_preference_key_login_user_name" + userName, "");
        if (!TextUtils.isEmpty(password)) { // 自动登录
            mLoginHint.setText(R.string.auto_login_hint);
            // short delay before auto login
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    autoAuth(userName, password);
                }
            }, 500);
        } else { // 手动登录
            manualLoginHint();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_register_or_login;
    }

    @Override
    public BasePresenter getPresenter() {
        // This screen has no presenter; auto login builds its own LoginPresenter in autoAuth.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_m_register:
                goToRegisterView();
                break;
            case R.id.btn_m_login:
                // Only login is gated here; register opens RegisterActivity, which checks consent
                // itself before registering.
                if (SpUtils.getBoolean(this, KEY_ACCEPT_PPA)) {
                    goToLoginView(mLoginGotoFlag);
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

        consentStatus = !consentStatus;

        mImgProtocol.setSelected(consentStatus);
        SpUtils.putBoolean(this, KEY_ACCEPT_PPA, consentStatus);
    }


    private void goToLoginView(int finish) {
        LoginActivity.start(this, finish);
        finish();
    }

    private void goToRegisterView() {
        startActivity(new Intent(this, RegisterActivity.class));
        finish();
    }

    public static void start(Context context, int finish) {
        Intent intent = new Intent(context, RegisterOrLoginActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the stack, and that instance still
        // sees the new flag because the field is static.
        mLoginGotoFlag = finish;
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    private void manualLoginHint() {
        // Enables back and replaces the auto-login hint and progress bar with the manual prompt.
        bEnableFinish = true;
        mLoginHint.setText(R.string.manual_login_hint);
        mPbAutoLogin.setVisibility(View.INVISIBLE);
    }

    private void autoAuth(final String userName, final String psd) {
        new LoginPresenter(new ILoginView() {
            @Override
            public void showLoading() {
                mPbAutoLogin.setVisibility(View.VISIBLE);
            }

            @Override
            public void hideLoading() {
                mPbAutoLogin.setVisibility(View.INVISIBLE);
            }

            @Override
            public void showLoginSuccessView() {
                if (mLoginGotoFlag == 1) {
                    AccountManagerActivity.start(RegisterOrLoginActivity.this);
                }
                finish();
            }

            @Override
            public void showError(String message) {
                // A no-network error only shows a toast and leaves back disabled, while any other
                // error switches to manual mode. The message must not be null, since equals is
                // called on it.
                if (message.equals(RegisterOrLoginActivity.this.getResources().getString(R.string.cc_no_network))) {
                    Toast.makeText(RegisterOrLoginActivity.this, message, Toast.LENGTH_SHORT).show();
                } else {
                    manualLoginHint();
                }
            }

            // Success text and countdown callbacks have no use during auto login and are left
            // empty.
            @Override
            public void showSuccess(String message) {

            }

            @Override
            public void showCountDownView() {

            }

            @Override
            public void stopCountDownView() {

            }
        }).autoAuth(userName, psd);
    }


    @Override
    public void onBackPressed() {
        if (bEnableFinish) {
            super.onBackPressed();
        }
    }

    /**
     * 展示服务条款
     */
    public void showTermsOfService() {
        TosOrPpaActivity.startToShowTos(this);
    }

    /**
     * 展示隐私政策
     */
    public void showPrivacyPolicy() {
        TosOrPpaActivity.startToShowPpa(this);
    }


}
