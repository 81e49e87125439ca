/*
 * Groups the callback interfaces that account operations report through: registration, login,
 * third-party login, logout, password reset, feedback upload, phone number change and offline
 * notice. Six of them report a CONetResult value together with a user id, name or phone number.
 * Third-party login and feedback upload split success and failure into separate methods. Logout
 * reports a plain boolean, and the offline notice takes no arguments.
 */
package com.dallavo.coapi.sdk.callback;

import com.dallavo.coapi.sdk.protocal.CONetResult;

public class COAccountCallback {

    /**获取注册验证码回调*/
    public interface OnGetRegisterVerifyCodeCallback {
        void onResult(CONetResult.COGetRegistVerifyCodeResult result, String userId);
    }

    /**注册回调*/
    public interface OnRegisterCallback {
        void onResult(CONetResult.CORegisterResult result, String userName);
    }

    /**获取登录验证码回调*/
    public interface OnGetLoginVerifyCodeCallback {
        void onResult(CONetResult.COGetLoginVerifyCodeResult result, String userId);
    }

    /**登录回调*/
    public interface OnLoginCallback {
        /**
         * loginFlag is passed as a bare int, and this class defines none of its values.
         */
        void onResult(CONetResult.COLoginResult result, int loginFlag, String phoneNumber);
    }

    /**第三方登录回调*/
    public interface OnThirdAuthCallback {
        void onSucceed(int code);
        /**
         * Failure carries a COThirdAuthResult and a message, while success carries only an int
         * code.
         */
        void onFailed(CONetResult.COThirdAuthResult result, String failedMsg);
    }

    /**登出回调*/
    public interface OnLogoutCallback {
        void onResult(boolean success);
    }

    /**获取重置密码验证码回调*/
    public interface OnGetResetPwdVerifyCodeCallback {
        void onResult(CONetResult.COGetResetVerifyCodeResult result, String userId);
    }

    /**重置密码回调*/
    public interface OnResetPasswordCallback {
        void onResult(CONetResult.COResetPwdResult result, String userId);
    }

    /**上传反馈回调*/
    public interface OnUploadFeedbackCallback {
        void onSuccess(String json);

        void onError(String errorMsg);
    }

    /**获取修改手机号验证码回调*/
    public interface OnGetUpdatePhoneVerifyCodeCallback {

        void onResult(CONetResult.COGetUpdatePhoneVerifyCodeResult result);
    }

    /**修改手机号回调*/
    public interface OnUpdatePhoneNumberCallback {

        void onResult(CONetResult.COCommonResult result);
    }


    /**断线通知回调*/
    public interface OnOfflineNotify {

        void onNotify();
    }
}
