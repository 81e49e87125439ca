/*
 * Downloads a URL into a local file on the shared work thread and reports the outcome through an
 * optional callback. start() checks the download info first and, on the first missing piece,
 * reports an error and returns without downloading. Otherwise download() posts a two-step task to
 * the worker. doInBackground streams the HTTP response into the file and records success in a
 * flag. onPostExecute turns that flag into either onDownloadFinish or onDownloaError.
 */
package com.dallavo.coapi.model.image;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.thread.BMHandlerThread;
import com.dallavo.coapi.extrasdk.tool.GprsSetting;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class ImageDownloader {
    private static final String TAG = "model.image.ImageDownloader";
    private ImageDownLoadInfo downLoadInfo;
    private IImageDownload callback;

    public ImageDownloader(IImageDownload aCallback, ImageDownLoadInfo aInfo) {
        callback = aCallback;
        downLoadInfo = aInfo;
    }

    /**
     * Checks run in order: null info, then empty url, then empty file path. Each failure is
     * logged, reported once through onDownloaError when a callback is set, and stops before any
     * network work.
     */
    public void start() {
        if (null == downLoadInfo) {
            Log.e(TAG, "download info is null");
            if (null != callback) {
                callback.onDownloaError("download info is null");
            }
            return;
        }
        if (Util.isNullOrNil(downLoadInfo.url)) {
            Log.e(TAG, "download info url is null");
            if (null != callback) {
                callback.onDownloaError("download info url is null");
            }
            return;
        }
        if (Util.isNullOrNil(downLoadInfo.filepath)) {
            Log.e(TAG, "download info file path is null");
            if (null != callback) {
                callback.onDownloaError("download info file path is null");
            }
            return;
        }

        download();
    }

    private void download() {
        CoCore.getWorkThread().postAtFrontOfWorker(new BMHandlerThread.IWaitWorkThread() {

            // Shared by both steps of the posted task; it stays false unless every statement in
            // the try block completes, so any exception ends in the error callback.
            private boolean result = false;

            @Override
            public boolean onPostExecute() {
                if (null != callback) {
                    if (result) {
                        callback.onDownloadFinish(downLoadInfo.filepath);
                    } else {
                        callback.onDownloaError("downlaod failed");
                    }
                }
                return false;
            }

            @Override
            public boolean doInBackground() {
                OutputStream output = null;
                HttpURLConnection connection = null;
                InputStream input = null;
                try {
                    connection = GprsSetting.genHttpConnection(downLoadInfo.url);
                    input = connection.getInputStream();
                    // Copies in 1024-byte chunks until read returns -1; a 2500-byte body is
                    // written as 1024, 1024 and 452 bytes.
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    // The file is opened without append, so an existing file at this path is
                    // truncated and replaced by the downloaded bytes.
                    output = new FileOutputStream(downLoadInfo.filepath, false);
                    while ((len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // Set only after the streams were flushed and closed, so a failure while
                    // closing still counts as a failed download.
                    result = true;
                    Log.d(TAG , "download finish. filePath = " + downLoadInfo.filepath + ", serverUrl = " + downLoadInfo.url);
                } catch (Exception e) {
                } finally {
                    // Runs on success and failure alike: the connection is disconnected and both
                    // streams are closed, with any IOException from closing only printed.
                    if (null != connection) {
                        connection.disconnect();
                    }

                    if (null != input) {
                        try {
                            input.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }

                    if (null != output) {
                        try {
                            output.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Both fields are overwritten by the constructor, so they can still be null; start() rejects
     * null or empty values through Util.isNullOrNil.
     */
    public static class ImageDownLoadInfo {
        public String url = "";
        public String filepath = "";

        public ImageDownLoadInfo(String aUrl, String aFilePath) {
            this.url = aUrl;
            this.filepath = aFilePath;
        }
    }

    /**
     * A call to start() leads to one of these two methods, either directly from a failed check or
     * from the posted task.
     */
    public interface IImageDownload {
        void onDownloadFinish(String aFilepath);
        void onDownloaError(String aMessage);
    }
}
