/*
 * Runs one configuration round. A WormHole protobuf carrying Wi-Fi details or an openid is played
 * as sound through AudioWaveConfigLogic, and for Wi-Fi a reply is awaited on a UDP listener. The
 * Wi-Fi path starts the listener first and then builds the message with the listener's actual
 * port, so the port sent is the one being listened on. The first datagram received is reported to
 * IOnConfigListener as uppercase hex and ends the round through stopConfig.
 */
package com.solvonex.demo.audiowavejar;

import android.content.Context;
import android.util.Log;

import com.dallavo.dxt.dxtlauncher.network.protocol.InnetProtocol;
import com.google.protobuf.InvalidProtocolBufferException;
import com.solvonex.demo.audiowavejar.utils.Util;

public class WormholeConfig {
    private static final String TAG = WormholeConfig.class.getName();

    private static final int LISTEN_PORT = 8864;

    private String mUniqueId = null;

    private AudioWaveConfigLogic mAudioWaveConfigLogic;
    private UDPListenThread mUDPListenThread;
    private IOnConfigListener mOnConfigListener;


    public interface IOnConfigListener {
        void onConfigResult(String result);
    }

    public WormholeConfig(Context ctx, IOnConfigListener listener) {
        mAudioWaveConfigLogic = new AudioWaveConfigLogic(ctx);
        mOnConfigListener = listener;

        mUniqueId = "woshimacdizhi";

    }


    /**
     * ip, password and ssid are copied only when present in the input; port is always replaced,
     * and any other fields are dropped.
     */
    private void startConfig(InnetProtocol.WormHole wormHole) {
        if (wormHole == null) {
            return;
        }

        startUDPListener();

        InnetProtocol.WormHole.Builder builder = InnetProtocol.WormHole.newBuilder();
        if (wormHole.hasIp()) {
            builder.setIp(wormHole.getIp());
        }
        if (wormHole.hasPassword()) {
            builder.setPassword(wormHole.getPassword());
        }
        if (wormHole.hasSsid()) {
            builder.setSsid(wormHole.getSsid());
        }

        // Read after startUDPListener, so if 8864 was busy this is the shifted port, for example
        // 8867.
        builder.setPort(mUDPListenThread.getListenPort());
        InnetProtocol.WormHole wormHoleFinal = builder.build();

        try {
            mAudioWaveConfigLogic.startConfig(wormHoleFinal);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

    }

    public String getStringFromJNI() {
        return mAudioWaveConfigLogic.getStringFromJNI();
    }

    /**
     * The IP comes from NetStatusUtil.getWifiIP as an int. A password that Util.isNullOrNil
     * rejects becomes "", so the password field is set on both branches.
     */
    public void doSettingWifiImpl(String ssid, String password, Context aActivity) {

        int ipAddr = NetStatusUtil.getWifiIP(aActivity);
        Log.d(TAG, "ip:" + ipAddr);
        InnetProtocol.WormHole.Builder builder = InnetProtocol.WormHole.newBuilder();
        builder.setIp(ipAddr);
        builder.setSsid(ssid);
        if (!Util.isNullOrNil(password)) {
            builder.setPassword(password);
        } else {
            builder.setPassword("");
        }

        startConfig(builder.build());

    }


    /**
     * Sends only the openid, and this call starts no UDP listener.
     */
    public void doSetting4GBind(int aOpenId) {
        InnetProtocol.WormHole.Builder builder = InnetProtocol.WormHole.newBuilder();
        builder.setOpenid(aOpenId);
        try {
            mAudioWaveConfigLogic.startConfig(builder.build());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lowercase, unlike the other hex helpers: {0x0A, 0xFF} gives "0aff". Null or empty input
     * throws IllegalArgumentException.
     */
    public static String toHexString(byte[] byteArray) {
        if (byteArray == null || byteArray.length < 1)
            throw new IllegalArgumentException("this byteArray must not be null or empty");

        final StringBuilder hexString = new StringBuilder();

        for (int i = 0; i < byteArray.length; i++) {
            if ((byteArray[i] & 0xff) < 0x10)
                hexString.append("0");

            hexString.append(Integer.toHexString(0xFF & byteArray[i]));
        }

        return hexString.toString().toLowerCase();
    }

    private void stopUDPListener() {
        if (mUDPListenThread != null) {
            Log.d(TAG, "stop hotspot UDP Listener");
            mUDPListenThread.stop();
            mUDPListenThread = null;
        }
    }

    public void stopConfig() {
        mAudioWaveConfigLogic.stopConfig();
        stopUDPListener();
    }

    /**
     * Runs on the listener thread. stopConfig closes the socket, so the loop's next receive throws
     * and the thread ends after this single reply.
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
        // Closing any earlier listener first means a repeated start does not find 8864 still held
        // by this object's previous listener.
        stopUDPListener();
        mUDPListenThread = new UDPListenThread(LISTEN_PORT, mRecvListener);
        new Thread(mUDPListenThread, "wormhold2_UDPListen_Thread").start();
    }

    private void dismissProdialog() {
    }
}
