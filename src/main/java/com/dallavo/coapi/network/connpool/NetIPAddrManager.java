package com.dallavo.coapi.network.connpool;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * One address to dial: an IP and a port, found by resolving the host name (TYPE_DNS) or taken
 * from the built-in list (TYPE_BUILTIN).
 */
public class NetIPAddrManager {
    private static final String TAG = "network.NetIPAddrManager";

    public static final int TYPE_DNS = 0;
    public static final int TYPE_BUILTIN = 1;

    public final InetAddress addr;
    public final int port;
    public final int type;

    public NetIPAddrManager(InetAddress addr, int port, int type) {
        this.addr = addr;
        this.port = port;
        this.type = type;
    }

    /**
     * Resolves the host name; one entry per address and port. Empty when the name does not
     * resolve.
     */
    public static NetIPAddrManager[] getHostIp(String host, int[] ports) {
        try {
            InetAddress[] all = InetAddress.getAllByName(host);
            // Addresses are the outer loop and ports the inner one. Two addresses and ports {80,
            // 443} give 4 entries: both ports of the first address come first.
            NetIPAddrManager[] ret = new NetIPAddrManager[all.length * ports.length];
            int i = 0;
            for (InetAddress a : all) {
                for (int port : ports) {
                    ret[i++] = new NetIPAddrManager(a, port, TYPE_DNS);
                }
            }
            return ret;
        } catch (UnknownHostException e) {
            Log.e(TAG, "resolve %s failed: %s", host, e.getMessage());
            return new NetIPAddrManager[0];
        }
    }

    /**
     * The IP as written in a URL (an IPv6 one in brackets).
     */
    public String urlHost() {
        String ip = addr.getHostAddress();
        // For example, ::1 becomes [::1], so that a ":port" appended by toString2 stays
        // unambiguous.
        return addr instanceof Inet6Address ? "[" + ip + "]" : ip;
    }

    /**
     * Unlike toString, this leaves out the "(builtin)" mark.
     */
    public String toString2() {
        return urlHost() + ":" + port;
    }

    @Override
    public String toString() {
        return toString2() + (type == TYPE_BUILTIN ? "(builtin)" : "");
    }
}
