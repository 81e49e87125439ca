/*
 * Downloads one URL into a temporary file under the account's other-files path, then copies it to
 * the requested local path. doInBackground uses only the constructor's fields, reading 1024-byte
 * chunks and reporting running totals to the DownloadListener on the worker thread. onPostExecute
 * reports success or failure, then lets the base class tell the AsyncTaskListener that the task
 * ended.
 */
package com.dallavo.coapi.model.downloader;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.FileOperation;
import com.dallavo.coapi.extrasdk.tool.FilePathGenerator;
import com.dallavo.coapi.extrasdk.tool.GprsSetting;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class FileDownloadAsyncTask extends BaseDownloadAsyncTask<String, Integer, Boolean> {
    private final static String TAG = FileDownloadAsyncTask.class.getName();

    private String mUrl;
    private String mLocalPath;
    /**
     * Replaced in the constructor; this first value only lasts until the constructor body runs.
     */
    private String mTmpFile = FilePathGenerator.genPath(CoCore.getAccountStorage().getAccOtherPath(), null,
            "tmpfile", null, 2);
    private DownloadListener mDownloadListener;

    public FileDownloadAsyncTask(String url, String localStoragePath,
                                 DownloadListener downloadListener, AsyncTaskListener listener) {
        super(listener);
        this.mUrl = url;
        this.mLocalPath = localStoragePath;
        this.mDownloadListener = downloadListener;

        String[] temp = url.split("/");
        String filename = temp[temp.length - 1];

        mTmpFile = FilePathGenerator.genPath(CoCore.getAccountStorage().getAccOtherPath(), null,
                "tmpfile" + "_", filename, 2);
    }

    public interface DownloadListener {
        void onDownloading(String url, int length, int size);
        void onDownloadSucceed(String url, String filePath);
        void onDownloadFailed(String url);
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        if (Util.isNullOrNil(mUrl)) {
            Log.e(TAG, "url should not be null");
            return false;
        }
        if (Util.isNullOrNil(mLocalPath)) {
            Log.e(TAG, "local storage path should not be null");
            return false;
        }
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            conn = GprsSetting.genHttpConnection(mUrl);
            // This is -1 when the server sends no length; it is passed to onDownloading as is.
            int fileLength = conn.getContentLength();
            Log.i(TAG, "downLoad url "+mUrl+" file size is "+fileLength+" byte");

            is = conn.getInputStream();

            byte[] buffer = new byte[1024];
            int length;
            int whole_len = 0;

            // Passing false truncates any leftover temp file instead of appending to it.
            fos = new FileOutputStream(mTmpFile, false);
            while ((length = is.read(buffer)) != -1) {
                fos.write(buffer, 0, length);
                whole_len += length;
                if (mDownloadListener != null) {
                    mDownloadListener.onDownloading(mUrl, whole_len, fileLength);
                }
            }

            fos.flush();
            fos.close();
            is.close();
            // Only a complete stream reaches the destination, since the copy happens after the
            // read loop ends.
            FileOperation.copyFile(mTmpFile, mLocalPath);

            Log.d(TAG, "download finish. filePath = " + mLocalPath + ", serverUrl = " + mUrl);
            return true;
        } catch (Exception e) {
            // Any failure, in the connection, the read or the copy, removes a regular file at the
            // destination path.
            File file = new File(mLocalPath);
            if (file.exists() && file.isFile()) {
                file.delete();
            }
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Runs on every path, after the copy on success.
            FileOperation.deleteFile(mTmpFile);
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        try {
            if (mDownloadListener != null) {
                if (result) {
                    mDownloadListener.onDownloadSucceed(mUrl, mLocalPath);
                } else {
                    mDownloadListener.onDownloadFailed(mUrl);
                }
            }
        } finally {
            // In finally so the base listener hears the end even if a DownloadListener callback
            // throws; DownloaderManager relies on this to free a slot and start the next queued
            // task.
            super.onPostExecute(result);
        }
    }
}
