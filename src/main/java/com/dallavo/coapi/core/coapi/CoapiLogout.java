/*
 * Logs the user out by queueing NetSceneLogout with this object registered for command 3104. On
 * success it reports true, then releases the stored account and resets the UIN; on failure it logs
 * the error and reports false.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneLogout;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.COAccountCallback;

public class CoapiLogout extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = "com.dallavo.cc.presenter.LogoutPresenter";
    private COAccountCallback.OnLogoutCallback onLogoutCallback;

    public void logout(COAccountCallback.OnLogoutCallback onLogoutCallback) {
        this.onLogoutCallback = onLogoutCallback;
        // Registered before the scene is queued so its end reaches onSceneEnd.
        CoCore.getNetSceneQueue().addSceneEndListener(3104, this);
        NetSceneLogout ss = new NetSceneLogout();
        CoCore.getNetSceneQueue().doScene(ss);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase s) {
        Log.d(TAG, "logout onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);
        if(Util.isNull(s)) {
            Log.e(TAG, "no auth obj found");
        } else {
            long cmdId = s.getNetCmd().getCmdIdRequest();
            if(cmdId == 3104L) {
                if(0 == errType && 0 == errCode) {
                    // The callback is called without a null check, so logout must be given a
                    // non-null callback.
                    this.onLogoutCallback.onResult(true);
                    CoCore.getAccountStorage().releaseAccount();
                    CoCore.getUinManager().resetUIN();
                } else {
                    Log.e(TAG, "LogOut failed!!!, errorType = %d, errorCode = %d , errorMsg = %s", new Object[]{Integer.valueOf(errType), Integer.valueOf(errCode), errMsg});
                    String.format("%d, %d, %s", new Object[]{Integer.valueOf(errType), Integer.valueOf(errCode), errMsg});
                    this.onLogoutCallback.onResult(false);
                }
            }

            // Removed after any non-null scene ends, whatever its command id.
            CoCore.getNetSceneQueue().removeSceneEndListener(3104, this);
        }
    }

    @Override
    public void release() {
        super.release();
        // Removes the listener in case logout is still pending.
        CoCore.getNetSceneQueue().removeSceneEndListener(3104, this);
    }
}
