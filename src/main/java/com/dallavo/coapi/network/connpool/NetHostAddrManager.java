package com.dallavo.coapi.network.connpool;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.util.Arrays;

/**
 * The host of one link (short or long) with its ports: caches the addresses its name resolves to
 * and knows the built-in addresses to fall back on.
 */
public class NetHostAddrManager {
    private static final String TAG = "network.NetHostAddrManager";

    /** Connect time-out until setTimeOut changes it, in ms. */
    public static final int DEFAULT_TIMEOUT = 10 * 1000;

    /**
     * Gives the built-in addresses of the host.
     */
    public interface IAddrPlus {
        NetIPAddrManager[] getHardCodeAddrs();
    }

    private String host;
    private int[] ports;
    private IAddrPlus addrPlus;
    /**
     * Never null. An empty array means the name has to be resolved again.
     */
    private NetIPAddrManager[] cached = new NetIPAddrManager[0];
    private NetIPAddrManager last;
    private int timeout = DEFAULT_TIMEOUT;

    public NetHostAddrManager(String host, int[] ports, IAddrPlus addrPlus) {
        updateHost(host, ports, addrPlus);
    }

    /**
     * Sets another host; the addresses cached for the old one are dropped.
     */
    public synchronized void updateHost(String host, int[] ports, IAddrPlus addrPlus) {
        this.host = host;
        this.ports = ports;
        this.addrPlus = addrPlus;
        // The old host's addresses would be wrong for the new name, so the next getAddrs resolves
        // again.
        cached = new NetIPAddrManager[0];
    }

    public synchronized String getSendHost() {
        return host;
    }

    public synchronized int[] getPorts() {
        return ports;
    }

    public synchronized boolean hasCachedIps() {
        return cached.length > 0;
    }

    public synchronized void addCachedIps(NetIPAddrManager[] ips) {
        if (ips == null || ips.length == 0) {
            return;
        }
        // Appends to the cache rather than replacing it. A new array is built each time, so an
        // array already handed out is never changed. For example, 2 cached and 4 new give 6.
        NetIPAddrManager[] all = Arrays.copyOf(cached, cached.length + ips.length);
        System.arraycopy(ips, 0, all, cached.length, ips.length);
        cached = all;
    }

    /**
     * This is the cache array itself, not a copy. Callers must not write into it.
     */
    public synchronized NetIPAddrManager[] getCachedIps() {
        return cached;
    }

    public synchronized void setTimeOut(int timeout) {
        this.timeout = timeout;
    }

    public synchronized int getTimeOut() {
        return timeout;
    }

    public synchronized NetIPAddrManager getLastAddress() {
        return last;
    }

    public synchronized void setLastAddress(NetIPAddrManager addr) {
        last = addr;
    }

    /**
     * Drops the cached addresses so that the name is resolved again; with now, at once (on a
     * thread of its own).
     */
    public void tryUpdateCache(boolean now) {
        synchronized (this) {
            // Cleared before the thread starts, so that thread's getAddrs resolves anew instead of
            // returning the old entries.
            cached = new NetIPAddrManager[0];
        }
        if (now) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getAddrs();
                }
            }, "NetHostAddrManager.dns").start();
        }
    }

    /**
     * The addresses to dial, in order: those the host name resolves to (resolved now when none are
     * cached); the built-in ones only when the name does not resolve. Blocks while resolving, so
     * it is called off the looper.
     */
    public NetIPAddrManager[] getAddrs() {
        String h;
        int[] p;
        IAddrPlus plus;
        // The fields are copied under the lock and the name is resolved outside it, so a slow
        // lookup does not block the other synchronized getters.
        synchronized (this) {
            if (cached.length > 0) {
                return cached;
            }
            h = host;
            p = ports;
            plus = addrPlus;
        }
        NetIPAddrManager[] ips = NetIPAddrManager.getHostIp(h, p);
        synchronized (this) {
            // updateHost may have run during the lookup. Addresses of the old name are then not
            // cached.
            if (h.equals(host)) {
                addCachedIps(ips);
            }
        }
        // The built-in addresses are never cached, so every later call tries name resolution
        // first.
        if (ips.length > 0 || plus == null) {
            return ips;
        }
        NetIPAddrManager[] builtIn = plus.getHardCodeAddrs();
        Log.w(TAG, "%s does not resolve, using %d built-in addresses", h, builtIn == null ? 0 : builtIn.length);
        return builtIn == null ? new NetIPAddrManager[0] : builtIn;
    }
}
