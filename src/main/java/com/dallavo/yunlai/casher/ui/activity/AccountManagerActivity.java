/*
 * Shows the last-login phone number and offers logout, password change and phone change. Logout
 * asks for confirmation, then clears the saved login value and in-memory account, shows a progress
 * dialog, calls the presenter and arms a 5-second timeout. Either the presenter's showSuccess or
 * the timeout moves the user to the login screen. A phone change comes back through
 * onActivityResult, which moves the saved entries to the new number and refreshes the view.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dallavo.yunlai.casher.CasherApplication;
import com.dallavo.yunlai.casher.Config;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.presenter.LogoutPresenter;
import com.dallavo.yunlai.casher.ui.iview.ILogoutView;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;
import com.dallavo.yunlai.casher.util.DialogUtil;
import com.dallavo.yunlai.casher.util.Log;

public class AccountManagerActivity extends BaseActivity<LogoutPresenter>
        implements ILogoutView, View.OnClickListener {
    /**
     * Request code used to start ChangePhoneNumActivity and matched in onActivityResult.
     */
    public static final int REQ_UPDATE_PHONE = 1;
    private static final String TAG = AccountManagerActivity.class.getName();
    /**
     * Logout timeout in milliseconds, so 5000 means 5 seconds.
     */
    private static final int LOGOUT_TIME_MAX = 5000;
    private TextView mTvPhoneNum;
    private TextView mTvLogout;
    private TextView mTvAccountPwd;
    private TextView mTvItemPhone;
    /**
     * Read from preferences in initView, with an empty default. It is also the suffix of the
     * per-phone preference key that holds the saved value for this number.
     */
    private String mLastLoginPhoneNum;
    /**
     * Built on first use and reused for every later logout tap.
     */
    private TwoButtonDialog mLogoutNoticeDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_account_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public LogoutPresenter getPresenter() {
        return new LogoutPresenter(this);
    }

    private void initView() {
        mLastLoginPhoneNum = getSharedPreferences(
                Config.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE).getString(
                "default_preference_key_login_user_name", "");
        mTvPhoneNum = (TextView) findViewById(R.id.tv_phone_num);
        mTvLogout = (TextView) findViewById(R.id.btn_logout);
        mTvAccountPwd = (TextView) findViewById(R.id.tv_account_pwd);
        mTvItemPhone = (TextView) findViewById(R.id.tv_item_phone);

        mTvLogout.setOnClickListener(this);
        mTvAccountPwd.setOnClickListener(this);
        mTvItemPhone.setOnClickListener(this);

        mTvPhoneNum.setText(mLastLoginPhoneNum);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                showLogoutNoticeDialog();
                break;
            case R.id.tv_account_pwd:
                ForgetPwdActivity.start(this, mLastLoginPhoneNum);
                break;
            case R.id.tv_item_phone:
                ChangePhoneNumActivity.start(this, REQ_UPDATE_PHONE, mLastLoginPhoneNum);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_UPDATE_PHONE && resultCode == RESULT_OK) {
            // The account now logs in with the new phone: the saved phone and password move to it.
            String phone = data.getStringExtra(ChangePhoneNumActivity.EXTRA_PHONE);
            SharedPreferences sp = getSharedPreferences(Config.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
            String key = "default_preference_key_login_user_name";
            // All changes go into one editor, and the getString argument is read before apply.
            // With old phone "111" and new "222", the name becomes "222", key+"222" gets the value
            // from key+"111", and key+"111" is removed.
            sp.edit().putString(key, phone).putString(key + phone, sp.getString(key + mLastLoginPhoneNum, ""))
                    .remove(key + mLastLoginPhoneNum).apply();
            // Re-reads the phone from preferences so the new number is shown.
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogUtil.stopProgressDialog();
        // Removes the pending timeout so it cannot run showSuccess after the activity is gone.
        mTvPhoneNum.removeCallbacks(mLogoutTimeOutRunnable);
    }

    private void showLogoutNoticeDialog() {
        if (mLogoutNoticeDialog == null) {
            mLogoutNoticeDialog = new TwoButtonDialog(AccountManagerActivity.this);
            mLogoutNoticeDialog.setStrTitle(getString(R.string.cc_logout_dialog_title));
            mLogoutNoticeDialog.setStrContent(getString(R.string.cc_logout_dialog_content));
            mLogoutNoticeDialog.setStrLeftBtn(getString(R.string.cc_cancel));
            mLogoutNoticeDialog.setStrRightBtn(getString(R.string.cc_logout_login));
            mLogoutNoticeDialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick(Dialog dialog, View view) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(Dialog dialog, View view) {

                    // The local login value and account state are cleared before the server call,
                    // so the user is logged out locally even if the request fails.
                    SharedPreferences sp = CasherApplication.getInstance().getSharedPreferences(
                            Config.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
                    String lastLoginPhoneNum = sp.getString("default_preference_key_login_user_name", "");
                    sp.edit().putString("default_preference_key_login_user_name" + lastLoginPhoneNum, "").apply();
                    AccountInfoManager.getInstance().reset();
                    DialogUtil.showProgressDialog(AccountManagerActivity.this, "正在退出登录...", false);
                    mPresenter.logout();
                    // Posted on a view of this screen so onDestroy can cancel it. If the presenter
                    // has not answered within 5000 ms, the runnable forces the success path.
                    mTvPhoneNum.postDelayed(mLogoutTimeOutRunnable, LOGOUT_TIME_MAX);
                    dialog.dismiss();
                }
            });
        }
        mLogoutNoticeDialog.show();
    }

    /**
     * Closes the progress dialog, finishes this screen and opens the login screen.
     */
    @Override
    public void showSuccess(String result) {
        DialogUtil.stopProgressDialog();
        Intent intent = new Intent(this, RegisterOrLoginActivity.class);
        this.finish();
        startActivity(intent);
    }

    @Override
    public void showError(String result) {
        // On error the user stays on this screen and sees the message as a toast.
        DialogUtil.stopProgressDialog();
        showShortToast(result);
    }

    /**
     * 登出超时 Runnable
     */
    private Runnable mLogoutTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "Logout time out");
            showSuccess("");
        }
    };

    public static void start(Context context) {
        Intent starter = new Intent(context, AccountManagerActivity.class);
        context.startActivity(starter);
    }
}
