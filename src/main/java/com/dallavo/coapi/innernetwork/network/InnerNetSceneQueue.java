/*
 * Runs scene requests through InnerNet one at a time and passes each result to the listeners
 * registered for its command id. The single INSTANCE owns a worker thread, and the waiting set and
 * running flag change only inside runnables on it. doScene adds a scene and starts it if nothing
 * is in flight. InnerNet reports the end through onInnerNetEnd, which posts doCallback back to the
 * worker. doCallback then notifies listeners on the main thread and starts the next waiting scene.
 * The discovery and address methods pass straight through to the owned InnerNet.
 */
package com.dallavo.coapi.innernetwork.network;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.thread.BMHandlerThread;
import com.dallavo.coapi.innernetwork.netscene.InnetBaseNetScene;

import java.util.HashMap;
import java.util.HashSet;

public enum InnerNetSceneQueue implements InnerNet.IOnInnerNetEnd {
    INSTANCE;

    private final static String TAG = InnerNetSceneQueue.class.getName();

    /**
     * One set of listeners per command id, created on first add; each set holds a listener at most
     * once.
     */
    HashMap<Short, HashSet<IOnInnerSceneEnd>> mCallbackQueue = new HashMap<>();
    /**
     * Scenes submitted and not yet finished or cancelled; the scene in flight stays here until its
     * result comes back. A scene equal to one already waiting is not added twice.
     */
    HashSet<InnetBaseNetScene> mWaitingQueue = new HashSet<>();
    private BMHandlerThread mWorkerThread = new BMHandlerThread(InnerNetSceneQueue.class.getName());

    /**
     * Built with this queue as its end callback, so every send result comes back through
     * onInnerNetEnd.
     */
    private InnerNet mInnerNet = new InnerNet(this);

    /**
     * True from the start of a send until doNextNetScene finds the waiting set empty.
     */
    private boolean mIsRunning = false;

    private InnerNetSceneQueue() {

    }

    public boolean doScene(final InnetBaseNetScene netscene) {

        if (netscene == null) {
            Log.e(TAG, "netscene is null");
            return false;
        }

        if (mWorkerThread == null) {
            Log.e(TAG, "worker thread is null");
            return false;
        }

        // Returns true when postToWorker reports 0; the scene itself runs later on the worker.
        return mWorkerThread.postToWorker(new Runnable() {
            @Override
            public void run() {
                mWaitingQueue.add(netscene);
                // While another scene is in flight, this one just waits in the set until
                // doNextNetScene picks it.
                if (!mIsRunning) {
                    mIsRunning = true;
                    doSceneImpl(netscene);
                }
            }
        }) == 0;
    }

    public void cancel(final InnetBaseNetScene netscene) {

        if (netscene == null) {
            Log.e(TAG, "netscene is null");
            return;
        }

        if (mWorkerThread == null) {
            Log.e(TAG, "worker thread is null");
            return;
        }

        mWorkerThread.postToWorker(new Runnable() {
            @Override
            public void run() {
                // Removing the scene that is already in flight does not stop its send; doCallback
                // then drops its result.
                mWaitingQueue.remove(netscene);
            }
        });

    }

    private void doSceneImpl(InnetBaseNetScene netscene) {
        if (checkEncryptKey()) {
            // send runs on the worker thread, so no other queued runnable runs until it returns.
            mInnerNet.send(netscene);
        } else {
            doScene(netscene);
        }
    }

    private void doCallback(int errType, int errCode, String errMsg,
                            final InnetBaseNetScene netScene) {

        try {
            // A scene missing here was cancelled, so its result reaches no listener, but the
            // finally block still moves on to the next scene.
            if (!mWaitingQueue.contains(netScene)) {
                Log.w(TAG, "the scene is not in running queue. this means the " +
                        "scene maybe cancel by user");
                return;
            }

            mWaitingQueue.remove(netScene);

            final short commandId = netScene.getCommandId();
            final HashSet<IOnInnerSceneEnd> onSceneEndSet = mCallbackQueue.get(commandId);

            if (onSceneEndSet == null) {
                Log.w(TAG, "no callback for command = " + commandId);
                return;
            }

            BMHandlerThread.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    // Iterates over a copy, so a listener can add or remove listeners during
                    // dispatch.
                    for (IOnInnerSceneEnd onInnerSceneEnd : new HashSet<>(onSceneEndSet)) {
                        onInnerSceneEnd.onInnerSceneEnd(errType, errCode, errMsg, netScene);
                    }
                }
            });
        } finally {
            // Runs on every exit, including the early returns, so one dropped result never stalls
            // the queue.
            doNextNetScene();
        }

    }

    private void doNextNetScene() {
        if (mWaitingQueue.size() == 0) {
            mIsRunning = false;
        } else {
            // Takes whichever scene the HashSet iterator gives first, which need not be the
            // earliest submitted.
            doSceneImpl(mWaitingQueue.iterator().next());
        }
    }


    private String createMapKey(int i) {
        // %04x is only a minimum width; for example, i = 1 gives "7ffffffe" followed by the
        // current time in milliseconds as hex.
        String key = String.format("%04x", Integer.MAX_VALUE - i) + String.format("%08x", System.currentTimeMillis());
        Log.d(TAG, "key = " + key);
        return key;
    }

    public void addSceneEndListener(short commandId, IOnInnerSceneEnd callback) {

        if (callback == null) {
            Log.e(TAG, "callback is null");
            return;
        }

        if (!mCallbackQueue.containsKey(commandId)) {
            mCallbackQueue.put(commandId, new HashSet<IOnInnerSceneEnd>());
        }

        // A listener already registered for this command is not added again.
        if (!mCallbackQueue.get(commandId).contains(callback)) {
            mCallbackQueue.get(commandId).add(callback);
        }
    }

    public void removeSceneEndListener(short commandId, IOnInnerSceneEnd callback) {
        if (callback == null) {
            Log.e(TAG, "callback is null");
            return;
        }

        if (mCallbackQueue.containsKey(commandId)) {
            mCallbackQueue.get(commandId).remove(callback);
        }
    }

    public void setCurrentToyAddr(String addr, int port) {
        mInnerNet.setCurrentToyAddr(addr, port);
    }

    public void addOnToyFoundListener(InnerNet.IOnToyFoundListener listener) {
        mInnerNet.addOnToyFoundListener(listener);
    }

    public void removeOnToyFoundListener(InnerNet.IOnToyFoundListener listener) {
        mInnerNet.removeOnToyFoundListener(listener);
    }

    public void sendDiscoverMulticastLoop() {
        mInnerNet.sendDiscoverMulticastLoop();
    }

    public void stopDiscoverMulticastLoop() {
        mInnerNet.stopDiscoverMulticastLoop();
    }

    public void resetInnetTCPListenerThread() {
        mInnerNet.resetTCPListenerThread();
    }

    @Override
    public void onInnerNetEnd(final int errtype, final int errCode,
                              final String errMsg, final InnetBaseNetScene netScene) {
        Log.i(TAG, "onNetEnd. errtype = " + errtype + ", errCode = " + errCode + ", errMsg = " + errMsg);

        // send calls this from inside doSceneImpl on the worker. Posting instead of calling
        // doCallback directly lets the current send return before the next scene starts.
        mWorkerThread.postToWorker(new Runnable() {
            @Override
            public void run() {
                doCallback(errtype, errCode, errMsg, netScene);
            }
        });
    }

    private boolean checkEncryptKey() {
        return true;
    }


}
