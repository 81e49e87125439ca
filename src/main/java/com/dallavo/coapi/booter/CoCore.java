package com.dallavo.coapi.booter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallavo.coapi.autogen.events.UnReadCountChangeChattingEvent;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.platformtools.SyncTask;
import com.dallavo.coapi.extrasdk.signalslot.IEvent;
import com.dallavo.coapi.extrasdk.signalslot.IEventPool;
import com.dallavo.coapi.extrasdk.signalslot.IListener;
import com.dallavo.coapi.extrasdk.thread.BMHandlerThread;
import com.dallavo.coapi.model.oplog.OpLogService;
import com.dallavo.coapi.modelbase.NetSceneQueue;
import com.dallavo.coapi.netscene.AIVoiceNetWorkService;
import com.dallavo.coapi.network.BMDispatcher;
import com.dallavo.coapi.network.INetworkAvailable;
import com.dallavo.coapi.network.NetService;
import com.dallavo.coapi.network.NetworkEvent;
import com.dallavo.coapi.network.RecPushManager;
import com.dallavo.coapi.network.connpool.IConnPoolMoniter;
import com.dallavo.coapi.storage.AccountStorage;
import com.dallavo.coapi.storage.UINManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK's core in this process: the dispatcher with its links, the scene queue, the account's
 * uin and storage, the worker thread and the network state. It is made on the main thread by
 * CoreServiceHelper.ensureServiceInstance or by the first accessor used, that is after
 * COApiPlatform.init has set the server type the links read, and dropped by
 * CoreServiceHelper.stopServiceInstance. Server pushes go from the dispatcher to RecPushManager.
 */
public final class CoCore {
    private static final String TAG = "booter.CoCore";

    /** How long a thread without the main looper waits for the core to be made there, in ms. */
    private static final long CREATE_WAIT = 10 * 1000;
    /** How long Worker.execSyncTask waits for its task, in ms. */
    private static final long WORK_WAIT = 10 * 1000;

    private static CoCore core;

    private final BMHandlerThread workThread = new BMHandlerThread("CoCore.worker");
    private final NetService netService = new NetService();
    private final NetworkEvent networkEvent = new NetworkEvent();
    private final EventPool eventPool = new EventPool();
    private final Worker worker = new Worker();
    private final UnreadCountService unreadCountService = new UnreadCountService();
    private final BMDispatcher dispatcher;
    private final NetSceneQueue netSceneQueue;
    private AccountStorage accountStorage;
    private OpLogService opLogService;
    private AIVoiceNetWorkService voiceNetWorkService;

    /**
     * The uin of the account; setting a valid one opens the account's storage for it.
     */
    private final UINManager uinManager = new UINManager() {
        @Override
        public boolean setUIN(long uin) {
            boolean ok = super.setUIN(uin);
            // Storage is opened only when the base class took the uin and the uin is valid. A
            // rejected uin leaves the storage as it was.
            if (ok && isUINValid(uin)) {
                getAccountStorage().setUIN(uin);
            }
            return ok;
        }
    };

    private final INetworkAvailable networkAvailable = new INetworkAvailable() {
        @Override
        public void setNetworkAvailable(Context context, boolean value, String type, String subType) {
            Log.i(TAG, "network available=%b type=%s/%s", value, type, subType);
            // The flag is set before the event goes out, so listeners that read the NetService see
            // the new state.
            netService.connectivity = value;
            networkEvent.networkChange(value ? NetworkEvent.NETWORK_CONNECTED : NetworkEvent.NETWORK_UNAVAILABLE);
        }
    };

    private CoCore() {
        // The dispatcher's handler is bound to the main looper, whichever thread builds the core.
        dispatcher = new BMDispatcher(new Handler(Looper.getMainLooper()));
        dispatcher.setPushCallBack(RecPushManager.getInstance());
        netSceneQueue = new NetSceneQueue(dispatcher);
    }

    /**
     * The core, made now when there is none; it is made on the main thread, which other threads
     * ask and wait for.
     */
    static CoCore ensure() {
        synchronized (CoCore.class) {
            if (core != null) {
                return core;
            }
            // Only the main thread makes the core; any other thread goes on below and waits for
            // the main thread to do it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Log.i(TAG, "create core");
                core = new CoCore();
                return core;
            }
        }
        // The class lock is let go before this wait. The task calls ensure on the main thread,
        // which takes that same lock, so waiting while holding it would block both threads.
        CoCore c = new SyncTask<CoCore>(CREATE_WAIT, null) {
            @Override
            protected CoCore run() {
                // This runs on the main looper, so ensure takes its main-thread branch there and
                // makes the core, or returns one another caller already made.
                return ensure();
            }
        }.exec(new Handler(Looper.getMainLooper()));
        // A null result means no core came back from the main thread within CREATE_WAIT (10 s).
        // Callers get an exception, never a null core.
        if (c == null) {
            throw new IllegalStateException("the main thread did not make the core");
        }
        return c;
    }

    /**
     * Drops the core: its links are closed and its worker thread ends.
     */
    static synchronized void release() {
        if (core == null) {
            return;
        }
        Log.i(TAG, "release core");
        core.dispatcher.reset();
        // Quitting the looper ends the worker thread, so tasks still queued on its handler do not
        // run.
        core.workThread.getLooper().quit();
        core = null;
    }

    public static NetSceneQueue getNetSceneQueue() {
        return ensure().netSceneQueue;
    }

    public static UINManager getUinManager() {
        return ensure().uinManager;
    }

    public static AccountStorage getAccountStorage() {
        CoCore c = ensure();
        // Lazy fields lock on the core rather than the class, so they never hold up ensure or
        // release.
        synchronized (c) {
            if (c.accountStorage == null) {
                c.accountStorage = new AccountStorage();
            }
            return c.accountStorage;
        }
    }

    public static BMHandlerThread getWorkThread() {
        return ensure().workThread;
    }

    public static NetService getNetService() {
        return ensure().netService;
    }

    public static NetworkEvent getNetworkEvent() {
        return ensure().networkEvent;
    }

    public static INetworkAvailable getNetworkAvailable() {
        return ensure().networkAvailable;
    }

    /**
     * The monitor set on the NetService, or null.
     */
    public static IConnPoolMoniter getWatchDogMoniter() {
        return ensure().netService.getNetworkMoniter();
    }

    public static IEventPool getEventPool() {
        return ensure().eventPool;
    }

    public static OpLogService getOpLogService() {
        CoCore c = ensure();
        synchronized (c) {
            if (c.opLogService == null) {
                c.opLogService = new OpLogService();
            }
            return c.opLogService;
        }
    }

    public static AIVoiceNetWorkService getVoiceNetWorkService() {
        CoCore c = ensure();
        synchronized (c) {
            if (c.voiceNetWorkService == null) {
                c.voiceNetWorkService = new AIVoiceNetWorkService();
            }
            return c.voiceNetWorkService;
        }
    }

    public static UnreadCountService getUnreadCountServiceChatting() {
        return ensure().unreadCountService;
    }

    public static Worker getWorker() {
        return ensure().worker;
    }

    /**
     * Runs tasks on the work thread.
     */
    public static final class Worker {
        /**
         * Runs the task on the work thread and waits for it to end (at most WORK_WAIT ms).
         */
        public void execSyncTask(final Runnable task) {
            new SyncTask<Object>(WORK_WAIT, null) {
                @Override
                protected Object run() {
                    task.run();
                    return null;
                }
            }.exec(getWorkThread().getWorkerHandler());
        }
    }

    /**
     * The unread count of the chat.
     */
    public static final class UnreadCountService {
        /**
         * Tells the listeners of UnReadCountChangeChattingEvent that the count went back to zero.
         */
        public void resetUnreadCount() {
            // Listeners run on the calling thread before this returns.
            getEventPool().publish(new UnReadCountChangeChattingEvent());
        }
    }

    /**
     * Events by id to their listeners, the higher priority first. An ordered event stops at the
     * first listener that returns true; the event's own callback runs after the listeners.
     */
    private static final class EventPool implements IEventPool {
        private final Map<String, List<IListener>> listeners = new HashMap<String, List<IListener>>();

        @Override
        public boolean publish(IEvent event) {
            List<IListener> l;
            // Listeners are copied under the lock and called outside it. A listener may then add
            // or remove listeners without changing this loop or blocking other callers.
            synchronized (this) {
                List<IListener> registered = listeners.get(event.getId());
                l = registered == null ? new ArrayList<IListener>() : new ArrayList<IListener>(registered);
            }
            for (IListener listener : l) {
                // Only an ordered event stops at the first listener that returns true. Other
                // events reach every listener.
                if (listener.callback(event) && event.getOrder()) {
                    break;
                }
            }
            // The event's own callback runs even when no listener is registered.
            if (event.callback != null) {
                event.callback.run();
            }
            // True when any listener was registered, whether or not one returned true.
            return !l.isEmpty();
        }

        @Override
        public void asyncPublish(final IEvent event, Looper notifyOn) {
            // The listeners then run on notifyOn's thread, not on the caller's thread.
            new Handler(notifyOn).post(new Runnable() {
                @Override
                public void run() {
                    publish(event);
                }
            });
        }

        @Override
        public synchronized boolean addListener(String id, IListener listener) {
            List<IListener> l = listeners.get(id);
            if (l == null) {
                l = new ArrayList<IListener>();
                listeners.put(id, l);
            }
            // A listener already in the list, by equals, is not added twice and the call returns
            // false.
            if (l.contains(listener)) {
                return false;
            }
            l.add(listener);
            // The highest priority comes first. The sort is stable, so listeners with equal
            // priority keep the order they were added in.
            Collections.sort(l, new Comparator<IListener>() {
                @Override
                public int compare(IListener a, IListener b) {
                    return b.getPriority() - a.getPriority();
                }
            });
            return true;
        }

        @Override
        public synchronized boolean removeListener(String id, IListener listener) {
            List<IListener> l = listeners.get(id);
            // An emptied list stays in the map, which is why hasListener also checks for an empty
            // list.
            return l != null && l.remove(listener);
        }

        @Override
        public boolean hasListener(IEvent event) {
            return hasListener(event.getId());
        }

        @Override
        public synchronized boolean hasListener(String id) {
            List<IListener> l = listeners.get(id);
            return l != null && !l.isEmpty();
        }

        @Override
        public boolean isContainListener(IEvent event, IListener listener) {
            return isContainListener(event.getId(), listener);
        }

        @Override
        public synchronized boolean isContainListener(String id, IListener listener) {
            List<IListener> l = listeners.get(id);
            return l != null && l.contains(listener);
        }
    }
}
