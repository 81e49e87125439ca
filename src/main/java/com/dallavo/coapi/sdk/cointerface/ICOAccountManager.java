/*
 * Declares the account operations: password and verify-code login, third-party auth, registration,
 * password reset, phone change, logout and feedback upload. Every method returns void and reports
 * its outcome through the COAccountCallback listener passed as its last argument, so callers read
 * results there instead of from a return value. Register, password reset, phone change and
 * verify-code login each take a verify code, and each of those four purposes has its own
 * get...VerifyCode method with its own callback type.
 */
package com.dallavo.coapi.sdk.cointerface;

import com.dallavo.coapi.sdk.callback.COAccountCallback;

import java.util.List;

public interface ICOAccountManager {
    void release();

    /**
     * The three login methods share OnLoginCallback, so one handler can serve each of them.
     */
    void loginByPassword(String phone, String password, COAccountCallback.OnLoginCallback onLoginCallback);

    void loginAutoByPassword(String phone, String password, COAccountCallback.OnLoginCallback onLoginCallback);

    void loginByVerifyCode(String phone, String verifyCode, COAccountCallback.OnLoginCallback onLoginCallback);

    void thirdAuth(String platform, String unionId, COAccountCallback.OnThirdAuthCallback onThirdAuthCallback);

    void register(String phone, String pwdMd5, String verify_code, COAccountCallback.OnRegisterCallback onRegisterCallback);

    void resetPassword(String phone, String verify_code, String pwdMd5U, COAccountCallback.OnResetPasswordCallback onResetPasswordCallback);

    void logout(COAccountCallback.OnLogoutCallback onLogoutCallback);

    void updatePhoneNumber(String phone, String verify_code, COAccountCallback.OnUpdatePhoneNumberCallback onUpdatePhoneNumberCallback);

    void getLoginVerifyCode(String phone, COAccountCallback.OnGetLoginVerifyCodeCallback onGetLoginVerifyCodeCallback);

    void getResetPwdVerifyCode(String phone, COAccountCallback.OnGetResetPwdVerifyCodeCallback onGetLoginVerifyCodeCallback);

    void getUpdatePhoneVerifyCode(String phone, COAccountCallback.OnGetUpdatePhoneVerifyCodeCallback onGetLoginVerifyCodeCallback);

    void getRegistVerifyCode(String phone, COAccountCallback.OnGetRegisterVerifyCodeCallback onGetRegistVerifyCodeCallback);

    void uploadFeedback(int userId, int deviceId, String productName, String problemType, String problemDes, List<String> pictureUrls, String videoUrl,
                        COAccountCallback.OnUploadFeedbackCallback onUploadFeedbackCallback);
}
