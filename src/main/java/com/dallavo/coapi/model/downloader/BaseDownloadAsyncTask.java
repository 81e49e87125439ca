/*
 * Base download task that tells an optional listener, once the background work has ended, whatever
 * the result.
 */
package com.dallavo.coapi.model.downloader;

import android.os.AsyncTask;

public abstract class BaseDownloadAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public interface AsyncTaskListener {
        void onTaskEnd();
    }

    protected AsyncTaskListener mListener = null;

    public BaseDownloadAsyncTask(AsyncTaskListener listener) {
        mListener = listener;
    }

    /**
     * Subclasses overriding this must call super, or the listener never hears.
     */
    @Override
    protected void onPostExecute(Result aBoolean) {
        if (mListener != null) {
            mListener.onTaskEnd();
        }
    }
}
