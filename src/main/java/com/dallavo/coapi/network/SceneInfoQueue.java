package com.dallavo.coapi.network;

import com.dallavo.coapi.extrasdk.debug.Log;

/**
 * The dispatcher's requests by net id (0 to MAX - 1): each with its context and the callback its
 * result goes to. An entry with no callback is the dispatcher's own auto auth; an entry is blocked
 * while its context waits to be sent (queued before any session existed, or blocked by block())
 * until an auth ends.
 */
class SceneInfoQueue {
    private static final String TAG = "network.SceneInfoQueue";

    static final int MAX = 100;

    static class SceneInfo {
        final INetContext context;
        final IOnNetEnd callback;
        private boolean blocked;

        SceneInfo(INetContext context, IOnNetEnd callback) {
            this.context = context;
            this.callback = callback;
        }

        boolean auto() {
            return callback == null;
        }

        /**
         * A context that was never sent (its delay is set until BMNet.send clears it) waits too.
         */
        boolean blocked() {
            return blocked || context.getDelayTime() != 0;
        }
    }

    private final SceneInfo[] infos = new SceneInfo[MAX];

    /**
     * @return the net id of the new entry, or -1 when there is no context or no free id
     */
    synchronized int inQueue(INetContext context, IOnNetEnd callback) {
        if (context == null) {
            return -1;
        }
        // The lowest free id is taken, so ids are reused as soon as outQueue frees them.
        for (int i = 0; i < MAX; i++) {
            if (infos[i] == null) {
                infos[i] = new SceneInfo(context, callback);
                return i;
            }
        }
        Log.e(TAG, "queue is full");
        return -1;
    }

    synchronized void outQueue(int netId) {
        // Out-of-range ids are ignored.
        if (netId >= 0 && netId < MAX) {
            infos[netId] = null;
        }
    }

    synchronized SceneInfo get(int netId) {
        return netId >= 0 && netId < MAX ? infos[netId] : null;
    }

    /**
     * The net id of the entry that sends rr, or -1.
     */
    synchronized int rr2NetId(IReqResp rr) {
        for (int i = 0; i < MAX; i++) {
            // Entries are matched by identity, not by equals.
            if (infos[i] != null && infos[i].context.rr() == rr) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An auth (cmd) may start only while no request of that command is queued.
     */
    synchronized boolean canAuth(int cmd) {
        for (SceneInfo si : infos) {
            // Any queued request of that command counts, whether blocked or not.
            if (si != null && si.context.rr().getType() == cmd) {
                return false;
            }
        }
        return true;
    }

    synchronized void block(int netId) {
        SceneInfo si = get(netId);
        if (si != null) {
            // Nothing in this class clears the flag; it lasts until the entry is removed.
            si.blocked = true;
        }
    }

    synchronized void dump() {
        for (int i = 0; i < MAX; i++) {
            SceneInfo si = infos[i];
            if (si != null) {
                Log.d(TAG, "netid=%d type=%d threadId=%d auto=%b blocked=%b", i, si.context.rr().getType(),
                        si.context.getThreadId(), si.auto(), si.blocked());
            }
        }
    }

    synchronized void clear() {
        for (int i = 0; i < MAX; i++) {
            // Entries are dropped without calling their callbacks.
            infos[i] = null;
        }
    }
}
