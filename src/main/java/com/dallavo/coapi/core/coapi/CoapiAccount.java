package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneGetUpdatePhoneVc;
import com.dallavo.coapi.core.netscene.NetSceneResetPwd;
import com.dallavo.coapi.core.netscene.NetSceneResetPwdVerifyCode;
import com.dallavo.coapi.core.netscene.NetSceneUpdatePhone;
import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;

/**
 * Sends four account requests through the CoCore net scene queue: reset-password code (3112),
 * reset password (3103), phone-change code (3131) and change phone (3132). Before each doScene,
 * this object registers itself as the end listener for that command id. onSceneEnd then sorts the
 * finished scene by its request command id, maps errType and errCode to a result enum, calls the
 * stored callback, and removes the listener. Each kind of request keeps one callback field, so
 * overlapping calls of the same kind share the most recent callback.
 */
public class CoapiAccount extends CoapiBase implements IOnSceneEnd {

    private static final String TAG = CoapiAccount.class.getName();

    /**
     * 找回密码验证码回调接口
     */
    private COAccountCallback.OnGetResetPwdVerifyCodeCallback onGetResetPwdVerifyCodeCallback;

    /**
     * 重置密码回调接口
     */
    private COAccountCallback.OnResetPasswordCallback onResetPasswordCallback;

    /**
     * 修改手机号验证码回调接口
     */
    private COAccountCallback.OnGetUpdatePhoneVerifyCodeCallback onGetUpdatePhoneVerifyCodeCallback;

    /**
     * 修改手机号回调接口
     */
    private COAccountCallback.OnUpdatePhoneNumberCallback onUpdatePhoneNumberCallback;


    /**
     * 获取重置密码验证码
     * @param phone     用户手机号
     * @param callback  回调
     */
    public void getResetPwdVerifyCode(String phone, final COAccountCallback.OnGetResetPwdVerifyCodeCallback callback){
        this.onGetResetPwdVerifyCodeCallback = callback;

        // The listener is registered before doScene, so even a scene that ends at once reaches
        // onSceneEnd. It stays registered until a result for 3112 arrives.
        CoCore.getNetSceneQueue().addSceneEndListener(3112, this);

        //发送获取重置密码验证码请求
        NetSceneResetPwdVerifyCode netSceneResetPwd = new NetSceneResetPwdVerifyCode(phone);

        // A false return from doScene is only logged; the callback is never called for this
        // request.
        if (!CoCore.getNetSceneQueue().doScene(netSceneResetPwd)) {
            Log.e(TAG, "send resetPwd request failed!");
        }
    }

    /**
     * 重置密码
     * @param phone     手机号
     * @param newPassword   新密码
     * @param verifyCode    验证码
     * @param callback      回调
     */
    public void resetPassword(String phone, String newPassword, String verifyCode, final COAccountCallback.OnResetPasswordCallback callback){

        this.onResetPasswordCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3103, this);

        //对密码进行MD5加密
        String pwdMd5 = MD5.getMessageDigest(newPassword.getBytes());

        //发送重置密码请求
        NetSceneResetPwd netSceneResetPwd = new NetSceneResetPwd(phone, pwdMd5, verifyCode);

        // The password sent is the MD5 digest of newPassword's bytes in the platform default
        // charset; a null newPassword throws before any request is made.
        if (!CoCore.getNetSceneQueue().doScene(netSceneResetPwd)) {
            Log.e(TAG, "send resetPwd request failed!");
        }
    }

    /**
     * 获取修改手机号验证码
     * @param phone     用户手机号
     * @param callback  回调
     */
    public void getUpdatePhoneVerifyCode(String phone, final COAccountCallback.OnGetUpdatePhoneVerifyCodeCallback callback){

        this.onGetUpdatePhoneVerifyCodeCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3131, this);

        Log.d(TAG, "phoneNumber=%s", phone);
        //发送获取手机验证码请求
        NetSceneGetUpdatePhoneVc netSceneGetUpdatePhoneVc = new NetSceneGetUpdatePhoneVc(phone);

        if (!CoCore.getNetSceneQueue().doScene(netSceneGetUpdatePhoneVc)) {
            Log.e(TAG, "send getVerifyCode request failed!");
        }
    }

    /**
     * 修改手机号
     * @param phone     新手机号
     * @param verifyCode    验证码
     * @param callback      回调
     */
    public void updatePhoneNumber(String phone, String verifyCode, final COAccountCallback.OnUpdatePhoneNumberCallback callback){
        this.onUpdatePhoneNumberCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3132, this);

        // Logs both the new phone number and the verification code.
        Log.d(TAG, "phoneNumber=%s, verifyCode=%s", phone, verifyCode);
        //发送修改手机号请求
        NetSceneUpdatePhone netSceneUpdatePhone = new NetSceneUpdatePhone(phone, verifyCode);

        if (!CoCore.getNetSceneQueue().doScene(netSceneUpdatePhone)) {
            Log.e(TAG, "send updatePhone request failed!");
        }
    }


    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        Log.d(TAG, "onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);

        // The request command id of the finished scene selects the branch; it must match an id
        // registered by one of the request methods above.
        long cmd = scene.getNetCmd().getCmdIdRequest();

        // Success needs both errType and errCode to be 0. errType 4 with errCode -201 means the
        // phone is not registered; any other pair, such as 4/-100, gives ERR_OTHER.
        if(cmd == 3112){
            if(errType == 0 && errCode == 0){
                if(onGetResetPwdVerifyCodeCallback != null){
                    onGetResetPwdVerifyCodeCallback.onResult(CONetResult.COGetResetVerifyCodeResult.SUCCESS, "");
                }
                Log.d(TAG, "COGetResetVerifyCodeResult: success");
            }else if(4 == errType && -201 == errCode){
                if(onGetResetPwdVerifyCodeCallback != null){
                    onGetResetPwdVerifyCodeCallback.onResult(CONetResult.COGetResetVerifyCodeResult.ERR_PHONE_NO_REGISTER, "");
                }
                Log.e(TAG, "COGetResetVerifyCodeResult: phone no register");
            }else{
                if(onGetResetPwdVerifyCodeCallback != null){
                    onGetResetPwdVerifyCodeCallback.onResult(CONetResult.COGetResetVerifyCodeResult.ERR_OTHER, "");
                }
                Log.e(TAG, "COGetResetVerifyCodeResult: other error");
            }

            // Removing the listener after handling makes it one-shot, so the next request must
            // register it again.
            CoCore.getNetSceneQueue().removeSceneEndListener(3112, this);

        }else if(cmd == 3103){
            if(errType == 0 && errCode == 0){
                if(onResetPasswordCallback != null){
                    onResetPasswordCallback.onResult(CONetResult.COResetPwdResult.SUCCESS, "");
                }
                Log.d(TAG, "ResetPasswordResult: success");
            }else{
                if(onResetPasswordCallback != null){
                    onResetPasswordCallback.onResult(CONetResult.COResetPwdResult.ERR_OTHER, "");
                }
                Log.e(TAG, "ResetPasswordResult: error");
            }

            CoCore.getNetSceneQueue().removeSceneEndListener(3103, this);
        }

        // Even though this is a separate if, the four ids differ, so at most one branch runs for a
        // scene.
        if(cmd == 3131){
            if(errType == 0 && errCode == 0){
                if(onGetUpdatePhoneVerifyCodeCallback != null){
                    onGetUpdatePhoneVerifyCodeCallback.onResult(CONetResult.COGetUpdatePhoneVerifyCodeResult.SUCCESS);
                }
            }else if(-403 == errCode){
                if(onGetUpdatePhoneVerifyCodeCallback != null){
                    onGetUpdatePhoneVerifyCodeCallback.onResult(CONetResult.COGetUpdatePhoneVerifyCodeResult.ERR_HAD_REGISTER);
                }
            }else{
                if(onGetUpdatePhoneVerifyCodeCallback != null){
                    onGetUpdatePhoneVerifyCodeCallback.onResult(CONetResult.COGetUpdatePhoneVerifyCodeResult.ERR_OTHER);
                }
            }

            CoCore.getNetSceneQueue().removeSceneEndListener(3131, this);
        }else if(cmd == 3132){
            if(errType == 0 && errCode == 0){
                if(onUpdatePhoneNumberCallback != null){
                    onUpdatePhoneNumberCallback.onResult(CONetResult.COCommonResult.SUCCESS);
                }
            }else{
                if(onUpdatePhoneNumberCallback != null){
                    onUpdatePhoneNumberCallback.onResult(CONetResult.COCommonResult.ERROR);
                }
            }

            CoCore.getNetSceneQueue().removeSceneEndListener(3132, this);
        }
    }

    /**
     * 释放操作
     */
    @Override
    public void release(){

        // Unregisters from the queue so scenes that end later for these ids no longer reach this
        // object; the stored callback fields are kept.
        CoCore.getNetSceneQueue().removeSceneEndListener(3103, this);

        CoCore.getNetSceneQueue().removeSceneEndListener(3131, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3132, this);
    }

}
