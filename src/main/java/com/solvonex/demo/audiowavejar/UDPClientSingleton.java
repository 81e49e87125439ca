/*
 * Keeps one process-wide multicast socket for repeated UDP sends, with optional pacing. instance()
 * creates it lazily on the first call, without locking. sendData resolves the destination, sends,
 * and then sleeps the calling thread, so a loop of calls is spaced by interval milliseconds.
 */
package com.solvonex.demo.audiowavejar;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.UnknownHostException;

public class UDPClientSingleton {

    private static final String TAG = UDPClientSingleton.class.getName();

    private MulticastSocket mClientSocket;

    private static UDPClientSingleton mUdpClientSingleton;

    public static UDPClientSingleton instance() {
        if (mUdpClientSingleton == null) {
            mUdpClientSingleton = new UDPClientSingleton();
        }

        return mUdpClientSingleton;
    }

    private UDPClientSingleton() {
        try {
            // Binds to an ephemeral port; on failure the stack trace is printed and mClientSocket
            // stays null.
            mClientSocket = new MulticastSocket();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        mClientSocket.close();
        super.finalize();
    }

    /**
     * Returns -1 only for null data or an aDataLen of 0 or less. A failed lookup or send is logged
     * and still returns 0.
     */
    public int sendData(final byte[] aData, int aDataLen, final String aDestAddr, final int aDestPort, long interval) {
        if ((aData != null) && (aDataLen > 0)) {
            InetAddress destAddr = null;

            try {
                destAddr = InetAddress.getByName(aDestAddr);
                DatagramPacket destPacket = new DatagramPacket(aData, aDataLen, destAddr, aDestPort);
                mClientSocket.send(destPacket);

                // An interval of 0 or less skips the sleep. An interrupt during the sleep is
                // logged, and the method still returns 0.
                if (0 < interval) {

                    try {
                        Thread.sleep(interval);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "Thread sleep failed " + e.getMessage());
                        e.printStackTrace();
                    }

                }
            } catch (UnknownHostException e) {
                Log.e(TAG, "InetAddress.getByName error");
                e.printStackTrace();
            } catch (IOException e) {
                Log.e(TAG, "DatagramSocket.send error");
                e.printStackTrace();
            }
        } else {
            Log.e(TAG, "sendData input error");
            return -1;
        }

        return 0;
    }
}
