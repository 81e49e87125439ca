/*
 * Logs a user in by verification code, by password or by auto-login, and requests login
 * verification codes, all through the core net scene queue. Each request registers this object as
 * the end listener for its command id, 3101 for auth and 3111 for the code, before the scene is
 * queued. onSceneEnd branches on the finished scene's request id and maps errType and errCode to
 * result enums, then removes that listener. After a successful auth it records the user id in
 * CoAccountInfoManager and saves the phone, the hashed password when present, and the uid in
 * AccStorageUtil. mPhoneNumber and mMD5Pwd carry the credentials from the request to that
 * response.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneAuth;
import com.dallavo.coapi.core.netscene.NetSceneLoginVerifyCode;
import com.dallavo.coapi.core.network.AuthService;
import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.coapi.extrasdk.compatible.DeviceInfo;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.LocaleUtil;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.model.CoAccountInfoManager;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.protocal.COConstantsProtocol;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.coapi.utils.AccStorageUtil;

public class CoapiLogin extends CoapiBase implements IOnSceneEnd{
    private static final String TAG = CoapiLogin.class.getName();

    /**
     * Left null here; CoapiLogin2 creates it when it first needs it.
     */
    protected AuthService mAuthService;
    /**
     * Each login call replaces this, so only the latest caller receives the auth result.
     */
    protected COAccountCallback.OnLoginCallback onLoginCallback;
    private COAccountCallback.OnGetLoginVerifyCodeCallback onGlvcCallback;


    /**
     * Kept until the auth response so they can be saved. mMD5Pwd is null for verification-code
     * login, so no password is stored then.
     */
    public String mPhoneNumber,mMD5Pwd;

    /**
     * 验证码登录-获取验证码
     */
    public void getLoginVerifyCode(String phoneNumber, COAccountCallback.OnGetLoginVerifyCodeCallback onGlvc) {
        mPhoneNumber = phoneNumber;
        onGlvcCallback = onGlvc;
        // Registered before the scene is queued so the end of the scene is delivered to
        // onSceneEnd.
        CoCore.getNetSceneQueue().addSceneEndListener(3111, this);
        NetSceneLoginVerifyCode ss = new NetSceneLoginVerifyCode(phoneNumber);
        CoCore.getNetSceneQueue().doScene(ss);
    }

    /**
     * 验证码登录-登录
     */
    public void loginByVerifyCode(final String phoneNumber, String verifyCode, COAccountCallback.OnLoginCallback onLogin) {
        onLoginCallback = onLogin;
        // Cleared so a successful code login does not save a hash left over from an earlier
        // password login.
        mMD5Pwd = null;
        Log.i(TAG,"验证码登录请求："+" Phone="+phoneNumber+"  VerifyCode = ******");
        // The verification code is passed both as the password argument and as the verifyCode
        // argument.
        goAuth(phoneNumber, verifyCode, COConstantsProtocol.AUTH_MODE.VERIFY_MODE,verifyCode);
    }

    /**
     * 密码登录-登录
     */
    public void loginByPassword(String phoneNumber, String password, COAccountCallback.OnLoginCallback onLogin) {
        onLoginCallback = onLogin;
        Log.i(TAG,"密码登录请求："+" Phone="+phoneNumber+"  Pwd = ******");
        mPhoneNumber = phoneNumber;
        // The MD5 hash of the password bytes, not the plain password, is what goAuth sends and
        // what onSceneEnd saves.
        mMD5Pwd = MD5.getMessageDigest(password.getBytes());
        goAuth(phoneNumber, mMD5Pwd, COConstantsProtocol.AUTH_MODE.MANUL_MODE,null);
    }

    /**
     * 自动登录-登录
     */
    public void loginAutoByPassword(final String phoneNumber, String password,  COAccountCallback.OnLoginCallback onLogin) {
        onLoginCallback = onLogin;
        Log.i(TAG,"自动登录请求："+" Phone="+phoneNumber+"  Pwd = ******");
        mMD5Pwd = MD5.getMessageDigest(password.getBytes());
        mPhoneNumber = phoneNumber;
        goAuth(phoneNumber, mMD5Pwd, COConstantsProtocol.AUTH_MODE.AUTO_MODE,null);
    }

    /**
     * Builds NetSceneAuth with a fresh AES key, the time zone offset, the app language, the IMEI,
     * the current second as an int and the auth mode. Setting mPhoneNumber here means every login
     * path records the phone.
     */
    protected void goAuth(final String phoneNumber, String password, COConstantsProtocol.AUTH_MODE authMode, String verifyCode) {
        mPhoneNumber = phoneNumber;
        CoCore.getNetSceneQueue().addSceneEndListener(3101, this);
        NetSceneAuth ss = new NetSceneAuth(phoneNumber, password, Util.geneAESKey(), Util.getTimeZoneOffset(), LocaleUtil.getApplicationLanguage(), DeviceInfo.getIMEI(), (int) Util.nowSecond(), authMode,verifyCode);
        CoCore.getNetSceneQueue().doScene(ss);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase s) {
        Log.d(TAG,"login onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);
        // A null scene is only logged, and both listeners stay registered.
        if (Util.isNull(s)) {
            Log.e(TAG,"no auth obj found");
            return;
        }
        // This one object listens for both 3101 and 3111, so the request id decides which callback
        // receives the result.
        long cmdId = s.getNetCmd().getCmdIdRequest();
        if (cmdId == 3101) {
            if (0 == errType && 0 == errCode ){
                NetSceneAuth auth = (NetSceneAuth) s;
                Log.d(TAG,"userId="+auth.getUserId());

                CoAccountInfoManager.getInstance().setUserID(auth.getUserId());

                if(null != onLoginCallback){
                    onLoginCallback.onResult(CONetResult.COLoginResult.SUCCESS, auth.getUserId(),"");
                }

                //userid存储到client的back的preference
                AccStorageUtil.getInstance().setPhone(mPhoneNumber);
                if (null != mMD5Pwd) {
                    AccStorageUtil.getInstance().setPassword(mMD5Pwd);
                }
                AccStorageUtil.getInstance().setUid(auth.getUserId());
            } else if (4 == errType && errCode == -4) {
                if(null != onLoginCallback){
                    onLoginCallback.onResult(CONetResult.COLoginResult.ERROR_PWD, -1,"");
                }
            } else if (4 == errType && errCode == -3) {
                if(null != onLoginCallback){
                    onLoginCallback.onResult(CONetResult.COLoginResult.ERROR_NO_REGISTER, -1,"");
                }
            } else {
                if(null != onLoginCallback){
                    onLoginCallback.onResult(CONetResult.COLoginResult.ERROR_OTHER, -1, "server error");
                }
            }
            // Removed after any auth outcome; the next login registers again in goAuth.
            CoCore.getNetSceneQueue().removeSceneEndListener(3101, this);
        } else if (cmdId == 3111) {
            if((0 == errType) && (0 == errCode)){
                if(null != onGlvcCallback) onGlvcCallback.onResult(CONetResult.COGetLoginVerifyCodeResult.SUCCESS,"");
            }else if (4 == errType && -5 == errCode) {
                if(null != onGlvcCallback) onGlvcCallback.onResult(CONetResult.COGetLoginVerifyCodeResult.ERR_PHONE_NO_REGISTER,"");
            }else {
                if(null != onGlvcCallback) onGlvcCallback.onResult(CONetResult.COGetLoginVerifyCodeResult.ERR_OTHER,"");
            }
            CoCore.getNetSceneQueue().removeSceneEndListener(3111, this);
        }
    }

    @Override
    public void release() {
        // Drops both listeners in case a request is still outstanding.
        super.release();
        CoCore.getNetSceneQueue().removeSceneEndListener(3101, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3111, this);
    }
}
