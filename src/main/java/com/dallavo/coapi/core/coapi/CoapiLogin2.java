/*
 * Wraps CoapiLogin's logins in a token check: when AccStorageUtil reports the token invalid,
 * CoapiGetToken fetches one with the stored app key and secret, and the request continues in its
 * success callback. Verification codes are requested through AuthService.getLoginPin with the
 * token instead of through the net scene queue. Password and auto logins still end in the
 * inherited goAuth, so their results arrive through the inherited onSceneEnd. loginByVerifyCode is
 * inherited unchanged.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.network.AuthService;
import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.protocal.COConstantsProtocol;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.coapi.utils.AccStorageUtil;

public class CoapiLogin2 extends CoapiLogin {
    private static final String TAG = CoapiLogin2.class.getName();

    /**
     * Created on first need and reused; each request sets a new callback, so the continuation
     * belongs to the latest call.
     */
    private CoapiGetToken mCoapiGetToken;

    @Override
    public void getLoginVerifyCode(final String phoneNumber, final COAccountCallback.OnGetLoginVerifyCodeCallback onGlvc) {
        // AuthService is created on first use because the private overload below needs it.
        if (mAuthService == null) {
            mAuthService = new AuthService();
        }
        if (!AccStorageUtil.getInstance().isTokenValid()) {
            if (mCoapiGetToken == null) {
                mCoapiGetToken = new CoapiGetToken();
            }
            mCoapiGetToken.setOnGetTokenCallback(new CoapiGetToken.OnGetTokenCallBack() {
                @Override
                public void onGetTokenSuccess(String token) {
                    // With a String token first, this resolves to the private three-argument
                    // overload, not back to this method.
                    getLoginVerifyCode(token, phoneNumber, onGlvc);
                }

                @Override
                public void onGetTokenFailed(String errorStr) {
                    // A failed token fetch is reported as ERR_TOKEN, and no code is requested.
                    onGlvc.onResult(CONetResult.COGetLoginVerifyCodeResult.ERR_TOKEN, "get token failed, please check your appkey and appSecret");
                }
            });
            mCoapiGetToken.getToken(AccStorageUtil.getInstance().getAppKey(), AccStorageUtil.getInstance().getAppSecret());
        } else {
            getLoginVerifyCode(AccStorageUtil.getInstance().getToken(), phoneNumber, onGlvc);
        }
    }

    /**
     * Requests the code through AuthService and reports through the callback directly; no 3111
     * listener is registered. errorCode -5 means the phone is not registered, and any other code
     * gives ERR_OTHER.
     */
    private void getLoginVerifyCode(String token, final String phoneNumber, final COAccountCallback.OnGetLoginVerifyCodeCallback onGlvc) {
        mAuthService.getLoginPin(token, phoneNumber, new AuthService.OnGetPinListener() {
            @Override
            public void onSuccess() {
                onGlvc.onResult(CONetResult.COGetLoginVerifyCodeResult.SUCCESS,"");
            }

            @Override
            public void onFail(int errorCode, String errorStr) {
                if (errorCode == -5) {
                    onGlvc.onResult(CONetResult.COGetLoginVerifyCodeResult.ERR_PHONE_NO_REGISTER,"");
                } else {
                    onGlvc.onResult(CONetResult.COGetLoginVerifyCodeResult.ERR_OTHER,"");
                }
            }
        });
    }

    @Override
    public void loginByPassword(final String phoneNumber, final String password, final COAccountCallback.OnLoginCallback onLogin) {
        // Stored before the token step so the inherited onSceneEnd reports to this caller.
        onLoginCallback = onLogin;
        Log.i(TAG, "密码登录请求：" + " Phone=" + phoneNumber + "  Pwd = ******");

        if (!AccStorageUtil.getInstance().isTokenValid()) {
            if (mCoapiGetToken == null) {
                mCoapiGetToken = new CoapiGetToken();
            }
            mCoapiGetToken.setOnGetTokenCallback(new CoapiGetToken.OnGetTokenCallBack() {
                @Override
                public void onGetTokenSuccess(String token) {
                    // Proceeds only after a token was obtained; the token value itself is not
                    // passed on.
                    loginByPwdWithToken(phoneNumber, password);
                }

                @Override
                public void onGetTokenFailed(String errorStr) {
                    Log.d(TAG, "loginByPassword onGetTokenFailed");
                    // Token failure ends the login here with ERROR_TOKEN and user id -1; no auth
                    // request is sent.
                    onLogin.onResult(CONetResult.COLoginResult.ERROR_TOKEN, -1, "get token failed, please check your appkey and appSecret");
                }
            });
            mCoapiGetToken.getToken(AccStorageUtil.getInstance().getAppKey(), AccStorageUtil.getInstance().getAppSecret());
        } else {
            loginByPwdWithToken(phoneNumber, password);
        }
    }

    /**
     * Hashes the password and authenticates in MANUL_MODE, as the parent's loginByPassword does.
     */
    private void loginByPwdWithToken(String phoneNumber, String password) {
        mPhoneNumber = phoneNumber;
        mMD5Pwd = MD5.getMessageDigest(password.getBytes());
        goAuth(phoneNumber, mMD5Pwd, COConstantsProtocol.AUTH_MODE.MANUL_MODE, null);
    }

    @Override
    public void loginAutoByPassword(final String phoneNumber, final String password, final COAccountCallback.OnLoginCallback onLogin) {
        onLoginCallback = onLogin;
        Log.i(TAG, "自动登录请求：" + " Phone=" + phoneNumber + "  Pwd = ******");

        // Same token flow as loginByPassword, but the login continues in AUTO_MODE.
        if (!AccStorageUtil.getInstance().isTokenValid()) {
            if (mCoapiGetToken == null) {
                mCoapiGetToken = new CoapiGetToken();
            }
            mCoapiGetToken.setOnGetTokenCallback(new CoapiGetToken.OnGetTokenCallBack() {
                @Override
                public void onGetTokenSuccess(String token) {
                    loginAutoByPwdWithToken(phoneNumber, password);
                }

                @Override
                public void onGetTokenFailed(String errorStr) {
                    Log.d(TAG, "loginAutoByPassword onGetTokenFailed");
                    onLogin.onResult(CONetResult.COLoginResult.ERROR_TOKEN, -1, "get token failed, please check your appkey and appSecret");
                }
            });
            mCoapiGetToken.getToken(AccStorageUtil.getInstance().getAppKey(), AccStorageUtil.getInstance().getAppSecret());
        } else {
            loginAutoByPwdWithToken(phoneNumber, password);
        }

    }

    /**
     * Public, so a caller can skip the token check and authenticate in AUTO_MODE directly.
     */
    public void loginAutoByPwdWithToken(String phoneNumber, String password) {
        mMD5Pwd = MD5.getMessageDigest(password.getBytes());
        mPhoneNumber = phoneNumber;
        goAuth(phoneNumber, mMD5Pwd, COConstantsProtocol.AUTH_MODE.AUTO_MODE, null);
    }
}
