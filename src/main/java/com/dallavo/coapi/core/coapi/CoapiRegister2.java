/*
 * Requests a registration verification code and registers a phone-number account, and both first
 * obtain a token. If AccStorageUtil reports a valid token, that stored token is used at once.
 * Otherwise a CoapiGetToken, created on first use, fetches one with the stored app key and secret,
 * and the request continues in its success callback. Results reach the caller through the
 * COAccountCallback interfaces. A failed token fetch is reported as ERR_OTHER, and nothing else is
 * sent.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.network.AuthService;
import com.dallavo.coapi.core.network.RegisterService;
import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.coapi.utils.AccStorageUtil;

public class CoapiRegister2 extends CoapiBase {
    private static final String TAG = CoapiRegister2.class.getName();
    private AuthService mAuthService = new AuthService();
    private RegisterService mRegisterService = new RegisterService();
    /**
     * Shared by both public methods and kept after first creation. Each method sets its own
     * callback on it before requesting a token.
     */
    private CoapiGetToken mCoapiGetToken;

    public void getRegistVerifyCode(final String phoneNumber, final COAccountCallback.OnGetRegisterVerifyCodeCallback callback) {
        final boolean tokenValid = AccStorageUtil.getInstance().isTokenValid();
        if (!tokenValid) {
            if (mCoapiGetToken == null) {
                mCoapiGetToken = new CoapiGetToken();
            }
            // The callback is set before getToken is called so the token result is routed to this
            // request. On failure the pin request is never sent.
            mCoapiGetToken.setOnGetTokenCallback(new CoapiGetToken.OnGetTokenCallBack() {
                @Override
                public void onGetTokenSuccess(String token) {
                    getRegisterPin(token, phoneNumber, callback);
                }

                @Override
                public void onGetTokenFailed(String error) {
                    callback.onResult(CONetResult.COGetRegistVerifyCodeResult.ERR_OTHER, "get token failed, please check your appkey and appSecret");

                }
            });
            mCoapiGetToken.getToken(AccStorageUtil.getInstance().getAppKey(), AccStorageUtil.getInstance().getAppSecret());
        } else {
            String token = AccStorageUtil.getInstance().getToken();
            Log.d(TAG, "getRegistVerifyCode with cached token");
            getRegisterPin(token, phoneNumber, callback);
        }

    }

    /**
     * Maps the AuthService outcome onto the caller's result codes. Success gives SUCCESS with an
     * empty message. onFail(-2, ...) gives ERR_PHONE_HAD_REGISTERED, and any other code, for
     * example -1, gives ERR_OTHER with "server error".
     */
    private void getRegisterPin(String token, String phoneNumber, final COAccountCallback.OnGetRegisterVerifyCodeCallback callback) {
        mAuthService.getRegisterPin(token, phoneNumber, new AuthService.OnGetPinListener() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "get register pin success");
                callback.onResult(CONetResult.COGetRegistVerifyCodeResult.SUCCESS, "");
            }

            @Override
            public void onFail(int errorCode, String error) {
                Log.e(TAG, "get register pin failed");
                //手机号已被注册
                if (errorCode == -2) {
                    callback.onResult(CONetResult.COGetRegistVerifyCodeResult.ERR_PHONE_HAD_REGISTERED, "");
                } else {
                    callback.onResult(CONetResult.COGetRegistVerifyCodeResult.ERR_OTHER, "server error");
                }
            }
        });
    }

    /**
     * The caller's callback is handed straight to RegisterService, so the service reports success
     * and server errors. The only result produced here is ERR_OTHER when the token fetch fails.
     */
    public void register(final String phoneNumber, String verifyCode, String password,
                         final COAccountCallback.OnRegisterCallback callback) {
        Log.d(TAG, "register phoneNumber=" + phoneNumber + " | verifyCode=" + verifyCode);
        // The password is replaced by its MD5 digest before any request is built, and only the
        // digest is passed on. getBytes uses the platform default charset, and a null password
        // throws here before any token work.
        final String md5Password = MD5.getMessageDigest(password.getBytes());
        Log.d(TAG, "phoneNumber:%s, verifyCode:%s", phoneNumber, verifyCode);
        final boolean tokenVaild = AccStorageUtil.getInstance().isTokenValid();
        if (!tokenVaild) {
            if (mCoapiGetToken == null) {
                mCoapiGetToken = new CoapiGetToken();
            }
            mCoapiGetToken.setOnGetTokenCallback(new CoapiGetToken.OnGetTokenCallBack() {
                @Override
                public void onGetTokenSuccess(String token) {
                    mRegisterService.register(token, phoneNumber, md5Password, verifyCode, callback);

                }

                @Override
                public void onGetTokenFailed(String error) {
                    callback.onResult(CONetResult.CORegisterResult.ERR_OTHER, "get token failed, please check your appkey and appSecret");
                }
            });
            mCoapiGetToken.getToken(AccStorageUtil.getInstance().getAppKey(), AccStorageUtil.getInstance().getAppSecret());
        } else {
            String token = AccStorageUtil.getInstance().getToken();
            mRegisterService.register(token, phoneNumber, md5Password, verifyCode, callback);
        }
    }

    /**
     * Only delegates to the base class, since this class registers no scene listeners.
     */
    @Override
    public void release() {
        super.release();
    }

}
