package com.dallavo.coapi.network.connpool;

import java.util.Map;
import java.util.Queue;

/**
 * Events of the long link (socket), called on the pool's looper.
 */
public interface IOnSocketRecv {

    /**
     * A reply to a request, or its failure (err != 0: no connection, timeout).
     */
    void onRecv(int threadId, int err, String msg, byte[] data, Object ctx);

    /**
     * The connection was lost.
     *
     * @param records every request that had no reply yet, by seq
     * @param pending those of them that were not written yet, in their order
     */
    void onDisconnect(Map<Integer, IRecord> records, Queue<SocketEngine.Request> pending);

    /**
     * A frame the server sent on its own (seq 0): cmd 1 sync notify, cmd 3 push.
     */
    void onSvrPush(int seq, long cmdId, byte[] data);

    void onConnected();

    /**
     * true when the link went down (the caller polls instead), false when it is up again.
     */
    void onDeactiveLoop(boolean deactive);
}
