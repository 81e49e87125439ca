/*
 * Runs network configuration for a device. startConfig starts a UDP listener, then copies the
 * caller's Wormhole2 into a new message whose port is the listener's port. It hands that message
 * to the audio-wave sender, the multicast sender, or both, as the mode bit mask selects. Any
 * packet arriving on the listener is reported to IOnConfigListener as success. stopConfig stops
 * only the senders the current mode selects, so set the mode before startConfig and keep it until
 * stopConfig.
 */
package com.dallavo.coapi.extrasdk.confignetwork;

import android.content.Context;

import com.dallavo.coapi.airkiss.network.UDPListenThread;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.innernetwork.protocol.InnetProtocol;

public class ConfigLogic implements UDPListenThread.OnRecvListener {

    private static final String TAG = ConfigLogic.class.getName();
    public static final int MODE_AUDIOWAVE = 1;
    public static final int MODE_MULTICAST = 2;
    private static final int LISTEN_PORT = 8864;

    /**
     * Bit mask of MODE_ flags. The default, 1 | 2 = 3, runs both senders.
     */
    private int mMode = MODE_AUDIOWAVE | MODE_MULTICAST;// 配网模式

    private AudiowaveConfigLogic mAudiowaveLogic;
    private MulticastConfigLogic mMulticastLogic;
    private UDPListenThread mUDPListenThread;

    private IOnConfigListener mListener;

    public ConfigLogic(Context context, IOnConfigListener listener) {
        mAudiowaveLogic = new AudiowaveConfigLogic(context);
        mMulticastLogic = new MulticastConfigLogic();
        mListener = listener;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void startConfig(InnetProtocol.Wormhole2 wormhole2) {
        if (null == wormhole2) {
            return;
        }

        // The listener must exist before the message is built, because its port goes into the
        // message. Starting it also stops and replaces any listener from an earlier call.
        startUDPListener();

        InnetProtocol.Wormhole2.Builder builder = InnetProtocol.Wormhole2.newBuilder();

        if (wormhole2.hasIp()) {
            builder.setIp(wormhole2.getIp());
        }

        if (wormhole2.hasPassword()) {
            builder.setPassword(wormhole2.getPassword());
        }

        if (wormhole2.hasSsid()) {
            builder.setSsid(wormhole2.getSsid());
        }

        if (wormhole2.hasTimezone()) {
            builder.setTimezone(wormhole2.getTimezone());
        }

        // Only ip, password, ssid and timezone are copied from the caller. The port is always set
        // to the listener's port, whatever the caller passed.
        builder.setPort(mUDPListenThread.getListenPort());

        wormhole2 = builder.build();

        // Each bit is tested on its own. For example, mode 2 gives 2 & 1 = 0 and 2 & 2 = 2, so
        // only multicast runs.
        if ((mMode & MODE_AUDIOWAVE) != 0) {
            mAudiowaveLogic.startConfig(wormhole2);
        }

        if ((mMode & MODE_MULTICAST) != 0) {
            mMulticastLogic.startConfig(wormhole2);
        }
    }

    public void stopConfig() {
        if ((mMode & MODE_AUDIOWAVE) != 0) {
            mAudiowaveLogic.stopConfig();
        }

        if ((mMode & MODE_MULTICAST) != 0) {
            mMulticastLogic.stopConfig();
        }

        stopUDPListener();
    }

    private void startUDPListener() {
        stopUDPListener();

        // The listener runs on its own named thread, so onRecv is called off the caller's thread.
        mUDPListenThread = new UDPListenThread(LISTEN_PORT, this);
        new Thread(mUDPListenThread, "wormhold2_UDPListen_Thread").start();
    }

    private void stopUDPListener() {
        if (mUDPListenThread != null) {
            Log.d(TAG, "stopHotspotUDPListener");
            mUDPListenThread.stop();
            mUDPListenThread = null;
        }
    }

    @Override
    public void onRecv(byte[] data) {
        Log.d(TAG, "onRecv: " + Util.byteArray2HexString(data));

        IOnConfigListener listener = mListener;
        if (listener != null) {
            listener.onConfigResult(true);
        }
    }

    /**
     * 网络配置监听器
     */
    public interface IOnConfigListener {
        /**
         * In this file it is only ever called with true, and only when a UDP packet arrives.
         */
        void onConfigResult(boolean success);
    }
}
