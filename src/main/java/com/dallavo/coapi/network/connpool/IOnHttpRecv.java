package com.dallavo.coapi.network.connpool;

/**
 * Result of a short-link (HTTP) request, called on the pool's looper.
 */
public interface IOnHttpRecv {

    /**
     * @param threadId the id send() returned
     * @param err      0 on success, else a ConnEvent.Err_* value
     * @param data     the reply packet, null on error
     * @param ctx      the record given to send()
     */
    void onRecv(int threadId, int err, String msg, byte[] data, Object ctx);
}
