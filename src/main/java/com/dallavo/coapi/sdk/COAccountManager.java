package com.dallavo.coapi.sdk;

import com.dallavo.coapi.core.coapi.CoapiAccount;
import com.dallavo.coapi.core.coapi.CoapiAccount2;
import com.dallavo.coapi.core.coapi.CoapiFeedback;
import com.dallavo.coapi.core.coapi.CoapiLogin;
import com.dallavo.coapi.core.coapi.CoapiLogin2;
import com.dallavo.coapi.core.coapi.CoapiLogout;
import com.dallavo.coapi.core.coapi.CoapiRegister;
import com.dallavo.coapi.core.coapi.CoapiRegister2;
import com.dallavo.coapi.core.coapi.CoapiThirdAuth;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.cointerface.ICOAccountManager;

import java.util.List;

/**
 * 账号相关的类。
 */
public class COAccountManager implements ICOAccountManager {

    /**
     * Subclasses may assign this field; release() stops whatever instance is held here, whichever
     * class created it.
     */
    protected CoapiRegister coapiRegister;
    /**
     * Created lazily by the login methods; this class always creates CoapiLogin2 here.
     * COAccountManager2 declares its own field of the same name, which hides this one.
     */
    private CoapiLogin coapiLogin;
    private CoapiLogout coapiLogout;
    /**
     * Protected so COAccountManager2 can fill it; the phone-number methods here and the
     * reset-password methods there share one instance.
     */
    protected CoapiAccount coapiAccount;
    private CoapiFeedback coapiFeedback;

    private CoapiThirdAuth coapiThirdAuth;

    /**
     * 获取注册短信验证码
     *
     * @param phoneNumber 手机号
     * @param callback    回调
     */
    @Override
    public void getRegistVerifyCode(String phoneNumber, COAccountCallback.OnGetRegisterVerifyCodeCallback callback) {
        // A fresh CoapiRegister2 is made on every call and never stored, so release() cannot stop
        // it; coapiRegister stays null in this class.
        new CoapiRegister2().getRegistVerifyCode(phoneNumber, callback);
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
        // Like the verify-code request, this instance is not kept, so release() does not reach it.
        new CoapiRegister2().register(phoneNumber, verifyCode, password, callback);
    }

    /**
     * 获取验证码，用于登录
     *
     * @param phoneNumber 手机号
     * @param callback    回调
     */
    @Override
    public void getLoginVerifyCode(String phoneNumber, COAccountCallback.OnGetLoginVerifyCodeCallback callback) {
        // Lazy creation: the first login-related call builds the instance, and every later call
        // reuses it until release().
        if (coapiLogin == null) {
            coapiLogin = new CoapiLogin2();
        }
        coapiLogin.getLoginVerifyCode(phoneNumber, callback);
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
            coapiLogin = new CoapiLogin2();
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
            coapiLogin = new CoapiLogin2();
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
            coapiLogin = new CoapiLogin2();
        }
        coapiLogin.loginAutoByPassword(username, password, callback);
    }

    /**
     * 第三方登录
     *
     * @param platform    第三方平台名称
     * @param unionId     第三方用户 unionId
     * @param callback    回调
     */
    @Override
    public void thirdAuth(String platform, String unionId, COAccountCallback.OnThirdAuthCallback callback) {
        // One CoapiThirdAuth is kept for all third-party logins and is stopped by release().
        if (coapiThirdAuth == null) {
            coapiThirdAuth = new CoapiThirdAuth();
        }
        coapiThirdAuth.thirdAuth(unionId, platform, callback);
    }

    /**
     * 登出
     *
     * @param callback 回调
     */
    @Override
    public void logout(COAccountCallback.OnLogoutCallback callback) {
        if (coapiLogout == null) {
            coapiLogout = new CoapiLogout();
        }
        coapiLogout.logout(callback);
    }

    /**
     * 获取重置密码短信验证码
     *
     * @param phoneNumber 手机号
     * @param callback    回调
     */
    @Override
    public void getResetPwdVerifyCode(String phoneNumber, COAccountCallback.OnGetResetPwdVerifyCodeCallback callback) {
        // A new CoapiAccount2 per call, never stored, so release() does not stop it; coapiAccount
        // is not used here.
        new CoapiAccount2().getResetPwdVerifyCode(phoneNumber, callback);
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
    public void resetPassword(String phoneNumber, String verifyCode, String newPwd,
                              COAccountCallback.OnResetPasswordCallback callback) {
        // Same as getResetPwdVerifyCode: the request object is not kept, so release() cannot
        // cancel it.
        new CoapiAccount2().resetPassword(phoneNumber, newPwd, verifyCode, callback);
    }

    /**
     * 获取手机号码更新短信验证码
     *
     * @param phoneNumber 手机号
     * @param callback    回调
     */
    @Override
    public void getUpdatePhoneVerifyCode(String phoneNumber, COAccountCallback.OnGetUpdatePhoneVerifyCodeCallback callback) {
        // Shares coapiAccount with updatePhoneNumber, so both calls go through one instance until
        // release().
        if (coapiAccount == null) {
            coapiAccount = new CoapiAccount();
        }
        coapiAccount.getUpdatePhoneVerifyCode(phoneNumber, callback);
    }

    /**
     * 修改手机号码
     *
     * @param phoneNumber 手机号
     * @param verifyCode  验证码
     * @param callback    回调
     */
    @Override
    public void updatePhoneNumber(String phoneNumber, String verifyCode,
                                  COAccountCallback.OnUpdatePhoneNumberCallback callback) {
        if (coapiAccount == null) {
            coapiAccount = new CoapiAccount();
        }
        coapiAccount.updatePhoneNumber(phoneNumber, verifyCode, callback);
    }

    /**
     * 上传反馈信息
     *
     * @param userId      用户id
     * @param deviceId    设备类型
     * @param productName 产品名称
     * @param problemType 问题类型
     * @param problemDes  问题描述
     * @param pictureUrls 图片地址集合
     * @param videoUrl    视频地址
     * @param callback    回调接口
     */
    @Override
    public void uploadFeedback(int userId, int deviceId, String productName, String problemType,
                               String problemDes, List<String> pictureUrls, String videoUrl, COAccountCallback.OnUploadFeedbackCallback callback) {
        // Lazy creation; the list and every other argument go to CoapiFeedback as given, with no
        // check for null or empty values here.
        if (coapiFeedback == null) {
            coapiFeedback = new CoapiFeedback();
        }
        coapiFeedback.uploadFeedback(userId, deviceId, productName, problemType, problemDes, pictureUrls, videoUrl, callback);
    }

    /**
     * Stops each helper that was created. Fields stay set after release(), so a later call reuses
     * the released instance.
     */
    @Override
    public void release() {

        // 停止所有接口
        if (coapiRegister != null) {
            coapiRegister.release();
        }
        if (coapiLogin != null) {
            coapiLogin.release();
        }
        if (coapiLogout != null) {
            coapiLogout.release();
        }
        if (coapiAccount != null) {
            coapiAccount.release();
        }
        if (coapiFeedback != null) {
            coapiFeedback.release();
        }
        if (coapiThirdAuth != null) {
            coapiThirdAuth.release();
        }
    }

}
