/*
 * Sets and reads a device's child lock through two request scenes, command 3121 for set and 3122
 * for get, with the lock carried as 1 for on and 2 for off. Each public method saves its callback,
 * listens for its command on the shared scene queue and queues the scene; onSceneEnd picks the
 * branch by the reply's command id, reports through the matching callback and stops listening for
 * that command only. Set and get keep separate callbacks, so one of each can be pending at once.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneGetChildLock;
import com.dallavo.coapi.core.netscene.NetSceneSetChildLock;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;

/**
 * description：儿童锁命令逻辑层实现类
 */

public class CoapiChildLock extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = CoapiChildLock.class.getName();
    private CODevSettingCallback.OnSetDevChildLockCallback onSetDevChildLockCallback;
    private CODevSettingCallback.OnGetDevChildLockCallback onGetDevChildLockCallback;

    public void setDevChildLock(int devId, boolean isLock, CODevSettingCallback.OnSetDevChildLockCallback callback) {
        // For example isLock true sends 1 and false sends 2.
        int lockValue = isLock ? 1 : 2; //1. on, 2. off
        this.onSetDevChildLockCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(
                3121, this);
        Log.d(TAG, "devId:%s, lockValue:%b ", devId, isLock);
        NetSceneSetChildLock setChildLock = new NetSceneSetChildLock(devId, lockValue);
        boolean
                ret =
                CoCore.getNetSceneQueue().doScene(setChildLock);
        // A refused request is only logged; the callback is not called and the listener stays
        // until a reply or release.
        if (!ret) {
            Log.e(TAG, "send setChildLock request failed!");
        }
    }

    public void getDevChildLock(int devId, CODevSettingCallback.OnGetDevChildLockCallback callback) {
        this.onGetDevChildLockCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(
                3122, this);
        NetSceneGetChildLock getChildLock = new NetSceneGetChildLock(devId);
        boolean ret =
                CoCore.getNetSceneQueue().doScene(getChildLock);
        if (!ret) {
            Log.e(TAG, "send getChildLock request failed!");
        }
    }


    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        Log.d(TAG, "VolumePresenter onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);
        long cmdId = scene.getNetCmd().getCmdIdRequest();
        if (cmdId == 3121L) {
            // Success needs both codes zero; errType 0 with errCode 5, for instance, reports
            // false.
            if (errType == 0 && errCode == 0) {
                Log.d(TAG, "set child lock success");
                if (this.onSetDevChildLockCallback != null) {
                    onSetDevChildLockCallback.onResult(true);
                }
            } else {
                Log.d(TAG, "set child lock failed");
                if (this.onSetDevChildLockCallback != null) {
                    onSetDevChildLockCallback.onResult(false);
                }
            }
            // Removing the listener after one reply means each set call expects a single result.
            CoCore.getNetSceneQueue().removeSceneEndListener(3121, this);
        } else if (cmdId == 3122L) {
            if (errType == 0 && errCode == 0) {
                // The cast assumes every scene ending under command 3122 is a
                // NetSceneGetChildLock.
                int childLock = ((NetSceneGetChildLock) scene).getChildLock();
                Log.d(TAG, "child lock state:" + childLock);
                // Only 1 counts as locked: 2, and any other value such as 0, reports false.
                if (childLock == 1) { //1. on, 2. off
                    if (this.onGetDevChildLockCallback != null) {
                        onGetDevChildLockCallback.onSuccess(true);
                    }
                } else {
                    if (this.onGetDevChildLockCallback != null) {
                        onGetDevChildLockCallback.onSuccess(false);
                    }
                }

            } else {
                Log.d(TAG, "get child lock state failed");
                if (onGetDevChildLockCallback != null) {
                    onGetDevChildLockCallback.onError();
                }
            }
            CoCore.getNetSceneQueue().removeSceneEndListener(3122, this);
        }
    }

    @Override
    public void release() {
        super.release();
        // Both commands are dropped because set and get may each still be listening.
        CoCore.getNetSceneQueue().removeSceneEndListener(3121, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3122, this);
    }
}
