package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.network.AuthService;
import com.dallavo.coapi.core.network.ResetPwdService;
import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.coapi.utils.AccStorageUtil;

/**
 * Overrides the two reset-password operations to call token-authenticated services instead of the
 * net scene queue. If a valid token is stored, the service is called at once. Otherwise
 * CoapiGetToken fetches a token with the stored app key and secret, and the request continues in
 * its success callback. The phone-change methods and onSceneEnd are inherited unchanged. The
 * services and the token fetcher are created lazily and reused across calls.
 */
public class CoapiAccount2 extends CoapiAccount {

    /**
     * The tag is built from CoapiAccount, so log lines from this class appear under the parent's
     * tag.
     */
    private static final String TAG = CoapiAccount.class.getName();

    /**
     * 鉴权服务
     */
    private AuthService mAuthService;

    /**
     * token
     */
    private CoapiGetToken mCoapiGetToken;

    /**
     * 密码重设服务
     */
    private ResetPwdService mResetPwdService;

    /**
     * 获取重置密码验证码
     *
     * @param phone    用户手机号
     * @param callback 回调
     */
    @Override
    public void getResetPwdVerifyCode(final String phone, final COAccountCallback.OnGetResetPwdVerifyCodeCallback callback) {
        // Created before either token path because executeResetPwdVerifyCode uses it on both.
        if (mAuthService == null) {
            mAuthService = new AuthService();
        }

        // A valid stored token skips the fetch entirely, and the service call happens
        // synchronously from here.
        if (AccStorageUtil.getInstance().isTokenValid()) {

            //存在token 直接获取token
            String token = AccStorageUtil.getInstance().getToken();

            Log.d(TAG, "getResetPwdVerifyCode with stored token");

            executeResetPwdVerifyCode(token, phone, callback);

        } else {
            if (mCoapiGetToken == null) {
                mCoapiGetToken = new CoapiGetToken();
            }

            // Both reset methods share one fetcher, and each call sets its listener again before
            // getToken.
            mCoapiGetToken.setOnGetTokenCallback(new CoapiGetToken.OnGetTokenCallBack() {

                @Override
                public void onGetTokenSuccess(String token) {

                    executeResetPwdVerifyCode(token, phone, callback);
                }

                @Override
                public void onGetTokenFailed(String msg) {

                    // On token failure the service is not called, and the caller gets ERR_TOKEN
                    // with a hint about the app key and secret.
                    callback.onResult(CONetResult.COGetResetVerifyCodeResult.ERR_TOKEN, "get token failed, please check your appkey and appSecret");
                }
            });

            mCoapiGetToken.getToken(AccStorageUtil.getInstance().getAppKey(),
                    AccStorageUtil.getInstance().getAppSecret());

        }

    }

    /**
     * mAuthService must already exist; calling this before getResetPwdVerifyCode has run leaves
     * the field null.
     */
    public void executeResetPwdVerifyCode(String token, final String phone, final COAccountCallback.OnGetResetPwdVerifyCodeCallback callback) {

        mAuthService.getResetPwdPin(token, phone,
                new AuthService.OnGetPinListener() {
                    @Override
                    public void onSuccess() {

                        callback.onResult(CONetResult.COGetResetVerifyCodeResult.SUCCESS, "");

                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                        // Service code -5 maps to ERR_PHONE_NO_REGISTER; any other code, such as
                        // -1, maps to ERR_OTHER. These callbacks do not check isRelease().
                        if (-5 == errorCode) {
                            callback.onResult(CONetResult.COGetResetVerifyCodeResult.ERR_PHONE_NO_REGISTER, "");
                        } else {
                            callback.onResult(CONetResult.COGetResetVerifyCodeResult.ERR_OTHER, "");
                        }

                    }
                }
        );
    }

    /**
     * 重置密码
     *
     * @param phone       手机号
     * @param newPassword 新密码
     * @param verifyCode  验证码
     * @param callback    回调
     */
    @Override
    public void resetPassword(final String phone,
                              final String newPassword,
                              final String verifyCode,
                              final COAccountCallback.OnResetPasswordCallback callback) {

        if (mResetPwdService == null) {
            mResetPwdService = new ResetPwdService();
        }

        // The digest is computed once, before the token branch, and captured as final, so both the
        // immediate path and the async path send the same hash.
        final String md5Pwd = MD5.getMessageDigest(newPassword.getBytes());

        if (AccStorageUtil.getInstance().isTokenValid()) {

            //存在token 直接获取token
            String token = AccStorageUtil.getInstance().getToken();

            Log.d(TAG, "getResetPwdVerifyCode with stored token");

            // The caller's callback goes straight to the service, so this class does no result
            // mapping for the reset itself.
            mResetPwdService.resetPwd(token, phone, md5Pwd, verifyCode, callback);

        } else {
            if (mCoapiGetToken == null) {
                mCoapiGetToken = new CoapiGetToken();
            }

            mCoapiGetToken.setOnGetTokenCallback(new CoapiGetToken.OnGetTokenCallBack() {

                @Override
                public void onGetTokenSuccess(String token) {

                    mResetPwdService.resetPwd(token, phone, md5Pwd, verifyCode, callback);
                }

                @Override
                public void onGetTokenFailed(String msg) {

                    callback.onResult(CONetResult.COResetPwdResult.ERR_TOKEN, "get token failed, please check your appkey and appSecret");
                }
            });

            mCoapiGetToken.getToken(AccStorageUtil.getInstance().getAppKey(),
                    AccStorageUtil.getInstance().getAppSecret());

        }
    }

}
