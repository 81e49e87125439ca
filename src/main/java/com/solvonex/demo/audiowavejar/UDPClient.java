/*
 * Sends a single UDP datagram from a socket bound to an ephemeral port, which is created in the
 * constructor.
 */
package com.solvonex.demo.audiowavejar;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class UDPClient {
    private static final String TAG = UDPClient.class.getName();
    private DatagramSocket mClientSocket;

    /**
     * If creation fails, the error is logged and mClientSocket stays null.
     */
    public UDPClient() {
        try {
            mClientSocket = new DatagramSocket();
        } catch (SocketException e) {
            Log.e(TAG, "new DatagramSocket error");
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        mClientSocket.close();
        super.finalize();
    }

    /**
     * The socket is closed right after a send, so an instance carries one datagram, and a later
     * call's send lands in the IOException branch. Null data or a length of 0 or less is only
     * logged. An aDataLen above aData.length makes the DatagramPacket constructor throw
     * IllegalArgumentException, which is not caught here.
     */
    public void sendData(final byte[] aData, int aDataLen, final String aDestAddr, final int aDestPort) {
        if ((aData != null) && (aDataLen > 0)) {
            InetAddress destAddr = null;
            try {
                destAddr = InetAddress.getByName(aDestAddr);
                DatagramPacket destPacket = new DatagramPacket(aData, aDataLen, destAddr, aDestPort);
                mClientSocket.send(destPacket);
                mClientSocket.close();
            } catch (UnknownHostException e) {
                Log.e(TAG, "InetAddress.getByName error");
                e.printStackTrace();
            } catch (IOException e) {
                Log.e(TAG, "DatagramSocket.send error");
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "sendData input error");
        }
    }
}
