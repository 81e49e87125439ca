/*
 * Drives phone-number login for the view through an SDK account manager: a verification code can
 * be requested, and a login can be made by code, by MD5 password or automatically. All three login
 * callbacks go to handleLoginResult. The fields mPhoneNumber and mMD5Pwd are set before each
 * request and read back in that shared handler, so the handler saves whatever credentials the
 * latest request left there. On success it writes them to the global shared preferences, records
 * the user ID in AccountInfoManager and moves the view on; onDetach releases the manager.
 */
package com.dallavo.yunlai.casher.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.dallavo.coapi.sdk.COAccountManager;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.yunlai.casher.CasherApplication;
import com.dallavo.yunlai.casher.Config;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.ui.iview.ILoginView;
import com.dallavo.yunlai.casher.util.Log;
import com.dallavo.yunlai.casher.util.NetworkUtil;

public class LoginPresenter extends BasePresenter<ILoginView> {
    private static final String TAG = "LoginPresenter";

    private COAccountManager mCoAccountManager;
    public String mPhoneNumber;
    public String mMD5Pwd;

    public LoginPresenter(ILoginView base) {
        super(base);
        mCoAccountManager = new COAccountManager();
    }

    public void getVerifyCode(String phone) {
        // When the network check fails the method returns and no request or callback happens.
        if (!NetworkUtil.checkNetworkAvailable(mView)) {
            return;
        }
        // The success message reads this field rather than the callback's own phone argument, so
        // it names the number most recently requested.
        mPhoneNumber = phone;
        mCoAccountManager.getLoginVerifyCode(phone, new COAccountCallback.OnGetLoginVerifyCodeCallback() {
            @Override
            public void onResult(CONetResult.COGetLoginVerifyCodeResult getVerifyCodeResult, String phone) {
                // A reply that arrives while mView is null is dropped.
                if (mView == null) {
                    return;
                }

                // A success also starts the resend countdown in the view. An unregistered number
                // gets its own message, and every other result gets the generic retry message.
                if (getVerifyCodeResult == CONetResult.COGetLoginVerifyCodeResult.SUCCESS) {
                    mView.showCountDownView();
                    mView.showSuccess("验证码已发送至" + mPhoneNumber);
                } else if (getVerifyCodeResult == CONetResult.COGetLoginVerifyCodeResult.ERR_PHONE_NO_REGISTER) {
                    mView.showError("该手机号未注册，请先注册");
                } else {
                    mView.showError("验证码发送失败，请重试");
                }

            }
        });

    }

    public void goAuthByVerify(final String phone, String verifyCode) {
        if (!NetworkUtil.checkNetworkAvailable(mView)) {
            return;
        }
        mPhoneNumber = phone;
        // Clearing the password means that a code login saves only the phone number and never a
        // password left from an earlier password login.
        mMD5Pwd = null;

        Log.i(TAG, "验证码登录请求： Phone=" + phone);
        // The loading indicator is hidden at the top of handleLoginResult, so every result path
        // removes it.
        mView.showLoading();
        mCoAccountManager.loginByVerifyCode(phone, verifyCode, new COAccountCallback.OnLoginCallback() {
            @Override
            public void onResult(CONetResult.COLoginResult result, int userID, String phone) {
                handleLoginResult(result, userID);
            }
        });
    }

    public void goAuthByPwd(final String phone, String md5Pwd) {
        if (!NetworkUtil.checkNetworkAvailable(mView)) {
            return;
        }
        mPhoneNumber = phone;

        Log.i(TAG, "密码登录请求： Phone=" + phone);
        mMD5Pwd = md5Pwd;
        mView.showLoading();
        mCoAccountManager.loginByPassword(phone, md5Pwd, new COAccountCallback.OnLoginCallback() {
            @Override
            public void onResult(CONetResult.COLoginResult result, int userID, String phone) {
                handleLoginResult(result, userID);
            }
        });
    }

    /**
     * This leaves mPhoneNumber and mMD5Pwd untouched. A success here saves whatever an earlier
     * call in this presenter stored, and saves nothing if no earlier call set the phone.
     */
    public void autoAuth(String phone, String pwd) {
        if (!NetworkUtil.checkNetworkAvailable(mView)) {
            return;
        }

        mView.showLoading();
        mCoAccountManager.loginAutoByPassword(phone, pwd, new COAccountCallback.OnLoginCallback() {
            @Override
            public void onResult(CONetResult.COLoginResult result, int userID, String phone) {
                handleLoginResult(result, userID);
            }
        });
    }

    /**
     * The result maps to four outcomes: SUCCESS persists the credentials and opens the logged-in
     * view, ERROR_NO_REGISTER and ERROR_PWD get specific messages, and anything else gets a
     * general failure message.
     */
    private void handleLoginResult(CONetResult.COLoginResult coLoginResult, int userID) {
        mView.hideLoading();

        Log.d(TAG, "coLoginResult:" + coLoginResult);

        if (coLoginResult == CONetResult.COLoginResult.SUCCESS) {
            SharedPreferences preferences = CasherApplication.getInstance().getSharedPreferences(
                    Config.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);

            // With no phone number recorded, nothing is written, but the user ID is still set and
            // the view still reports success.
            if (mPhoneNumber != null) {
                // commit() writes synchronously and returns false if the write fails. A failure
                // only shows a long toast and does not stop the login.
                if (!preferences.edit()
                    .putString("default_preference_key_login_user_name", mPhoneNumber)
                    .commit()) {
                    Log.e(TAG, "commit login_user_name failed!!!");
                    Toast.makeText(CasherApplication.getInstance(), "记录用户手机号码失败", Toast.LENGTH_LONG).show();
                }

                // The password is stored under the user-name key suffixed with the phone number
                if (mMD5Pwd != null && !preferences.edit()
                    .putString("default_preference_key_login_user_name" + mPhoneNumber, mMD5Pwd)
                    .commit()) {
                    Log.e(TAG, "save login_password failed!!!");
                    Toast.makeText(CasherApplication.getInstance(), "记录用户密码失败", Toast.LENGTH_LONG).show();
                }
            }

            Log.d(TAG, "userId=" + userID);
            // The user ID is stored before the view is told about the success, so the next screen
            // can read it from AccountInfoManager.
            AccountInfoManager.getInstance().setUserID(userID);
            mView.showSuccess("登录成功");
            mView.showLoginSuccessView();
        } else if (coLoginResult == CONetResult.COLoginResult.ERROR_NO_REGISTER) {
            mView.showError("该手机号未注册，请先注册");
        } else if (coLoginResult == CONetResult.COLoginResult.ERROR_PWD) {
            mView.showError("密码错误");
        } else {
            mView.showError("登录失败");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mCoAccountManager.release();
    }
}
