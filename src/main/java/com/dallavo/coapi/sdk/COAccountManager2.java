package com.dallavo.coapi.sdk;

import com.dallavo.coapi.core.coapi.CoapiAccount;
import com.dallavo.coapi.core.coapi.CoapiLogin;
import com.dallavo.coapi.core.coapi.CoapiRegister;
import com.dallavo.coapi.sdk.callback.COAccountCallback;

/**
 * 账号相关的类。
 */
public class COAccountManager2 extends COAccountManager {

    /**
     * Hides the parent's coapiLogin. The parent's login methods are all overridden, so this class
     * only fills this field. release() stops it and sets it to null.
     */
    protected CoapiLogin coapiLogin;

    /**
     * 获取注册短信验证码
     *
     * @param phoneNumber 手机号
     * @param callback    回调
     */
    @Override
    public void getRegistVerifyCode(String phoneNumber, COAccountCallback.OnGetRegisterVerifyCodeCallback callback) {
        // Unlike the parent, the instance is stored in the shared protected field, so the parent's
        // release() stops it.
        if (coapiRegister == null) {
            coapiRegister = new CoapiRegister();
        }
        coapiRegister.getRegistVerifyCode(phoneNumber, callback);
    }

    /**
     * 注册
     *
     * @param phoneNumber 手机号
     * @param password    密码
     * @param verifyCode  手机获取到的验证码
     * @param callback    回调
     */
    @Override
    public void register(String phoneNumber, String password, String verifyCode, COAccountCallback.OnRegisterCallback callback) {
        // Passes a null invite code, so a register call without an invite code goes through the
        // same CoapiRegister path.
        register(phoneNumber, password, verifyCode, null, callback);
    }

    /**
     * 注册
     *
     * @param phoneNumber 手机号
     * @param password    密码
     * @param verifyCode  手机获取到的验证码
     * @param inviteCode  注册邀请码
     * @param callback    回调
     */
    public void register(String phoneNumber, String password, String verifyCode, String inviteCode, COAccountCallback.OnRegisterCallback callback) {
        // Shares coapiRegister with getRegistVerifyCode, so the verify code and the registration
        // go through one instance.
        if (coapiRegister == null) {
            coapiRegister = new CoapiRegister();
        }
        coapiRegister.register(phoneNumber, verifyCode, password, inviteCode, callback);
    }

    /**
     * 获取验证码，用于登录
     *
     * @param phoneNumber 手机号
     * @param callback    回调
     */
    @Override
    public void getLoginVerifyCode(String phoneNumber, COAccountCallback.OnGetLoginVerifyCodeCallback callback) {
        // Uses CoapiLogin rather than the parent's CoapiLogin2, and stores it in this class's own
        // field.
        if (coapiLogin == null) {
            coapiLogin = new CoapiLogin();
        }
        coapiLogin.getLoginVerifyCode(phoneNumber, callback);
    }

    /**
     * 获取重置密码短信验证码
     *
     * @param phoneNumber 手机号
     * @param callback    回调
     */
    @Override
    public void getResetPwdVerifyCode(String phoneNumber, COAccountCallback.OnGetResetPwdVerifyCodeCallback callback) {
        // Stored in the parent's protected field, so the phone-update calls and the parent's
        // release() use the same instance.
        if (coapiAccount == null) {
            coapiAccount = new CoapiAccount();
        }
        coapiAccount.getResetPwdVerifyCode(phoneNumber, callback);
    }

    /**
     * 重置密码
     *
     * @param phoneNumber 手机号
     * @param verifyCode  验证码
     * @param newPwd      新密码
     * @param callback    回调
     */
    @Override
    public void resetPassword(String phoneNumber, String verifyCode, String newPwd, COAccountCallback.OnResetPasswordCallback callback) {
        if (coapiAccount == null) {
            coapiAccount = new CoapiAccount();
        }
        coapiAccount.resetPassword(phoneNumber, newPwd, verifyCode, callback);
    }

    /**
     * 使用验证码登录
     *
     * @param phoneNumber 手机号
     * @param verifyCode  验证码
     * @param callback    回调
     */
    @Override
    public void loginByVerifyCode(String phoneNumber, String verifyCode, COAccountCallback.OnLoginCallback callback) {
        if (coapiLogin == null) {
            coapiLogin = new CoapiLogin();
        }
        coapiLogin.loginByVerifyCode(phoneNumber, verifyCode, callback);

    }

    /**
     * 使用密码登录
     *
     * @param phoneNumber 手机号
     * @param password    密码
     * @param callback    回调
     */
    @Override
    public void loginByPassword(String phoneNumber, String password, COAccountCallback.OnLoginCallback callback) {
        if (coapiLogin == null) {
            coapiLogin = new CoapiLogin();
        }
        coapiLogin.loginByPassword(phoneNumber, password, callback);
    }

    /**
     * 自动登录
     *
     * @param username 用户名
     * @param password 密码
     * @param callback 回调
     */
    @Override
    public void loginAutoByPassword(String username, String password, COAccountCallback.OnLoginCallback callback) {
        if (coapiLogin == null) {
            coapiLogin = new CoapiLogin();
        }
        coapiLogin.loginAutoByPassword(username, password, callback);
    }

    @Override
    public void release() {
        // The parent stops its own fields first; its coapiLogin is always null here, so this class
        // releases its own field.
        super.release();

        if (coapiLogin != null) {
            coapiLogin.release();
            // Cleared so the next login call builds a new CoapiLogin instead of reusing one that
            // was released.
            coapiLogin = null;
        }

    }
}
