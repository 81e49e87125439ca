/*
 * Listens on a UDP port and passes the bytes of each datagram to an OnRecvListener. The
 * constructor binds the socket, moving to a higher port when binding fails, and getListenPort
 * reports the port actually used. run, on its own thread, loops on receive until stop closes the
 * socket, which makes receive throw and ends the loop.
 */
package com.solvonex.demo.audiowavejar;

import android.util.Log;

import com.solvonex.demo.audiowavejar.utils.Util;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

public class UDPListenThread implements Runnable {

    private final static String TAG = UDPListenThread.class.getName();
    private final static int MAX_BUF_SIZE = 1500;
    private DatagramSocket mSocket;
    private OnRecvListener mListener;
    private int mListenPort;
    private int CREATE_SOCKET_RETRY_COUNT;

    public interface OnRecvListener {
        void onRecv(byte[] data);
    }

    public UDPListenThread(int port, OnRecvListener aListener) {

        // Ports below 1024 are only logged; binding is still attempted.
        if(1024 > port){
            Log.e(TAG, "listen port is below to 1024");
        }

        mListener = aListener;
        mListenPort = port;
        CREATE_SOCKET_RETRY_COUNT = 10;
        // Up to ten attempts are made, adding 3 to the port after each failure: if 8864 is taken,
        // 8867 is tried next. After ten failures, mSocket is null and mListenPort is 30 above the
        // requested port.
        do {
            try {
                mSocket = new DatagramSocket(mListenPort);
                mSocket.setReuseAddress(true);
                break;
            } catch (SocketException e) {
                e.printStackTrace();
                CREATE_SOCKET_RETRY_COUNT--;
                mListenPort += 3;
                Log.e(TAG, "create datagram socket error, listen port: " + mListenPort + ", retry count= " + CREATE_SOCKET_RETRY_COUNT);
            }


        } while(0 < CREATE_SOCKET_RETRY_COUNT);

        Log.d(TAG, "wormhole2 listen port: " + mListenPort);
    }

    public int getListenPort() {
        return mListenPort;
    }

    @Override
    public void run() {
        Log.d(TAG, "udp listener thread start");
        // Datagrams longer than 1500 bytes are truncated to fit this buffer.
        byte[] data = new byte[MAX_BUF_SIZE];
        DatagramPacket packet = new DatagramPacket(data, data.length);
        while (true) {
            try {
                mSocket.receive(packet);

            } catch (IOException aEx) {
                Log.e(TAG, "recv exception. stop udp listen. message = " + aEx.getMessage());
                aEx.printStackTrace();
                break;
            }
            int len = packet.getLength() - packet.getOffset();
            // Each payload is copied out because data and packet are reused by the next receive.
            byte[] buf = new byte[len];
            System.arraycopy(packet.getData(), packet.getOffset(), buf, 0, len);

            // Payloads that Util.isNullOrNil rejects, or that arrive with no listener set, are
            // dropped, and reading continues.
            if (Util.isNullOrNil(buf) || Util.isNull(mListener)) {
                continue;
            }

            Log.d(TAG, "recv udp data:" + Util.byteArray2HexString(buf));
            mListener.onRecv(buf);

        }
        Log.d(TAG, "udp listener thread end");
    }


    public void stop() {
        if (!Util.isNull(mSocket)) {
            mSocket.close();
        }
    }
}
