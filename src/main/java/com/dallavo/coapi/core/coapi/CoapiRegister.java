/*
 * Handles phone-number registration in two steps, requesting a verification code and submitting
 * the registration, each as a queued net scene. Each request stores its callback and registers
 * this listener for its command ID: 3110 for the code and 3102 for registration. onSceneEnd maps
 * the outcome to a CONetResult value and then removes that listener. Only the latest callback of
 * each kind is kept, so overlapping requests of one kind all report to the last caller.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneRegist;
import com.dallavo.coapi.core.netscene.NetSceneRegistVerifyCode;
import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;

public class CoapiRegister extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = CoapiRegister.class.getName();
    private COAccountCallback.OnRegisterCallback onRegisterCallback;
    private COAccountCallback.OnGetRegisterVerifyCodeCallback onGetRegisterVerifyCodeCallback;

    public CoapiRegister() {
    }

    /**
     * 获取注册验证码
     */
    public void getRegistVerifyCode(String phoneNumber, COAccountCallback.OnGetRegisterVerifyCodeCallback callback) {
        this.onGetRegisterVerifyCodeCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3110, this);
        Log.d(TAG, "getVerifyCode:phoneNumber = " + phoneNumber);

        NetSceneRegistVerifyCode netSceneRegistVerifyCode = new NetSceneRegistVerifyCode(phoneNumber);
        // If doScene refuses the scene, only an error is logged and the callback never fires.
        if (!CoCore.getNetSceneQueue().doScene(netSceneRegistVerifyCode)) {
            Log.e(TAG, "can not startPlay NetSceneRegistVerifyCode");
        }

    }

    /**
     * 注册
     */
    public void register(String phoneNumber, String verifyCode, String password, COAccountCallback.OnRegisterCallback onRegisterCallback) {
        // Delegates with an empty nickname.
        register(phoneNumber, verifyCode, password, "", onRegisterCallback);
    }

    /**
     * 注册
     */
    public void register(String phoneNumber, String verifyCode, String password, String nickName, COAccountCallback.OnRegisterCallback onRegisterCallback) {
        this.onRegisterCallback = onRegisterCallback;
        CoCore.getNetSceneQueue().addSceneEndListener(3102, this);
        // Only an MD5 digest of the password's default-charset bytes is sent. A null password or
        // verify code throws here, after the listener has already been added.
        String md5Password = MD5.getMessageDigest(password.getBytes());
        Log.d(TAG, "phoneNumber:%s, verifyCode:%s, nickname:%s", phoneNumber, verifyCode, nickName);

        // Each registration gets a freshly generated AES key, scene value 2 and a trimmed verify
        // code. onSceneEnd requires scene 2 before it reads the verify return code.
        NetSceneRegist netSceneRegist = new NetSceneRegist(phoneNumber, md5Password, 2, Util.geneAESKey(), verifyCode.trim(), nickName);
        // The doScene result is ignored here, so a refused scene produces no callback.
        CoCore.getNetSceneQueue().doScene(netSceneRegist);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        Log.d(TAG, "register onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);
        // A null scene returns early and leaves the registered listeners in place.
        if (Util.isNull(scene)) {
            Log.e(TAG, "no auth obj found");
            return;
        }
        long requestCmdID = scene.getNetCmd().getCmdIdRequest();
        // For registration, errType and errCode are not consulted; the outcome comes only from the
        // scene's verify return code.
        if (requestCmdID == 3102L) {
            NetSceneRegist netSceneRegist = (NetSceneRegist) scene;
            Log.d(TAG, "verify error, retCode:" + netSceneRegist.getVerifyRetCode());
            if (netSceneRegist.getScene() == 2) {
                // A code of 0 means success, -2 means already registered, -3 means a wrong verify
                // code, and anything else maps to ERR_OTHER.
                if (netSceneRegist.getVerifyRetCode() == 0) {
                    if(null != onRegisterCallback) {
                        onRegisterCallback.onResult(CONetResult.CORegisterResult.SUCCESS, "");
                    }
                } else if (netSceneRegist.getVerifyRetCode() == -2) {
                    if(null != onRegisterCallback) {
                        onRegisterCallback.onResult(CONetResult.CORegisterResult.ERR_HAD_REGISTER, "");
                    }
                } else if (netSceneRegist.getVerifyRetCode() == -3) {
                    if(null != onRegisterCallback) {
                        onRegisterCallback.onResult(CONetResult.CORegisterResult.ERR_INCORRET_VERIFY_CODE, "");
                    }
                } else {
                    if(null != onRegisterCallback) {
                        onRegisterCallback.onResult(CONetResult.CORegisterResult.ERR_OTHER, "");
                    }
                }
            } else {
                if(null != onRegisterCallback) {
                    onRegisterCallback.onResult(CONetResult.CORegisterResult.ERR_OTHER, "");
                }
            }
            // The listener is removed after each result, so every later register call adds it
            // again.
            CoCore.getNetSceneQueue().removeSceneEndListener(3102, this);
        } else if (requestCmdID == 3110L) {
            if (errType == 0 && errCode == 0) {
                if(null != onGetRegisterVerifyCodeCallback) {
                    onGetRegisterVerifyCodeCallback.onResult(CONetResult.COGetRegistVerifyCodeResult.SUCCESS, "");
                }
            } else if (errType == 4 && errCode == -2) {
                if(null != onGetRegisterVerifyCodeCallback) {
                    onGetRegisterVerifyCodeCallback.onResult(CONetResult.COGetRegistVerifyCodeResult.ERR_PHONE_HAD_REGISTERED, "");
                }
            } else {
                if(null != onGetRegisterVerifyCodeCallback) {
                    onGetRegisterVerifyCodeCallback.onResult(CONetResult.COGetRegistVerifyCodeResult.ERR_OTHER, "");
                }
            }
            CoCore.getNetSceneQueue().removeSceneEndListener(3110, this);
        }
    }

    @Override
    public void release() {
        // Removes both listeners, so a request still in flight no longer reaches its callback.
        super.release();
        CoCore.getNetSceneQueue().removeSceneEndListener(3102, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3110, this);
    }
}
