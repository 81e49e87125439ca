package com.dallavo.coapi.innernetwork.network;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.net.InetAddress;
import java.net.MulticastSocket;

/**
 * Receives the datagrams sent to a multicast group on a port.
 */
public class UDPMulticastListenerThread extends BaseUDPListenerThread {
    private static final String TAG = UDPMulticastListenerThread.class.getName();

    public UDPMulticastListenerThread(String multicastAddr, int listenPort, StateListener stateListener) {
        super(multicastAddr, listenPort, stateListener);
    }

    @Override
    protected boolean initSocket() {
        try {
            // The socket binds the port on all local addresses. Joining the group makes the
            // datagrams sent to it arrive there.
            MulticastSocket socket = new MulticastSocket(mListenPort);
            socket.joinGroup(InetAddress.getByName(mMulticastAddr));
            // mSocket is set only after the join has succeeded.
            mSocket = socket;
            return true;
        } catch (Exception e) {
            Log.e(TAG, "join %s:%d failed: %s", mMulticastAddr, mListenPort, e.getMessage());
            return false;
        }
    }
}
