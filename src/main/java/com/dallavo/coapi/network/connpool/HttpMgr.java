package com.dallavo.coapi.network.connpool;

import android.os.Looper;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The short link: POSTs a packet to the request's URI on the short host, one thread per request,
 * and hands the reply body (the reply packet) to its IOnHttpRecv on the looper. The command id
 * goes along in the header CMD_HEADER, because several commands share a URI.
 */
public class HttpMgr {
    private static final String TAG = "network.HttpMgr";

    public static final String CMD_HEADER = "Cmd-Id";

    private final IOnHttpRecv recv;
    private final IRecordMgr records;
    private final Event event;
    /** Ids of the requests in flight. */
    private final Set<Integer> live = new HashSet<Integer>();
    /** The record that each id in flight was sent for. */
    private final Map<Integer, IRecord> owners = new HashMap<Integer, IRecord>();

    public HttpMgr(IOnHttpRecv recv, IRecordMgr records, Looper looper) {
        this.recv = recv;
        this.records = records;
        this.event = new Event(looper);
    }

    /**
     * @return the id of the request (the hinted one when it is free), or -1 when none is free
     */
    public int send(final NetHostAddrManager host, final String uri, final byte[] pack, final IRecord ctx, int hintId, boolean isSync) {
        final int id;
        synchronized (this) {
            // The id is reserved together with its live and owners entries under one lock, so
            // cancel() and reset() see it before the thread starts.
            id = records.getAvailableId(ctx, hintId);
            if (id < 0) {
                return -1;
            }
            live.add(id);
            owners.put(id, ctx);
        }
        // The command id is read on the caller's thread, before the worker thread starts.
        final int cmdId = ctx.rr().getType();
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                post(host, uri, pack, ctx, id, cmdId);
            }
        }, "HttpMgr." + id);
        // A daemon thread does not keep the process alive while a request is pending.
        t.setDaemon(true);
        t.start();
        return id;
    }

    private void post(NetHostAddrManager host, String uri, byte[] pack, IRecord ctx, int id, int cmdId) {
        String err = "no address";
        int code = ConnEvent.Err_ParseHost;
        // Addresses are tried in order. An I/O failure moves on to the next one; a status reply
        // from any address ends the loop.
        for (NetIPAddrManager a : host.getAddrs()) {
            HttpURLConnection c = null;
            try {
                c = (HttpURLConnection) new URL("http", a.urlHost(), a.port, uri).openConnection();
                c.setConnectTimeout(host.getTimeOut());
                // The connect timeout comes from the host entry; the read timeout is the overall
                // connection limit.
                c.setReadTimeout((int) ConnEvent.CONNECT_TOTAL_LIMITATION);
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/octet-stream");
                c.setRequestProperty(CMD_HEADER, String.valueOf(cmdId));
                OutputStream out = c.getOutputStream();
                out.write(pack);
                out.close();
                // The address is recorded only once it has taken the whole body.
                host.setLastAddress(a);
                ctx.setConnectionInfo(a);
                int status = c.getResponseCode();
                // Any status other than 200 fails at once, without trying the remaining addresses.
                if (status != HttpURLConnection.HTTP_OK) {
                    event.doStatusFailCallback("http status " + status, ConnEvent.Err_HttpRet, new Object[]{id, ctx});
                    return;
                }
                event.doStatusOkCallback(uri, readAll(c.getInputStream()), new Object[]{id, ctx});
                return;
            } catch (IOException e) {
                Log.e(TAG, "post to %s failed: %s", a, e.toString());
                err = e.toString();
                // If every address fails, the last exception is reported as Err_Connect. With no
                // addresses at all, the report is Err_ParseHost with "no address".
                code = ConnEvent.Err_Connect;
            } finally {
                if (c != null) {
                    // The connection is released on every path, including the returns above.
                    c.disconnect();
                }
            }
        }
        event.doStatusFailCallback(err, code, new Object[]{id, ctx});
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * Forgets the request; false when no request has that id.
     */
    public synchronized boolean cancel(int id) {
        // Once cancelled, the id has no owner, so a late result for it is dropped in release(id,
        // owner).
        if (!live.remove(id)) {
            return false;
        }
        owners.remove(id);
        records.releaseId(id);
        return true;
    }

    /**
     * Forgets every request in flight.
     */
    public synchronized void reset() {
        for (int id : live) {
            records.releaseId(id);
        }
        live.clear();
        owners.clear();
    }

    /**
     * The id may have been cancelled and handed to a new request. The owner identity check keeps a
     * stale result from releasing the new one.
     */
    private IRecord release(int id, Object owner) {
        synchronized (this) {
            if (owners.get(id) != owner) {
                return null;
            }
            owners.remove(id);
            return release(id);
        }
    }

    private IRecord release(int id) {
        synchronized (this) {
            // The id is released only if it is still in flight, so reset() or cancel() followed by
            // a late result does not release it twice.
            if (!live.remove(id)) {
                return null;
            }
            return records.releaseId(id);
        }
    }

    /**
     * Brings the results onto the looper.
     */
    private class Event extends ConnEvent {
        Event(Looper looper) {
            super(looper);
        }

        @Override
        protected void onStatusCallback(int status, Object res, Object req) {
        }

        @Override
        protected void onStatusFailCallback(String err, Integer errCode, Object req) {
            Object[] p = (Object[]) req;
            int id = (Integer) p[0];
            IRecord r = release(id, p[1]);
            if (r != null) {
                // On failure the ConnEvent error code is passed as err, with a null body.
                recv.onRecv(id, errCode, err, null, r);
            }
        }

        @Override
        protected void onStatusOkCallback(String url, byte[] body, Object userData) {
            Object[] p = (Object[]) userData;
            int id = (Integer) p[0];
            IRecord r = release(id, p[1]);
            if (r != null) {
                recv.onRecv(id, 0, "", body, r);
            }
        }
    }
}
