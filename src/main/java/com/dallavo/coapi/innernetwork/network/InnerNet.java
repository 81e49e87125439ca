/*
 * Sends request scenes to a toy over HTTP and finds toys on the local network. Discovery repeats a
 * UDP multicast that carries this device's TCP listen address and port. onRecv parses a reply
 * packet, and onTCPConnected treats an incoming connection as a find; both reach the found
 * listeners on the main thread. One worker thread owns the TCP listener and the discovery loop,
 * and a connectivity receiver registered in the constructor rebuilds the listener when Wi-Fi
 * connects and stops it when Wi-Fi drops. send runs on its caller's thread, and every path through
 * it ends in exactly one doCallback.
 */
package com.dallavo.coapi.innernetwork.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.thread.BMHandlerThread;
import com.dallavo.coapi.extrasdk.tool.NetStatusUtil;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.innernetwork.netscene.InnetBaseNetScene;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

public class InnerNet implements BaseUDPListenerThread.OnRecvListener, BaseUDPListenerThread.StateListener, TCPListenerThread.OnTCPRecvListener {

    private static final String TAG = InnerNet.class.getName();

    //组播地址
    private static final String MULTICAST_ADDR = "239.8.213.214";
    //组播端口
    private static final int MULTICAST_PORT = 29383;
    //UDP 单播监听端口
    private static final int UDP_UNICAST_LISTENER_PORT = 29385;
    //发组播的消息体
    private static final byte[] MAGIC_CODE = new byte[]{(byte) 0x77, (byte) 0x6f, (byte) 0x61, (byte) 0x69, (byte) 0x6e, (byte) 0x69};

    // UDP单播重启的延迟
    private static final long RESTART_UDP_LISTENER_DELAY_MS = 5000L;

    private static final long RESEND_DISCOVER_MULTICAST_DELAY_MS = 2000L;

    private static final long DISCOVER_TIMEOUT = 50000L;

    /**
     * Target of send, set by setCurrentToyAddr; send refuses to post while the address is null or
     * empty or the port is zero or negative.
     */
    private String mCurrentToyAddr;
    private int mCurrentToyPort;

    /**
     * Receives the result of every send; when it is null, results are dropped.
     */
    private IOnInnerNetEnd mOnNetEnd;
    /**
     * Guarded by its own monitor, because listeners may be added or removed on any thread while
     * dispatch reads the set on the main thread.
     */
    private HashSet<IOnToyFoundListener> mOnToyFoundQueue = new HashSet<>();
    /**
     * Read and replaced only inside runnables on mWorkerThread, so stop, reset and the discovery
     * send never overlap.
     */
    private TCPListenerThread mTCPListenerThread;

    private BMHandlerThread mWorkerThread = new BMHandlerThread(InnerNet.class.getName());

    public InnerNet(IOnInnerNetEnd onNetEnd) {
        mOnNetEnd = onNetEnd;

        // Only posts the first listener start; the listener is not yet running when the
        // constructor returns.
        resetTCPListenerThread();

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.setPriority(1000);
        COApplicationContext.getContext().registerReceiver(mNetworkStateReceiver, filter);
    }

    @Override
    public void finalize() {
        COApplicationContext.getContext().unregisterReceiver(mNetworkStateReceiver);

        stopTCPListenerThread();
        try {
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void resetTCPListenerThread() {
        // Dropping any pending reset before posting merges back-to-back calls, for example from
        // several connectivity broadcasts, into one rebuild.
        mWorkerThread.getWorkerHandler().removeCallbacks(mResetTCPListenerRunnable);
        mWorkerThread.postToWorker(mResetTCPListenerRunnable);
    }

    private Runnable mResetTCPListenerRunnable = new Runnable() {
        @Override
        public void run() {
            resetTCPListenerThreadImpl();
        }
    };

    private void stopTCPListenerThread() {
        mWorkerThread.postToWorker(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "stopTCPListenerThread. mTCPListenerThread = " + mTCPListenerThread);
                stopTCPListenerThreadImpl();
            }
        });
    }

    private void stopTCPListenerThreadImpl() {
        Log.d(TAG, "stopTCPListenerThreadImpl. mTCPListenerThread = " + mTCPListenerThread);
        if (mTCPListenerThread != null) {
            mTCPListenerThread.stop();
            mTCPListenerThread = null;
        }
    }

    private void resetTCPListenerThreadImpl() {
        // Stopping first keeps at most one listener alive, so the old one releases its port before
        // the new one is built on the same port.
        stopTCPListenerThreadImpl();

        Log.d(TAG, "reset TCPListenerThread");
        // The listener is built on the UDP_UNICAST_LISTENER_PORT constant. Its loop gets its own
        // thread so the worker stays free for discovery and resets.
        mTCPListenerThread = new TCPListenerThread(UDP_UNICAST_LISTENER_PORT, null);
        mTCPListenerThread.setOnRecvListener(this);
        new Thread(mTCPListenerThread).start();
    }

    public void send(InnetBaseNetScene netScene) {

        // Error types used by send: 3 for bad input or no target, 6 for a pack failure, 1 for an
        // empty response, 4 for an unpack, server or scene error, 5 for a protobuf decode failure,
        // and 0 for success.
        if (Util.isNull(netScene) || Util.isNullOrNil(netScene.getUri())) {
            Log.e(TAG, "input params error.");
            doCallback(3, -1, "input netscene error", netScene);
            return;
        }

        if (Util.isNullOrNil(mCurrentToyAddr)
                || mCurrentToyPort <= 0) {
            Log.e(TAG, "should call setCurrentToyAddr function fist");
            doCallback(3, -1, "should call setCurrentToyAddr function fist", netScene);
            return;
        }


        byte[] outData = InnerPacketManager.pack(netScene.toProtoBuf());

        if (Util.isNullOrNil(outData)) {
            Log.e(TAG, "pack error");
            doCallback(6, -1, "pack error", netScene);
            return;
        }

        Log.d(TAG, "httpPost: addr = " + mCurrentToyAddr
                + ", port = " + mCurrentToyPort
                + ", uri = " + netScene.getUri()
                + ", data = " + Util.byteArray2HexString(outData));

        // The response body is expected to be a packet in the InnerPacketManager format; null or
        // empty counts as a transport failure.
        byte[] respData = HttpSender.httpPost(mCurrentToyAddr, mCurrentToyPort,
                netScene.getUri(), outData);

        if (Util.isNullOrNil(respData)) {
            Log.e(TAG, "resp data is null or nil");
            doCallback(1, -1, "resp data is null or nil",
                    netScene);
            return;
        }

        Log.d(TAG, "response data = " + Util.byteArray2HexString(respData));
        InnerPacketManager.InnerPacket innerPacket = InnerPacketManager.unpack(respData);

        if (Util.isNull(innerPacket)) {
            Log.e(TAG, "unpack error");
            doCallback(4, -1, "unpack error", netScene);
            return;
        }

        if (Util.isNullOrNil(innerPacket.protobuf)) {
            Log.e(TAG, "protobuf is null or nil");
            // The packet's error code is passed on when it is set, otherwise -1; for example,
            // errcode 7 with an empty protobuf reports (4, 7).
            doCallback(4, innerPacket.errcode != 0 ? innerPacket.errcode : -1,
                    "protobuf is null or nil", netScene);
            return;
        }

        try {
            netScene.parseFrom(innerPacket.protobuf);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "decode protobuf error. message = " + e.getMessage());
            doCallback(5, innerPacket.errcode != 0 ?
                    innerPacket.errcode : -1, "decode protobuf error", netScene);
            return;
        }

        // After a good parse, a nonzero packet errcode wins over the scene's own code. Type 0 is
        // reported only when both the packet and the scene carry code 0.
        if (innerPacket.errcode != 0) {
            Log.e(TAG, "link error");
            doCallback(4, innerPacket.errcode, "server error", netScene);
        } else {
            doCallback(netScene.getErrCode() == 0
                            ? 0 : 4,
                    netScene.getErrCode(), netScene.getErrMsg(), netScene);
        }
    }

    private void doCallback(int errType, int errCode, String errMsg,
                            InnetBaseNetScene netScene) {
        if (mOnNetEnd != null) {
            mOnNetEnd.onInnerNetEnd(errType, errCode, errMsg, netScene);
        }
    }


    public void setCurrentToyAddr(String addr, int port) {
        mCurrentToyAddr = addr;
        mCurrentToyPort = port;
    }

    public void addOnToyFoundListener(IOnToyFoundListener listener) {
        if (listener != null) {
            synchronized (mOnToyFoundQueue) {
                mOnToyFoundQueue.add(listener);
            }
        }
    }

    public void removeOnToyFoundListener(IOnToyFoundListener listener) {
        if (listener != null) {
            synchronized (mOnToyFoundQueue) {
                mOnToyFoundQueue.remove(listener);
            }
        }
    }

    public void sendDiscoverMulticastLoop() {
        mWorkerThread.postToWorker(new Runnable() {
            @Override
            public void run() {
                // The remove and the post both run on the worker, so repeated starts never leave
                // two resend chains running.
                mWorkerThread.getWorkerHandler().removeCallbacks(
                        mResendDiscoverMulticastRunnable);
                mWorkerThread.postToWorker(mResendDiscoverMulticastRunnable);
            }
        });
    }

    public void stopDiscoverMulticastLoop() {
        mWorkerThread.postToWorker(new Runnable() {
            @Override
            public void run() {
                // The removal runs on the worker, after any discovery send already in progress, so
                // no repost can slip in after the stop.
                mWorkerThread.getWorkerHandler()
                        .removeCallbacks(mResendDiscoverMulticastRunnable);
            }
        });
    }

    private Runnable mResendDiscoverMulticastRunnable = new Runnable() {
        @Override
        public void run() {
            sendDiscoverMulticastImpl();
            // Re-posts itself every 2000 ms until stopDiscoverMulticastLoop removes the pending
            // post; a failed send does not break the loop.
            mWorkerThread.postToWorkerDelayed(mResendDiscoverMulticastRunnable,
                    RESEND_DISCOVER_MULTICAST_DELAY_MS);
        }
    };

    private boolean sendDiscoverMulticastImpl() {

        // Returns false without sending while no listener exists or it has no address yet, for
        // example when Wi-Fi is down; the loop simply tries again on the next tick.
        if (mTCPListenerThread == null) {
            Log.e(TAG, "mTCPListenerThread is null");
            return false;
        }

        String mLocalAddr = mTCPListenerThread.getListenAddr();
        if (Util.isNullOrNil(mLocalAddr)) {
            Log.e(TAG, "local addr = " + mLocalAddr);
            return false;
        }

        int mLocalPort = mTCPListenerThread.getListenPort();

        byte[] data = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);

        try {
            dos.write(MAGIC_CODE);
            dos.writeInt(mLocalPort);
            dos.write((mLocalAddr + '\0').getBytes("UTF-8"));
            data = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                dos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (Util.isNullOrNil(data)) {
            Log.e(TAG, "out data is null or nil");
            return false;
        }

        Log.d(TAG, "local addr = " + mLocalAddr
                + ", port = " + mLocalPort
                + ", out data: " + Util.byteArray2HexString(data));
        // Returns whatever the multicast sender reports for the fixed group and port.
        return UDPMulticastSender.send(MULTICAST_ADDR,
                MULTICAST_PORT, data, data.length);
    }

    @Override
    public void onRecv(String remoteAddr, int remotePort,
                       byte[] data) {
        Log.d(TAG, "remote addr = " + remoteAddr
                + ", port = " + remotePort
                + ", data = " + Util.byteArray2HexString(data));

        byte[] magicCode = new byte[6];
        int port = 0;
        String toyAddr = null;

        // Parses the same layout that sendDiscoverMulticastImpl writes. A packet under 10 bytes
        // makes readInt throw EOFException, and the method returns before any callback.
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        DataInputStream dis = new DataInputStream(bis);

        try {
            dis.read(magicCode);
            Log.d(TAG, "magic code: " + Util.byteArray2HexString(magicCode));
            port = dis.readInt();
            Log.d(TAG, "port = " + port);


            // Everything after the port is taken as the address, including any trailing NUL.
            byte[] addr = new byte[dis.available()];
            dis.read(addr);
            toyAddr = new String(addr, "UTF-8");
            Log.d(TAG, "addr = " + toyAddr);

        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "IOException: " + e.getMessage());
            return;
        } finally {
            try {
                dis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Packets whose first six bytes differ from MAGIC_CODE are ignored, so unrelated traffic
        // on the port never reaches listeners.
        if (Util.isNullOrNil(magicCode) || !Arrays.equals(magicCode, MAGIC_CODE)) {
            Log.e(TAG, "magic code is not correct. recv magic code = "
                    + Util.byteArray2HexString(magicCode));
            return;
        }

        if (Util.isNullOrNil(toyAddr)) {
            Log.e(TAG, "toy addr = " + toyAddr);
            return;
        }

        toyAddr = toyAddr.replaceAll("\0", "");
        Log.d(TAG, "toy addr = " + toyAddr + ", port = " + port);

        doOnToyFoundCallback(toyAddr, port);
    }

    /**
     * Listeners always run on the main thread. The set is copied under its lock before dispatch,
     * so add and remove may happen on other threads or inside a listener.
     */
    private void doOnToyFoundCallback(final String toyAddr, final int toyPort) {
        BMHandlerThread.postToMainThread(new Runnable() {
            @Override
            public void run() {
                final IOnToyFoundListener[] listeners;
                synchronized (mOnToyFoundQueue) {
                    listeners = mOnToyFoundQueue.toArray(new IOnToyFoundListener[0]);
                }
                for (IOnToyFoundListener listener : listeners) {
                    listener.onToyFound(toyAddr, toyPort);
                }
            }
        });
    }

    @Override
    public void onStateChanged(int socket, int state) {
        // receive error or init error
        if (2 == state
                || 1 == state) {
            Log.d(TAG, "onStateChanged = STATE_RECV_ERROR. or onStateChanged = STATE_INIT_ERROR");
        }
    }


    @Override
    public void onTCPConnected(String remoteAddr, int remotePort) {
        Log.d(TAG, "on tcp connected. remoteAddr = " + remoteAddr
                + ", port = " + remotePort);
        // A connection counts as finding a toy at the remote address, with port 0 instead of
        // remotePort.
        doOnToyFoundCallback(remoteAddr, 0);
    }

    @Override
    public void onTCPRecv(String remoteAddr, int remotePort, byte[] data) {
        Log.d(TAG, "recv tcp data. remoteAddr = " + remoteAddr
                + ", port = " + remotePort
                + ", data = " + Util.byteArray2HexString(data));
    }


    public interface IOnToyFoundListener {
        void onToyFound(String toyAddr, int toyPort);
    }

    /**
     * errtype takes the values listed in send; errCode is either the packet's error code, the
     * scene's own code, or -1.
     */
    public interface IOnInnerNetEnd {
        void onInnerNetEnd(int errtype, int errCode, String errMsg,
                           InnetBaseNetScene netScene);
    }

    private BroadcastReceiver mNetworkStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // CONNECTIVITY_ACTION is the only action registered, so this check only guards against
            // other intents.
            if (!intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                return;
            }

            ConnectivityManager cm
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (Util.isNull(cm)) {
                Log.e(TAG, "connectivity sevice not found!");
                return;
            }

            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // When Wi-Fi is missing or not connected, the listener is stopped, and later discovery
            // sends return false until Wi-Fi returns.
            if (Util.isNull(wifi) || !wifi.isConnected()) {
                Log.d(TAG, "network type is not wifi. or current wifi is no connected");
                stopTCPListenerThread();
                return;
            }

            String wifiIp = NetStatusUtil.getWifiIP(COApplicationContext.getContext(), null);

            // Wi-Fi reports connected but has no IP yet; the listener is left as it is until a
            // later broadcast brings an address.
            if (Util.isNullOrNil(wifiIp)) {
                Log.e(TAG, "wifi is connect. but IP can not be found");
                return;
            }

            Log.d(TAG, "wifi reconnected. reset tcp listener");
            // The listener is rebuilt so it picks up the address and port of the current Wi-Fi
            // connection.
            resetTCPListenerThread();
        }
    };

}
