package com.dallavo.coapi.network.connpool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

/**
 * The long link: sends requests over one SocketEngine connection (made when a request needs it),
 * matches the replies to them by seq and hands every event to its IOnSocketRecv on the looper.
 * A request with no reply after ConnEvent.CONNECT_TOTAL_LIMITATION fails with Err_Read.
 */
public class SocketMgr {
    private static final String TAG = "network.SocketMgr";

    private static final int STATUS_CONNECTED = 1;
    private static final int STATUS_DISCONNECTED = 2;

    private final NetHostAddrManager host;
    private final IOnSocketRecv recv;
    private final int capacity;
    private final Event event;
    private final Handler timer;

    /** Requests with no reply yet, by seq. */
    private final Map<Integer, IRecord> records = new HashMap<Integer, IRecord>();
    private SocketEngine engine;
    /** Seqs start above the record ids of the short link, so the two never meet in cancel. */
    private int nextSeq;
    private boolean connected = false;
    private boolean active = false;
    private int clientNoop = 0;
    private NetIPAddrManager address;

    public SocketMgr(NetHostAddrManager host, IOnSocketRecv recv, int capacity, Looper looper, Context context) {
        this.host = host;
        this.recv = recv;
        this.capacity = capacity;
        // Seq 0 belongs to frames the server sends on its own, so seqs start at capacity and stay
        // positive.
        this.nextSeq = capacity;
        this.event = new Event(looper);
        this.timer = new Handler(looper);
    }

    /**
     * Queues the packet on the connection (connecting first when there is none).
     *
     * @return the seq of the request, or -1 when capacity requests are in flight
     */
    public int send(int type, byte[] pack, IRecord ctx, int threadId, boolean isSync) {
        final int seq;
        synchronized (this) {
            // Counts requests still waiting for a reply, not only those still to be written.
            if (records.size() >= capacity) {
                Log.e(TAG, "too many requests in flight: %d", records.size());
                return -1;
            }
            seq = nextSeq;
            // Wraps back to capacity rather than overflowing into negatives. With capacity 100 the
            // seqs run 100, 101, … MAX_VALUE, 100.
            nextSeq = nextSeq == Integer.MAX_VALUE ? capacity : nextSeq + 1;
            records.put(seq, ctx);
            SocketEngine.Request r = new SocketEngine.Request(seq, type, pack);
            // A closed engine refuses the request, and a fresh engine takes over. Events from the
            // old engine are then ignored because it is no longer engine.
            if (engine == null || !engine.offer(r)) {
                newEngine().offer(r);
            }
        }
        // Posted for every request. It does nothing if the reply, cancel or a close has already
        // removed the record.
        timer.postDelayed(new Runnable() {
            @Override
            public void run() {
                fail(seq, ConnEvent.Err_Read, "no reply");
            }
        }, ConnEvent.CONNECT_TOTAL_LIMITATION);
        return seq;
    }

    private SocketEngine newEngine() {
        engine = new SocketEngine(host, listener, clientNoop);
        engine.start();
        return engine;
    }

    /**
     * Forgets the request: a reply that still comes is dropped.
     */
    public synchronized void cancel(int seq) {
        records.remove(seq);
    }

    /**
     * Closes the connection and forgets every request, telling nobody.
     */
    public void reset() {
        SocketEngine e;
        synchronized (this) {
            e = engine;
            engine = null;
            records.clear();
            connected = false;
        }
        // Drops all pending time-outs. Together with the cleared records, nobody hears of the
        // forgotten requests.
        timer.removeCallbacksAndMessages(null);
        if (e != null) {
            e.close(true);
        }
    }

    /**
     * Closes the connection as if it broke: the requests in flight go to onDisconnect.
     */
    public void disconnect() {
        SocketEngine e;
        synchronized (this) {
            e = engine;
        }
        if (e != null) {
            // Not silent, so the listener reports onClosed, or onConnectFailed when the engine has
            // not connected yet.
            e.close(false);
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /**
     * While active, the link is kept connected so that the server can push.
     */
    public void activate(boolean act) {
        synchronized (this) {
            active = act;
            // Connects even with nothing to send, so that the server can push.
            if (act && engine == null) {
                newEngine();
            }
        }
    }

    /**
     * @param server the interval of the server's heartbeats, in ms (the server sends none here)
     * @param client the interval of the client's heartbeats, in ms
     */
    public synchronized void setNoopInterval(int server, int client) {
        // Only the client interval is kept. A new engine starts with it, and the running one gets
        // it at once.
        clientNoop = client;
        if (engine != null) {
            engine.setNoopInterval(client);
        }
    }

    public synchronized NetIPAddrManager getAddress() {
        return address;
    }

    private void fail(int seq, int err, String msg) {
        IRecord r;
        synchronized (this) {
            r = records.remove(seq);
        }
        if (r != null) {
            // Called outside the lock so the callback may call back into this class.
            recv.onRecv(seq, err, msg, null, r);
        }
    }

    private final SocketEngine.Listener listener = new SocketEngine.Listener() {
        @Override
        public void onConnected(SocketEngine e, NetIPAddrManager addr) {
            synchronized (SocketMgr.this) {
                // Events of an engine that has been replaced or reset are dropped.
                if (e != engine) {
                    return;
                }
                connected = true;
                address = addr;
            }
            event.doStatusCallback(STATUS_CONNECTED, null, null);
        }

        @Override
        public void onFrame(SocketEngine e, int cmdId, int seq, byte[] body) {
            // seq and cmdId travel to the looper as an int[] in the user-data slot.
            event.doStatusOkCallback(null, body, new int[]{seq, cmdId});
        }

        @Override
        public void onConnectFailed(SocketEngine e, Queue<SocketEngine.Request> unsent) {
            synchronized (SocketMgr.this) {
                if (e == engine) {
                    // Cleared so that the next send or activate makes a new engine.
                    engine = null;
                }
            }
            for (SocketEngine.Request r : unsent) {
                // Each unsent request fails on the looper through fail. That is a no-op for
                // records already removed.
                event.doStatusFailCallback("connect failed", ConnEvent.Err_Connect, r.seq);
            }
        }

        @Override
        public void onClosed(SocketEngine e, Queue<SocketEngine.Request> unsent) {
            Map<Integer, IRecord> lost;
            boolean reconnect;
            synchronized (SocketMgr.this) {
                if (e != engine) {
                    return;
                }
                engine = null;
                connected = false;
                // Every request in flight, written or not, goes to onDisconnect in one map rather
                // than failing one by one. Their time-outs then find nothing.
                lost = new HashMap<Integer, IRecord>(records);
                records.clear();
                reconnect = active;
            }
            event.doStatusCallback(STATUS_DISCONNECTED, lost, unsent);
            // Reconnects at once, outside the lock, while the link is meant to stay up.
            if (reconnect) {
                activate(true);
            }
        }
    };

    /**
     * Brings the engine's events onto the looper.
     */
    private class Event extends ConnEvent {
        Event(Looper looper) {
            super(looper);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onStatusCallback(int status, Object res, Object req) {
            if (status == STATUS_CONNECTED) {
                recv.onConnected();
                recv.onDeactiveLoop(false);
            } else {
                recv.onDisconnect((Map<Integer, IRecord>) res, (Queue<SocketEngine.Request>) req);
                recv.onDeactiveLoop(true);
            }
        }

        @Override
        protected void onStatusFailCallback(String err, Integer errCode, Object req) {
            fail((Integer) req, errCode, err);
        }

        @Override
        protected void onStatusOkCallback(String url, byte[] body, Object userData) {
            int seq = ((int[]) userData)[0];
            int cmdId = ((int[]) userData)[1];
            // Seq 0 marks a frame the server sent on its own, which goes to onSvrPush with its
            // cmdId.
            if (seq == 0) {
                recv.onSvrPush(seq, cmdId, body);
                return;
            }
            IRecord r;
            synchronized (SocketMgr.this) {
                r = records.remove(seq);
            }
            if (r != null) {
                r.setConnectionInfo(address);
                recv.onRecv(seq, 0, "", body, r);
            } else {
                Log.w(TAG, "reply to seq %d that is no longer waited for", seq);
            }
        }
    }
}
