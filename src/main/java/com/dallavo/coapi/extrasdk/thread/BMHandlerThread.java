package com.dallavo.coapi.extrasdk.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * A started worker thread with a looper, and helpers to post work to it or to the main thread.
 * The post methods return 0 when the work was queued and -1 when it was not.
 */
public class BMHandlerThread {

    /**
     * Made when the class loads; the main looper exists for the whole life of an app process.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** A job whose doInBackground runs on the worker and whose onPostExecute then runs on the main thread. */
    public interface IWaitWorkThread {
        boolean doInBackground();

        boolean onPostExecute();
    }

    private final HandlerThread mThread;
    private final Handler mWorkerHandler;

    public BMHandlerThread(String name) {
        mThread = new HandlerThread(name);
        mThread.start();
        // HandlerThread.getLooper waits until the thread's looper is ready, so the handler is
        // never built on a null looper.
        mWorkerHandler = new Handler(mThread.getLooper());
    }

    public Looper getLooper() {
        return mThread.getLooper();
    }

    public Handler getWorkerHandler() {
        return mWorkerHandler;
    }

    public int postToWorker(Runnable r) {
        // post returns false when the worker's looper is quitting, which gives -1 here.
        return r != null && mWorkerHandler.post(r) ? 0 : -1;
    }

    public int postToWorkerDelayed(Runnable r, long delayMs) {
        // The delay counts uptime, so time spent in deep sleep does not count toward it.
        return r != null && mWorkerHandler.postDelayed(r, delayMs) ? 0 : -1;
    }

    /** Runs the job ahead of everything queued on the worker. */
    public int postAtFrontOfWorker(final IWaitWorkThread work) {
        if (work == null) {
            return -1;
        }
        // Each front post goes ahead of earlier ones, so several front posts run newest first.
        return mWorkerHandler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                work.doInBackground();
                // onPostExecute is posted once doInBackground returns, whatever it returns.
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        work.onPostExecute();
                    }
                });
            }
        }) ? 0 : -1;
    }

    public static void postToMainThread(Runnable r) {
        MAIN_HANDLER.post(r);
    }
}
