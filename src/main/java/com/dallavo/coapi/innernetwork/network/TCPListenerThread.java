package com.dallavo.coapi.innernetwork.network;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.NetStatusUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Accepts TCP connections on a port. Each connection is reported, then everything the peer
 * sends until it closes is handed over as one block. The state listener is told the same states
 * as for the UDP listeners.
 */
public class TCPListenerThread implements Runnable {
    private static final String TAG = TCPListenerThread.class.getName();

    public interface OnTCPRecvListener {
        void onTCPConnected(String remoteAddr, int remotePort);

        void onTCPRecv(String remoteAddr, int remotePort, byte[] data);
    }

    private final int mListenPort;
    private final BaseUDPListenerThread.StateListener mStateListener;
    private volatile boolean mIsRunning = true;
    private ServerSocket mServerSocket;
    private OnTCPRecvListener mRecvListener;
    private final String mListenAddr;

    public TCPListenerThread(int listenPort, BaseUDPListenerThread.StateListener stateListener) {
        mListenPort = listenPort;
        mStateListener = stateListener;
        // The address is read once here and is not refreshed when the network changes.
        mListenAddr = NetStatusUtil.getWifiIP(COApplicationContext.getContext(), null);
        try {
            // The bind happens in the constructor, so a busy port is reported as STATE_INIT_ERROR
            // before run(). run() then returns at once.
            mServerSocket = new ServerSocket(listenPort);
        } catch (IOException e) {
            Log.e(TAG, "listen on %d failed: %s", listenPort, e.getMessage());
            changeState(BaseUDPListenerThread.STATE_INIT_ERROR);
        }
    }

    public void setOnRecvListener(OnTCPRecvListener listener) {
        mRecvListener = listener;
    }

    public String getListenAddr() {
        return mListenAddr;
    }

    public int getListenPort() {
        return mListenPort;
    }

    public void stop() {
        // The flag is cleared before the close, so the failing accept() in run() reports
        // STATE_MANUAL_STOP rather than an error.
        mIsRunning = false;
        if (mServerSocket != null) {
            try {
                mServerSocket.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void run() {
        // Either stop() came first or the bind failed.
        if (!mIsRunning || mServerSocket == null) {
            return;
        }
        changeState(BaseUDPListenerThread.STATE_RUNNING);
        while (true) {
            Socket s;
            try {
                // Connections are served one at a time: the next accept happens only after this
                // peer has closed.
                s = mServerSocket.accept();
            } catch (IOException e) {
                changeState(mIsRunning ? BaseUDPListenerThread.STATE_RECV_ERROR : BaseUDPListenerThread.STATE_MANUAL_STOP);
                // Closes the server socket on an accept error too; the thread then ends.
                stop();
                return;
            }
            String addr = s.getInetAddress().getHostAddress();
            int port = s.getPort();
            // The listener is read once, so both callbacks of a connection go to the same listener
            // even if it is replaced meanwhile.
            OnTCPRecvListener l = mRecvListener;
            try {
                if (l != null) {
                    l.onTCPConnected(addr, port);
                }
                InputStream in = s.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[1400];
                int n;
                // Reads until the peer closes its side, when read() returns -1.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                // An empty connection gets onTCPConnected only.
                if (l != null && out.size() > 0) {
                    l.onTCPRecv(addr, port, out.toByteArray());
                }
            } catch (IOException e) {
                // On a read failure the bytes received so far are dropped.
                Log.e(TAG, "read from %s:%d failed: %s", addr, port, e.getMessage());
            } finally {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void changeState(int state) {
        if (mStateListener != null) {
            // The old state is always STATE_NONE, because this class keeps no previous state.
            mStateListener.onStateChanged(BaseUDPListenerThread.STATE_NONE, state);
        }
    }
}
