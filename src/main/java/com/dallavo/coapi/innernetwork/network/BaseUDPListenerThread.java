/*
 * Runs a blocking UDP receive loop on a socket that a subclass opens in initSocket, and passes
 * each datagram's sender address, port and bytes to an OnRecvListener. The constructor opens the
 * socket, and then a caller runs run on its own thread and ends it with stop. Changes of state are
 * reported to a StateListener.
 */
package com.dallavo.coapi.innernetwork.network;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.NetStatusUtil;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public abstract class BaseUDPListenerThread implements Runnable {
    private static final String TAG = BaseUDPListenerThread.class.getName();

    /**
     * These state codes go to StateListener, and isRunning is true only for STATE_RUNNING.
     */
    public static final int STATE_NONE       = 0;
    public static final int STATE_INIT_ERROR = 1;
    public static final int STATE_RECV_ERROR = 2;
    public static final int STATE_RUNNING    = 3;
    public static final int STATE_MANUAL_STOP = 4;

    /**
     * A datagram longer than this is cut to this many bytes by DatagramSocket.receive.
     */
    protected static final int MAX_RECV_BUF_SIZE = 1400;

    protected DatagramSocket mSocket;
    protected int mListenPort;
    protected String mListenAddr;
    protected String mMulticastAddr;
    protected OnRecvListener mRecvListener;
    protected StateListener mStateListener;
    protected int mState;
    /**
     * Cleared by stop; run reads it to tell a requested shutdown from a real receive failure.
     */
    protected boolean mIsRunning;

    //let "this" escape from constructor
    BaseUDPListenerThread(String multicastAddr, int listenPort, StateListener stateListener) {
        mMulticastAddr = multicastAddr;
        mListenPort = listenPort;
        mStateListener = stateListener;

        mState = STATE_NONE;
        mIsRunning = true;
        // initSocket must set mSocket and return true. If it fails, the state listener is called
        // from inside the constructor with STATE_NONE to STATE_INIT_ERROR.
        if(!initSocket()) {
            Log.e(TAG, "init error");
            mSocket = null;
            callOnStateChanged(STATE_INIT_ERROR);
        }
        else {
            mListenAddr = NetStatusUtil.getWifiIP(COApplicationContext.getContext(), null);
        }
    }

    protected abstract boolean initSocket();


    public void setOnRecvListener(OnRecvListener listener){
        this.mRecvListener = listener;
    }

    /**
     * The flag is cleared before the socket is closed. The close makes a blocked receive throw,
     * and with the flag already false run reports STATE_MANUAL_STOP rather than STATE_RECV_ERROR.
     */
    public void stop() {
        mIsRunning = false;

        if(null != mSocket && !mSocket.isClosed()) {
            mSocket.close();
        }
    }

    public int getListenPort() {
        return mListenPort;
    }

    public String getListenAddr() {
        return mListenAddr;
    }

    /**
     * Reads the reported state, not mIsRunning, so it is false before run starts and after a stop
     * or an error.
     */
    public boolean isRunning() {
        return (STATE_RUNNING == mState);
    }

    @Override
    public void run() {
        // If stop is called before run, run returns without reporting any state.
        if(!mIsRunning) {
            Log.w(TAG, "this thread has called stop before started");
            return;
        }
        if(null == mSocket) {
            Log.e(TAG, "socket is null");
            return;
        }
        Log.d(TAG, "final listen addr = " + mListenAddr + ", port = " + mListenPort);
        callOnStateChanged(STATE_RUNNING);

        // One packet and buffer are reused for every receive, so each payload is copied out before
        // the next receive overwrites it.
        DatagramPacket recvPack = new DatagramPacket(new byte[MAX_RECV_BUF_SIZE], MAX_RECV_BUF_SIZE);
        while (true) {
            try {
                mSocket.receive(recvPack);
            }
            catch (IOException e) {
                e.printStackTrace();
                if(mIsRunning) {
                    Log.e(TAG, "recv udp packet error");

                    if(null != mSocket && !mSocket.isClosed()) {
                        mSocket.close();
                    }
                    callOnStateChanged(STATE_RECV_ERROR);
                }
                else {
                    callOnStateChanged(STATE_MANUAL_STOP);
                }
                return;
            }

            Log.d(TAG, "recv length = " + recvPack.getLength() + ", offset = " + recvPack.getOffset());
            // The packet was built without an offset, so getOffset is zero and the copy holds
            // getLength bytes.
            byte[] recvData = new byte[recvPack.getLength() - recvPack.getOffset()];
            System.arraycopy(recvPack.getData(), recvPack.getOffset(), recvData, 0, recvData.length);

            if(!Util.isNullOrNil(recvData) && !Util.isNull(mRecvListener)) {
                Log.d(TAG, "remote addr = " + recvPack.getAddress().getHostAddress() + ", port = " + recvPack.getPort());
                Log.d(TAG, "recv udp data: " + Util.byteArray2HexString(recvData));
                mRecvListener.onRecv(recvPack.getAddress().getHostAddress(), recvPack.getPort(), recvData);
            }
        }
    }

    /**
     * A repeated report of the same state is ignored, so listeners see only real transitions.
     */
    private void callOnStateChanged(int newState){
        int oldState = mState;
        if(oldState == newState) {
            Log.d(TAG, "state not change. state = " + mState);
            return;
        }

        mState = newState;
        Log.d(TAG, "old state = " + oldState + ", new state = " + mState);
        if(null != mStateListener) {
            mStateListener.onStateChanged(oldState, mState);
        }
    }

    public interface OnRecvListener {
        void onRecv(String remoteAddr, int remotePort, byte[] data);
    }

    public interface StateListener {
        void onStateChanged(int oldState, int newState);
    }
}
