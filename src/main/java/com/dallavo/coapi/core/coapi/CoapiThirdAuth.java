/*
 * Signs a user in with an external union id and platform name. A valid stored token is used, or
 * one is fetched through a CoapiGetToken created on first use. NetSceneThirdAuth is then queued,
 * with this object listening for request id 3143. On success the returned user id is stored in
 * both CoAccountInfoManager and AccStorageUtil before the caller is told. Token rejection and
 * other failures map to ERROR_TOKEN and ERROR_OTHER.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneThirdAuth;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.model.CoAccountInfoManager;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.coapi.utils.AccStorageUtil;

public class CoapiThirdAuth extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = CoapiThirdAuth.class.getName();
    private CoapiGetToken mCoapiGetToken;
    /**
     * Read by onSceneEnd, and replaced by each thirdAuth call.
     */
    private COAccountCallback.OnThirdAuthCallback onThirdAuthCallback;
    /**
     * In onSceneEnd, this errCode together with errType 4 is reported as a token error.
     */
    private static int ERROR_TOKEN = -401;


    public void thirdAuth(final String unionId, final String platform, final COAccountCallback.OnThirdAuthCallback callback) {
        Log.d(TAG, "unionId=" + unionId + " | platform=" + platform);
        onThirdAuthCallback = callback;
        final boolean tokenVaild = AccStorageUtil.getInstance().isTokenValid();
        if (!tokenVaild) {
            if (mCoapiGetToken == null) {
                mCoapiGetToken = new CoapiGetToken();
            }
            mCoapiGetToken.setOnGetTokenCallback(new CoapiGetToken.OnGetTokenCallBack() {
                @Override
                public void onGetTokenSuccess(String token) {
                    goAuth(unionId, token, platform);
                }

                @Override
                public void onGetTokenFailed(String error) {
                    // A token fetch failure uses the captured callback rather than the field, and
                    // no scene is queued.
                    callback.onFailed(CONetResult.COThirdAuthResult.ERROR_TOKEN, "get token failed, please check your appkey and appSecret");

                }
            });
            mCoapiGetToken.getToken(AccStorageUtil.getInstance().getAppKey(), AccStorageUtil.getInstance().getAppSecret());
        } else {
            String token = AccStorageUtil.getInstance().getToken();
            Log.d(TAG, "thirdAuth with cached token");
            goAuth(unionId, token, platform);
        }


    }


    private void goAuth(String unionId, String token, String platform) {
        // The listener is added before the scene is queued so its end event is caught. The doScene
        // return value is not checked.
        CoCore.getNetSceneQueue().addSceneEndListener(3143, this);
        NetSceneThirdAuth netSceneThirdAuth = new NetSceneThirdAuth(unionId, token, platform);
        CoCore.getNetSceneQueue().doScene(netSceneThirdAuth);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        Log.d(TAG, "login onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);
        // A null scene returns before the listener is removed, so it stays registered.
        if (Util.isNull(scene)) {
            Log.e(TAG, "no auth obj found");
            return;
        }

        // Example of how results are classified. errType 0 with errCode 0 is success. errType 4
        // with errCode -401 gives ERROR_TOKEN. errType 4 with errCode -1, or any other pair, gives
        // ERROR_OTHER.
        if (scene.getNetCmd().getCmdIdRequest() == 3143L) {
            if (errType == 0 && errCode == 0) {
                NetSceneThirdAuth netSceneThirdAuth = (NetSceneThirdAuth) scene;
                Log.d(TAG, "userId=" + netSceneThirdAuth.getUserId());
                // The user id is stored in both places before the caller's onSucceed runs, so the
                // callback already sees the new id.
                CoAccountInfoManager.getInstance().setUserID(netSceneThirdAuth.getUserId());
                AccStorageUtil.getInstance().setUid(netSceneThirdAuth.getUserId());
                if (onThirdAuthCallback != null) {
                    onThirdAuthCallback.onSucceed(netSceneThirdAuth.getUserId());
                }
            } else if (4 == errType && ERROR_TOKEN == errCode) {
                if (onThirdAuthCallback != null) {
                    onThirdAuthCallback.onFailed(CONetResult.COThirdAuthResult.ERROR_TOKEN, "error other");
                }
            } else {
                if (onThirdAuthCallback != null) {
                    onThirdAuthCallback.onFailed(CONetResult.COThirdAuthResult.ERROR_OTHER, "error other");
                }
            }

        }
        // Runs for every non-null scene, matching or not, so the listener is dropped after the
        // first scene end delivered here.
        CoCore.getNetSceneQueue().removeSceneEndListener(3143, this);

    }

    @Override
    public void release() {
        super.release();

        CoCore.getNetSceneQueue().removeSceneEndListener(3143, this);
    }

}
