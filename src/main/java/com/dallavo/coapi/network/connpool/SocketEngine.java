package com.dallavo.coapi.network.connpool;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * One connection of the long link: connects to the first address of the host that answers, then
 * writes the queued requests in order on its own thread and reads frames on another.
 * <p>
 * Framing on the socket, both ways (the server stand-in reads and writes the same). All integers
 * are big-endian:
 * <pre>
 *   int32  length  bytes of the whole frame, these 12 head bytes included
 *   int32  cmdId   a request: the command id BMNet hands with the packet (e.g. 3101);
 *                  a reply: the id of its request; a frame the server sends on its own:
 *                  1 = sync notify, 3 = push; 6 = heartbeat (noop)
 *   int32  seq     a request: the sequence number SocketMgr gave it (&gt; 0), echoed in its reply;
 *                  0 in a frame the server sends on its own and in a heartbeat
 *   byte[] body    length - 12 bytes: a request or reply: the packet PacketManager packs
 *                  (2-byte header length, CommonHeader, body); a push (cmd 3): the push type as a
 *                  4-byte int; a heartbeat: nothing
 * </pre>
 * The client sends a heartbeat when it wrote nothing for the client noop interval (when one is
 * set); the server does not answer it.
 */
public class SocketEngine {
    private static final String TAG = "network.SocketEngine";

    public static final int HEAD_LENGTH = 12;
    public static final int CMD_PUSH = 3;
    public static final int CMD_NOOP = 6;
    /** Frames longer than this are taken for a broken stream. */
    public static final int MAX_LENGTH = 4 * 1024 * 1024;

    /**
     * A request waiting to be written.
     */
    public static class Request {
        final int seq;
        final int cmdId;
        final byte[] body;

        Request(int seq, int cmdId, byte[] body) {
            this.seq = seq;
            this.cmdId = cmdId;
            this.body = body;
        }

        public int seq() {
            return seq;
        }
    }

    /**
     * What the engine tells its owner, on the engine's threads.
     */
    interface Listener {
        void onConnected(SocketEngine engine, NetIPAddrManager addr);

        void onFrame(SocketEngine engine, int cmdId, int seq, byte[] body);

        /**
         * No address answered; unsent holds every request given to the engine.
         */
        void onConnectFailed(SocketEngine engine, Queue<Request> unsent);

        /**
         * The connection broke; unsent holds the requests not written yet.
         */
        void onClosed(SocketEngine engine, Queue<Request> unsent);
    }

    private final NetHostAddrManager host;
    private final Listener listener;
    /**
     * Unbounded. offer adds to it and the writer thread takes from it.
     */
    private final LinkedBlockingQueue<Request> queue = new LinkedBlockingQueue<Request>();
    private volatile int noopInterval;
    /**
     * Guarded by this. Once true it never turns false again; offer and the writer loop both test
     * it.
     */
    private boolean closed = false;
    private boolean silent = false;
    private Socket socket;

    SocketEngine(NetHostAddrManager host, Listener listener, int noopInterval) {
        this.host = host;
        this.listener = listener;
        this.noopInterval = noopInterval;
    }

    void start() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                connectAndWrite();
            }
        }, "SocketEngine.writer");
        t.setDaemon(true);
        t.start();
    }

    /**
     * Queues a request; false when the engine is closed already.
     */
    synchronized boolean offer(Request r) {
        if (closed) {
            return false;
        }
        queue.add(r);
        return true;
    }

    void setNoopInterval(int ms) {
        noopInterval = ms;
    }

    /**
     * Closes the connection; with silent, the listener hears nothing of it.
     */
    void close(boolean silent) {
        Socket s;
        synchronized (this) {
            // Kept with |= so that a later non-silent close cannot undo an earlier silent one.
            this.silent |= silent;
            s = socket;
        }
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        } else {
            // There is no socket yet, either because the engine is still connecting or because no
            // address answered. finish(false) reports onConnectFailed, and the connect loop stops
            // when it sees isClosed.
            finish(false);
        }
    }

    /**
     * Marks the engine closed and tells the listener once, with the requests still queued.
     */
    private void finish(boolean connected) {
        Queue<Request> unsent = new LinkedList<Request>();
        boolean tell;
        synchronized (this) {
            // The reader and the writer both end in close(sock, true). Only the first call to
            // finish tells the listener.
            if (closed) {
                return;
            }
            closed = true;
            // Drained in the same lock as closed = true. offer refuses once closed, so no request
            // can slip in after the drain.
            queue.drainTo(unsent);
            // This wakes a writer blocked in take(). The loop checks isClosed before writing, so
            // this entry is never sent.
            queue.add(new Request(-1, CMD_NOOP, null)); // wakes the writer
            tell = !silent;
        }
        if (!tell) {
            return;
        }
        if (connected) {
            listener.onClosed(this, unsent);
        } else {
            listener.onConnectFailed(this, unsent);
        }
    }

    private synchronized boolean isClosed() {
        return closed;
    }

    private void connectAndWrite() {
        Socket s = null;
        NetIPAddrManager[] addrs = host.getAddrs();
        // Addresses are tried in order, and only the first one that connects is used.
        for (NetIPAddrManager a : addrs) {
            if (isClosed()) {
                break;
            }
            Socket t = new Socket();
            int ret = BMConnect.run(t, new InetSocketAddress(a.addr, a.port), host.getTimeOut());
            Log.i(TAG, "connect %s ret=%d", a, ret);
            if (ret == BMConnect.SUCC_CONNECT) {
                host.setLastAddress(a);
                s = t;
                synchronized (this) {
                    // Published under the lock so that close() on another thread can close the
                    // socket.
                    socket = t;
                }
                // close() may have come in during the connect. onConnected is then skipped and the
                // socket closed below.
                if (isClosed()) {
                    break;
                }
                listener.onConnected(this, a);
                break;
            }
        }
        // Either no address answered or close came first. The socket, if any, is closed; unless
        // finish has already run, onConnectFailed gets every queued request.
        if (s == null || isClosed()) {
            close(s, false);
            return;
        }
        final Socket sock = s;
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(sock);
            }
        }, "SocketEngine.reader");
        reader.setDaemon(true);
        reader.start();
        try {
            DataOutputStream out = new DataOutputStream(sock.getOutputStream());
            while (!isClosed()) {
                // Read again on each pass, so setNoopInterval takes effect from the next wait. A
                // value of 0 or below blocks with no heartbeats.
                int noop = noopInterval;
                Request r = noop > 0 ? queue.poll(noop, TimeUnit.MILLISECONDS) : queue.take();
                if (isClosed()) {
                    break;
                }
                // The interval passed with nothing to write, so a heartbeat is sent with seq 0 and
                // an empty body.
                if (r == null) {
                    r = new Request(0, CMD_NOOP, null);
                }
                int len = r.body == null ? 0 : r.body.length;
                // The length counts the 12 head bytes. An empty body gives 12; a 100-byte body
                // gives 112.
                out.writeInt(HEAD_LENGTH + len);
                out.writeInt(r.cmdId);
                out.writeInt(r.seq);
                if (len > 0) {
                    out.write(r.body);
                }
                out.flush();
            }
        } catch (Exception e) {
            Log.e(TAG, "write failed: %s", e.toString());
        }
        // Closing the socket also makes the reader's readInt throw, so both threads end and finish
        // reports once.
        close(sock, true);
    }

    private void read(Socket sock) {
        try {
            DataInputStream in = new DataInputStream(sock.getInputStream());
            while (true) {
                int length = in.readInt();
                // Checked before the body is allocated. A length outside 12 to 4 MiB ends the
                // connection as a broken stream.
                if (length < HEAD_LENGTH || length > MAX_LENGTH) {
                    throw new DiagnosticException();
                }
                int cmdId = in.readInt();
                int seq = in.readInt();
                byte[] body = new byte[length - HEAD_LENGTH];
                in.readFully(body);
                // Called on the reader thread, in the order the frames arrive.
                listener.onFrame(this, cmdId, seq, body);
            }
        } catch (Exception e) {
            Log.e(TAG, "read ended: %s", e.toString());
        }
        close(sock, true);
    }

    private void close(Socket sock, boolean connected) {
        if (sock != null) {
            try {
                sock.close();
            } catch (IOException ignored) {
            }
        }
        finish(connected);
    }
}
