/*
 * Binds a device to the signed-in account by playing the Wi-Fi name and password as a sound wave
 * through the 16k or 44k variant of a CODevSettingManager, then routes the bind result to the
 * view. The play methods store the Context that the sound-wave callback later needs for the
 * success text, so they must run before any result arrives. A first bind by an admin leads to the
 * baby-info screen; any other success leads to the home screen. onDetach releases the manager.
 */
package com.dallavo.yunlai.casher.presenter;

import android.content.Context;

import com.dallavo.coapi.sdk.CODevSettingManager;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.ui.iview.IConnectRobotView;
import com.dallavo.yunlai.casher.util.Log;

public class ConnectRobotPresenter extends BasePresenter<IConnectRobotView> {
    private static final String TAG = "ConnectRobotPresenter";
    private CODevSettingManager mCoDeviceManager;
    /**
     * Set only by the play methods and read in the sound-wave callback to load the bind success
     * string.
     */
    private Context mContext;

    public ConnectRobotPresenter(IConnectRobotView view) {
        super(view);
        mCoDeviceManager = new CODevSettingManager();
    }

    private CODevSettingCallback.OnPlaySoundWaveCallback mOnPlaySoundWaveCallback = new CODevSettingCallback.OnPlaySoundWaveCallback() {
        @Override
        public void onSuccessFirstBind(boolean isAdmin) {
            if (mView != null) {
                // The success message comes first, then navigation: admins go on to enter baby
                // info, others go straight home.
                mView.showSuccess(mContext.getString(R.string.cc_bind_success));
                if (isAdmin) {
                    mView.showSuccessToSignBabyInfo();
                } else {
                    mView.showSuccessToHomeActivity();
                }
            }
        }

        @Override
        public void onSuccessRebind() {
            mView.showSuccess(mContext.getString(R.string.cc_bind_success));
            mView.showSuccessToHomeActivity();
        }

        @Override
        public void onError() {
            mView.showError("");
        }
    };

    /**
     * Maps bind-status results to the same navigation as the sound-wave callback, but without a
     * success message; both error cases show an empty error.
     */
    private CODevSettingCallback.OnBindDevCallback onBindDevCallback = new CODevSettingCallback.OnBindDevCallback() {
        @Override
        public void onSuccessFirstBind(boolean isAdmin) {
            Log.d(TAG, "isAdmin=" + isAdmin);
            if (isAdmin) {
                mView.showSuccessToSignBabyInfo();
            } else {
                mView.showSuccessToHomeActivity();
            }
        }

        @Override
        public void onSuccessReBind() {
            mView.showSuccessToHomeActivity();
        }

        @Override
        public void onErrorDevNoRegister() {
            mView.showError("");
        }

        @Override
        public void onErrorOther() {
            mView.showError("");
        }
    };


    public void playSoundwaveOf16k(Context context, String ssid, String wifiPwd) {
        // The user id comes from the shared account state and is sent along with the network
        // credentials.
        int userId = AccountInfoManager.getInstance().getUserID();
        mContext = context;
        Log.d(TAG, "playSoundwaveOf16k userId = " + userId);
        mCoDeviceManager.playSoundwaveOf16k(ssid, wifiPwd, userId, mOnPlaySoundWaveCallback);
    }

    public void playSoundwaveOf44k(Context context, String ssid, String wifiPwd) {
        int userId = AccountInfoManager.getInstance().getUserID();
        mContext = context;
        Log.d(TAG, "playSoundwaveOf44k userId = " + userId);
        mCoDeviceManager.playSoundwaveOf44k(ssid, wifiPwd, userId, mOnPlaySoundWaveCallback);
    }

    /**
     * Stops both local playback paths the manager offers.
     */
    public void stopPlayLocalSound() {
        mCoDeviceManager.stopPlayLocalSound();
        mCoDeviceManager.stopPlayLocalSound2();
    }

    public void stopPlayHttpSound() {
        mCoDeviceManager.stopPlayHttpSound();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCoDeviceManager.release();
    }


}
