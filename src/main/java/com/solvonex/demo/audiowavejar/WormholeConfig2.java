/*
 * Runs the same configuration round as WormholeConfig, but the payload is a tab-separated text
 * string played by SoundWaveManager at 44100 instead of a protobuf. Both the Wi-Fi request and the
 * openid request start the UDP listener first. The first reply is reported as uppercase hex, and
 * then stopConfig stops playback, releases the manager and closes the listener.
 */
package com.solvonex.demo.audiowavejar;

import android.content.Context;
import android.util.Log;

import com.example.pcmcodedemo.SoundWaveManager;
import com.solvonex.demo.audiowavejar.utils.Util;

public class WormholeConfig2 {
    private static final String TAG = WormholeConfig2.class.getName();

    /**
     * Same requested port as WormholeConfig; if both listen at once and 8864 is held, this one
     * retries from 8867.
     */
    private static final int LISTEN_PORT = 8864;

    private SoundWaveManager mSoundWaveManager;
    private UDPListenThread mUDPListenThread;
    private WormholeConfig.IOnConfigListener mOnConfigListener;


    public interface IOnConfigListener {
        void onConfigResult(String result);
    }

    public WormholeConfig2(Context ctx, WormholeConfig.IOnConfigListener listener) {
        mSoundWaveManager = new SoundWaveManager(ctx);
        mOnConfigListener = listener;
    }


    public void doSettingWifiImpl(String ssid, String password, Context aActivity) {

        startUDPListener();
        int ipAddr = NetStatusUtil.getWifiIP(aActivity);
        Log.d(TAG, "ip:" + ipAddr);
        // Fields are tab-separated after a leading newline; the listen port is read after
        // startUDPListener so it reflects any shift. An open network has no password.
        String soundWaveString = "\n" + "\t" + ipAddr + "\t" +
                mUDPListenThread.getListenPort() + "\t" +
                ssid + "\t" + (password == null ? "" : password);
        // For example, ipAddr 12345, port 8864, ssid "lab" and a null password give
        // "\n\t12345\t8864\tlab\t", with the IP written as a decimal int.
        Log.d(TAG, "send ssid:" + ssid);
        if (mSoundWaveManager == null) {
            mSoundWaveManager = new SoundWaveManager(aActivity);
        }
        mSoundWaveManager.playSoundWave(soundWaveString, 44100);

    }


    public void doSetting4GBind(int aOpenId, Context aActivity) {

        startUDPListener();
        // For openid 42 the string is "\n\t42"; the listener's port is not included.
        String soundWaveString = "\n" + "\t" + aOpenId;
        if (mSoundWaveManager == null) {
            mSoundWaveManager = new SoundWaveManager(aActivity);
        }
        mSoundWaveManager.playSoundWave(soundWaveString, 44100);
    }


    private void stopUDPListener() {
        if (mUDPListenThread != null) {
            Log.d(TAG, "stop hotspot UDP Listener");
            mUDPListenThread.stop();
            mUDPListenThread = null;
        }
    }

    /**
     * The sound manager is released here and rebuilt by the next configuration on this
     * instance.
     */
    public void stopConfig() {
        if (mSoundWaveManager != null) {
            mSoundWaveManager.stopPlayWave();
            mSoundWaveManager.release();
            mSoundWaveManager = null;
        }
        stopUDPListener();
    }

    /**
     * Runs on the listener thread. Closing the socket in stopConfig makes the next receive throw,
     * so only one reply is handled per round.
     */
    private UDPListenThread.OnRecvListener mRecvListener = new UDPListenThread.OnRecvListener() {
        @Override
        public void onRecv(byte[] data) {
            if (mOnConfigListener != null) {
                String result = Util.byteArray2HexString(data);
                Log.d(TAG, "onRecv: " + result);
                mOnConfigListener.onConfigResult(result);
            }

            stopConfig();
        }
    };

    private void startUDPListener() {
        // Closing the previous listener first means a repeated call does not find 8864 still held
        // by this object.
        stopUDPListener();
        mUDPListenThread = new UDPListenThread(LISTEN_PORT, mRecvListener);
        new Thread(mUDPListenThread, "wormhold2_UDPListen_Thread").start();
    }

}
