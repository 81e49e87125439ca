/*
 * Drives the forgotten-password flow through a COAccountManager: first request a reset
 * verification code for a phone number, then submit that code with the new password. Each step
 * shows a loading dialog, hides it when the result arrives, and maps the result enum to a success
 * or error message on the view. onDetach releases the manager.
 */
package com.dallavo.yunlai.casher.presenter;

import com.dallavo.coapi.sdk.COAccountManager;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.yunlai.casher.ui.iview.IForgetPwdView;
import com.dallavo.yunlai.casher.util.Log;

public class ForgetPwdPresenter extends BasePresenter<IForgetPwdView> {

    private static final String TAG = ForgetPwdPresenter.class.getName();
    private COAccountManager mCoAccountManager;

    public ForgetPwdPresenter(IForgetPwdView view) {
        super(view);
        mCoAccountManager = new COAccountManager();

    }

    /**
     * The countdown starts before the request is sent, so it keeps running even when the code
     * request fails.
     */
    public void getResetPwdVerifyCode(String phoneNumber) {
        //马上开始倒计时，获取验证码
        mView.showCountDownView();
        mView.showLoadingDialog("正在获取验证码...");
        mCoAccountManager.getResetPwdVerifyCode(phoneNumber, new COAccountCallback.OnGetResetPwdVerifyCodeCallback() {
            @Override
            public void onResult(CONetResult.COGetResetVerifyCodeResult result, String userId) {
                mView.hideLoadingDialog();
                // Only an unregistered phone gets its own message; every other non-success result
                // shows a generic retry error.
                if (result == CONetResult.COGetResetVerifyCodeResult.SUCCESS) {
                    mView.showSuccess("获取验证码成功");
                } else {
                    if (result == CONetResult.COGetResetVerifyCodeResult.ERR_PHONE_NO_REGISTER) {
                        mView.showError("该手机号未注册，请先注册");

                    } else {
                        mView.showError("获取验证码失败，请重试");
                    }
                }
            }
        });
    }

    public void resetPwd(String phoneNumber, String verifyCode, String newpwd) {
        mView.showLoadingDialog("正在重置密码...");
        mCoAccountManager.resetPassword(phoneNumber, verifyCode, newpwd, new COAccountCallback.OnResetPasswordCallback() {
            @Override
            public void onResult(CONetResult.COResetPwdResult result, String userId) {
                mView.hideLoadingDialog();
                // message only feeds the closing log line; each branch shows the same text on the
                // view.
                String message = null;
                // Success goes to showResetSucView. An unregistered phone and a wrong code each
                // get their own error; anything else gets a generic retry message.
                if (result == CONetResult.COResetPwdResult.SUCCESS) {
                    message = "重置密码成功";
                    mView.showResetSucView("重置密码成功");
                    Log.d(TAG, "重置密码成功");
                } else if (result == CONetResult.COResetPwdResult.ERR_NO_REGISTERED) {
                    message = "该手机号未注册";
                    mView.showError("该手机号未注册");
                } else if (result == CONetResult.COResetPwdResult.ERR_INCORRET_VERIFY_CODE) {
                    message = "验证码错误，请重试";
                    mView.showError("验证码错误，请重试");
                } else {
                    message = "重置密码失败，请重试";
                    mView.showError("重置密码失败，请重试");
                }
                Log.d(TAG, message);
            }
        });

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCoAccountManager.release();
    }

}
