package com.dallavo.coapi.innernetwork.network;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;

/**
 * Sends single multicast datagrams.
 */
public final class UDPMulticastSender {
    private static final String TAG = UDPMulticastSender.class.getName();

    private UDPMulticastSender() {
    }

    /** Sends the first len bytes of data to the group at addr:port; false on any failure. */
    public static boolean send(String addr, int port, byte[] data, int len) {
        MulticastSocket socket = null;
        try {
            // Each call uses a fresh socket, closed in finally. A MulticastSocket's default
            // time-to-live of 1 keeps the datagram on the local network.
            socket = new MulticastSocket();
            socket.send(new DatagramPacket(data, len, InetAddress.getByName(addr), port));
            return true;
        } catch (Exception e) {
            Log.e(TAG, "multicast send to %s:%d failed: %s", addr, port, e.getMessage());
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }
}
