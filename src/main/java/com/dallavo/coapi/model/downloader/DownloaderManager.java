package com.dallavo.coapi.model.downloader;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.ArrayList;

/**
 * A process-wide singleton that limits how many FileDownloadAsyncTasks run at once. Extra tasks
 * wait in order and start as running ones end.
 */
public enum DownloaderManager implements BaseDownloadAsyncTask.AsyncTaskListener {
    INSTANCE;

    private static final String TAG = DownloaderManager.class.getName();

    /**
     * By default one download runs at a time.
     */
    private int mMaxConcurrent = 1;
    private int mConcurrentUsed = 0;
    private ArrayList<DownloadInfo> mDownloadWaitingList;

    /**
     * waiting queue for download task list
     */
    public class DownloadInfo {
        String mUrl;
        String mLocalStoragePath;
        FileDownloadAsyncTask.DownloadListener mDownloadListener;

        public DownloadInfo(String mUrl, String mLocalStoragePath, FileDownloadAsyncTask.DownloadListener mDownloadListener) {
            this.mUrl = mUrl;
            this.mLocalStoragePath = mLocalStoragePath;
            this.mDownloadListener = mDownloadListener;
        }
    }

    DownloaderManager() {
        mDownloadWaitingList = new ArrayList<DownloadInfo>();
    }

    /**
     * set the numbers of download task that run at the same time
     * @param maxConcurrent
     */
    public void setMaxConcurrent(int maxConcurrent) {
        // A non-positive value is still stored; with it every new task waits in the queue and none
        // ever starts.
        if (maxConcurrent <= 0) {
            Log.w(TAG, "max concurrent < 0");
        }
        mMaxConcurrent = maxConcurrent;
    }

    /**
     * Add a download task to a task list manager, maybe can be run directly or put it into the download task waiting queue.
     * @param url resource path on the internet.
     * @param localStoragePath local storage path
     * @param downloadListener downloading callback.
     * @return true means add task successfully. Otherwise, false means add task error.
     */
    public synchronized boolean addDownloadTask(String url,
                                                String localStoragePath,
                                                FileDownloadAsyncTask.DownloadListener downloadListener) {
        boolean param_ok = !Util.isNullOrNil(url) && !Util.isNullOrNil(localStoragePath);
        if (!param_ok) {
            Log.e(TAG, "input parameters error, url = " + url + ", localStoragePath = " + localStoragePath);
            return false;
        }
        // Below the limit the task starts at once. Otherwise it is queued, and ArrayList.add
        // always returns true.
        if (mConcurrentUsed < mMaxConcurrent) {
            return startDownloadTask(url, localStoragePath, downloadListener);
        } else {
            DownloadInfo info = new DownloadInfo(url, localStoragePath, downloadListener);
            return mDownloadWaitingList.add(info);
        }
    }

    /**
     * Get the next download task from waiting queue and start it.
     */
    private void startNextDownloadTask() {
        if (mConcurrentUsed >= mMaxConcurrent) {
            Log.w(TAG, "current used threads is more than expired. skip start next download task");
            return;
        }

        if (mDownloadWaitingList.isEmpty()) {
            return;
        }

        // Oldest waiting task first. If it fails to start it is not requeued.
        DownloadInfo info = mDownloadWaitingList.remove(0);
        startDownloadTask(info.mUrl, info.mLocalStoragePath, info.mDownloadListener);
    }

    /**
     * Start a download task directly.
     * @param url resource path on the internet.
     * @param localStoragePath local storage path
     * @param downloadListener downloading callback.
     * @return true means start download task successfully. Otherwise, false means start error.
     */
    private boolean startDownloadTask(String url,
                                      String localStoragePath,
                                      FileDownloadAsyncTask.DownloadListener downloadListener) {
        boolean started = false;
        Log.d(TAG, "startDownloadTask. url = " + url + ", localStoragePath = " + localStoragePath);
        FileDownloadAsyncTask asyncTask = new FileDownloadAsyncTask(url, localStoragePath, downloadListener, this);
        // Both callers hold this object's lock, and onTaskEnd needs the same lock, so its
        // decrement cannot run before this increment.
        Object obj = asyncTask.execute();
        if (obj != null) {
            started = true;
            mConcurrentUsed++;
        }
        return started;
    }

    /* the following function is from THE AsyncTask Listener, thread safe */
    @Override
    public synchronized void onTaskEnd() {
        // Frees one slot, then fills it from the queue, both under the same lock.
        mConcurrentUsed--;
        startNextDownloadTask();
    }
}
