/*
 * Binds a device to a user through one request scene and turns its outcome into one of four
 * callbacks. bindDev saves the callback, listens for command 3105 on the shared scene queue and
 * queues the scene; onSceneEnd checks the command, picks the callback from errType and errCode,
 * then stops listening.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneBindDev;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;

public class CoapiBindDev extends CoapiBase implements IOnSceneEnd {
	private static final String TAG = CoapiBindDev.class.getName();

    /**
     * Only the latest callback is kept, so a second bindDev before the first reply replaces the
     * first caller's callback.
     */
    private CODevSettingCallback.OnBindDevCallback   onBindDevCallback;

    public void bindDev(int iUerId, int iDevId, CODevSettingCallback.OnBindDevCallback callback){
        this.onBindDevCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3105, this);
        Log.d(TAG, "userId = "+iUerId + ", devId = "+iDevId);
        // The scene takes the device id first and the user id second, the reverse of this method's
        // parameters.
        NetSceneBindDev netSceneBindDev = new NetSceneBindDev(iDevId, iUerId);
        boolean ret = CoCore.getNetSceneQueue().doScene(netSceneBindDev);
        // A refused request is only logged: no callback runs and the listener stays registered
        // until a reply or release.
        if(!ret){
            Log.e(TAG,"do bindDevAndUser error");
        }
    }
    
    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
    	Log.d(TAG, "onSceneEnd: errType:" + errType + " errCode:"+errCode + " errMsg:" + errMsg);
        long cmdId = scene.getNetCmd().getCmdIdRequest();
        
        // For example errType 4 with errCode 1 gives onSuccessReBind, errType 4 with errCode 3
        // falls to onErrorOther, and so does errType 0 with any nonzero errCode.
        if(cmdId == 3105L){
            if(errType == 0 && errCode == 0) {
                boolean isAdmin = ((NetSceneBindDev)scene).getIsAdmin();
                Log.d(TAG, "isAdmin="+isAdmin);
                if(onBindDevCallback != null){
                    onBindDevCallback.onSuccessFirstBind(isAdmin);
                }
            } else if (errType == 4 && errCode == 1){
                //设备已被绑定
                if(onBindDevCallback != null){
                    onBindDevCallback.onSuccessReBind();
                }
            } else if(errType == 4 && errCode == 2){
                //设备未注册
                if(onBindDevCallback != null){
                    onBindDevCallback.onErrorDevNoRegister();
                }
            } else {
                //其他错误
                if(onBindDevCallback != null){
                    onBindDevCallback.onErrorOther();
                }
            }

            CoCore.getNetSceneQueue().removeSceneEndListener(3105, this);
        }

    }

    @Override
    public void release() {
        super.release();
        CoCore.getNetSceneQueue().removeSceneEndListener(3105, this);
    }
}
