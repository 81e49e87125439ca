package com.dallavo.coapi.modelbase;

import android.os.Handler;
import android.os.Looper;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.network.IDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs scenes on the dispatcher and hands the end of each to the listeners registered for its
 * command id, on the main thread.
 */
public class NetSceneQueue implements IOnSceneEnd {
    private static final String TAG = "modelbase.NetSceneQueue";

    private final IDispatcher dispatcher;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, List<IOnSceneEnd>> listeners = new HashMap<Integer, List<IOnSceneEnd>>();
    /** Running scenes by hash code, with their net ids (-1 while being sent). */
    private final Map<Integer, Integer> running = new HashMap<Integer, Integer>();

    public NetSceneQueue(IDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Starts the scene. When it cannot be sent, its listeners get (3, -1, "doScene failed").
     */
    public boolean doScene(NetSceneBase scene) {
        synchronized (running) {
            // Entered before doScene, because the result may arrive, and remove this entry, before
            // doScene returns.
            running.put(scene.hashCode(), -1);
        }
        int netId = scene.doScene(dispatcher, this);
        if (netId < 0) {
            Log.e(TAG, "doScene failed, type=%d", scene.getNetCmd().getType());
            // A send failure goes through the same fan-out as a real end, so listeners see it as
            // errType 3.
            onSceneEnd(3, -1, "doScene failed", scene);
            return false;
        }
        synchronized (running) {
            // If the scene ended during doScene, its entry is gone; this check keeps a finished
            // scene from being entered again.
            if (running.containsKey(scene.hashCode())) {
                running.put(scene.hashCode(), netId);
            }
        }
        return true;
    }

    public void addSceneEndListener(int cmdId, IOnSceneEnd listener) {
        synchronized (listeners) {
            List<IOnSceneEnd> l = listeners.get(cmdId);
            if (l == null) {
                l = new ArrayList<IOnSceneEnd>();
                listeners.put(cmdId, l);
            }
            // A listener is registered at most once per command id.
            if (!l.contains(listener)) {
                l.add(listener);
            }
        }
    }

    public void removeSceneEndListener(int cmdId, IOnSceneEnd listener) {
        synchronized (listeners) {
            List<IOnSceneEnd> l = listeners.get(cmdId);
            if (l != null) {
                // An emptied list stays in the map.
                l.remove(listener);
            }
        }
    }

    /**
     * Cancels the running scene with that hash code; its end is not reported.
     */
    public void cancel(int sceneHashCode) {
        Integer netId;
        synchronized (running) {
            netId = running.remove(sceneHashCode);
        }
        // A net id of -1 means the scene is still being sent, so the dispatcher has nothing to
        // cancel yet.
        if (netId != null && netId >= 0) {
            dispatcher.cancel(netId);
        }
    }

    @Override
    public void onSceneEnd(final int errType, final int errCode, final String errMsg, final NetSceneBase scene) {
        synchronized (running) {
            running.remove(scene.hashCode());
        }
        Runnable fanOut = new Runnable() {
            @Override
            public void run() {
                List<IOnSceneEnd> l;
                synchronized (listeners) {
                    // Listeners are looked up when the fan-out runs, so a post to the main thread
                    // sees the registrations of that moment.
                    List<IOnSceneEnd> registered = listeners.get(scene.getNetCmd().getType());
                    // A copy is made under the lock, so listeners may add or remove themselves
                    // while being called.
                    l = registered == null ? new ArrayList<IOnSceneEnd>() : new ArrayList<IOnSceneEnd>(registered);
                }
                Log.d(TAG, "scene end type=%d err=[%d,%d] listeners=%d", scene.getNetCmd().getType(), errType, errCode, l.size());
                for (IOnSceneEnd listener : l) {
                    listener.onSceneEnd(errType, errCode, errMsg, scene);
                }
            }
        };
        // On the main thread listeners are called at once; from other threads the call is posted
        // there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            fanOut.run();
        } else {
            mainHandler.post(fanOut);
        }
    }
}
