package com.dallavo.coapi.model.downloader;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.algorithm.MD5;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.storage.AccountStorage;

/**
 * Handles download-complete broadcasts from the system DownloadManager. It verifies and may
 * install a finished file, or removes the task when it failed.
 */
public class ApkDownloaderReceiver extends BroadcastReceiver {
    private final static String TAG = ApkDownloaderReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            Log.e(TAG, "intent or context is null");
            return;
        }

        // -1 is the fallback when the extra is absent, so it also stands for "no id".
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (downloadId == -1) {
            Log.e(TAG, "error download id");
            return;
        }

        // Get shared preferences
        SharedPreferences sp = COApplicationContext.getContext().getSharedPreferences(
                AccountStorage.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        // Processing stops here when the global config preferences cannot be opened.
        if (Util.isNull(sp)) {
            Log.e(TAG, "query download task : getSharedPreferences failed, sp is null");
            return;
        }
        queryDownloadStatus(downloadId, sp);
    }

    /**This function is for checking the download status of download manager
     *
     * @param downloadId a long data to identify the downloading resource
     * @param sp the sharedpreferences instance
     */
    private void queryDownloadStatus(long downloadId, SharedPreferences sp) {
        // Get download manager
        DownloadManager downloadManager = (DownloadManager) COApplicationContext.getContext()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        if (Util.isNull(downloadManager)) {
            Log.e(TAG, "can not get DownloadManager");
            return ;
        }

        // Get the download task by download id
        DownloadManager.Query uppercaseDescribeDownloads = new DownloadManager.Query()
                .setFilterById(downloadId);
        // The query filters by one id, so the cursor holds at most one row.
        Cursor cursor = downloadManager.query(uppercaseDescribeDownloads);
        if (cursor == null) {
            Log.e(TAG, "query local download task failed");
            return ;
        }

        // Get download task status
        if(cursor.moveToFirst()) {
            // If the column is missing, -1 stays and matches no case of the switch below, so
            // nothing is done.
            int status = -1;
            int statusColum = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            if (statusColum != -1) {
                status = cursor.getInt(statusColum);
            }
            String localUri = null;
            int uriColum = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
            if (uriColum != -1) {
                localUri = cursor.getString(uriColum);
                // With no local path there is nothing to verify, so the task is dropped from
                // DownloadManager before returning.
                if (Util.isNullOrNil(localUri)) {
                    Log.e(TAG, "localUri is null");
                    downloadManager.remove(downloadId);
                    cursor.close();
                    return ;
                }
            }
            int reasonColum = -1;
            int reason = -1;
            reasonColum = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
            if (reasonColum != -1) {
                reason = cursor.getInt(reasonColum);
            }

            // The cursor is closed once every column is read; only the copied values are used
            // after this.
            cursor.close();

            // An already existing file counts as a finished download
            if(reason == DownloadManager.ERROR_FILE_ALREADY_EXISTS) {
                status = DownloadManager.STATUS_SUCCESSFUL;
            }

            Log.i(TAG, "query status = %d, reason = %d, local uri = %s", status, reason, localUri);

            // Get download task info by download id
            ResourceDownloadInfoStorage.ResourceDownloadInfo info = ResourceDownloadInfoStorage.getInfoByDownloadId(downloadId);

            // Only successful and failed are handled; pending, running and paused tasks fall
            // through with no action.
            switch(status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    Log.d(TAG, "resource download successfully");
                    boolean ok = handleDownloadSuccessfully(localUri, downloadId, sp);
                    if (ok) {
                        Log.d(TAG, "handle resource successfully");
                    } else {
                        Log.e(TAG, "handle resource error. remove it");
                        // Removing a DownloadManager task also deletes its downloaded file, so a
                        // file that fails verification is not kept.
                        downloadManager.remove(downloadId);
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    Log.i(TAG, "STATUS_FAILED, just remove the download task");
                    downloadManager.remove(downloadId);

                    //The download task is failed, update the status in the sharepreferences
                    if (!Util.isNull(info)) {
                        info.mStatus = 5;
                        boolean updateok = ResourceDownloadInfoStorage.updateInfo(info);
                        if (!updateok) {
                            Log.e(TAG, "update resource info error. resource url = %s", info.mResourceUrl);
                        }
                        Log.d(TAG, "downloadId = " + info.mDownloadId + ", autoRun = "
                                + info.mAutoRunAfterDownloadCompleted + ", resName = " + info.mResourceUrl + ", storeName = "
                                + info.mStoreFileName + ", status = " + info.mStatus);
                    } else {
                        Log.e(TAG, "resource info not found");
                    }
                    break;
            }
        }
    }

    /**This function is for handling the download successful process
     *
     * @param filePath a string to identify the path of the downloaded resource
     * @param downloadId a long data to identify the downloading resource
     * @param sp the sharedpreferences instance
     */
    private boolean handleDownloadSuccessfully(String filePath, long downloadId, SharedPreferences sp) {
        // Get real file name
        String realFileName = null;
        if (filePath.startsWith(CONTENT)) {
            Uri uri = Uri.parse(filePath);
            realFileName = Util.getRealPathFromUri(uri);
        } else if (filePath.startsWith(FILE)) {
            // strip the "file://" prefix
            realFileName = filePath.substring(7);
        }

        // Get resource download info from shared preference
        ResourceDownloadInfoStorage.ResourceDownloadInfo info = ResourceDownloadInfoStorage.getInfoByDownloadId(downloadId);
        if (Util.isNull(info)) {
            Log.e(TAG, "resource info not found");
            return false;
        }
        // These fields go to storage only through updateInfo below, which runs after the path and
        // MD5 checks pass.
        info.mStatus = 4;
        info.mStoreFileName = realFileName;

        // Check real filename
        if (Util.isNullOrNil(realFileName)) {
            Log.e(TAG, "realFileName is null");
            return false;
        }

        Log.d(TAG, "real file name = %s", realFileName);

        // Check md5
        boolean md5Ok = checkResourceMD5(info.mStoreFileName, info.mResMD5);
        if (!md5Ok) {
            Log.e(TAG, "md5 of the resource is not equal to expected. resource url = " + info.mResourceUrl
                    + ", download path = " + info.mStoreFileName + ", expected md5 = " + info.mResMD5);
            // Always false here; the caller then removes the download task and its file.
            return md5Ok;
        }

        // Update resource download info
        boolean updateOk = ResourceDownloadInfoStorage.updateInfo(info);
        // An update failure is only logged; cleanup and install still go ahead.
        if (!updateOk) {
            Log.e(TAG, "update resource info error. resource url = %s", info.mResourceUrl);
        }

        Log.d(TAG, "downloadId = " + info.mDownloadId + ", autoRun = "
                + info.mAutoRunAfterDownloadCompleted + ", resName = " + info.mResourceUrl + ", storeName = "
                + info.mStoreFileName + ", status = " + info.mStatus);

        // Delete the other old resource info from shared preference
        ResourceDownloadInfoStorage.deleteAllExcept(info.mResourceUrl);

        // Install apk directly
        if (info.mAutoRunAfterDownloadCompleted) {
            Log.i(TAG, "download finished, install the apk : %s", info.mResourceUrl);
            Util.installPack(info.mStoreFileName, COApplicationContext.getContext());
        }

        return true;
    }

    /**this function is for checking the MD5 of downloading resource
     *
     * @param resName a string to identify the resource provide by user
     * @param md5 a string to identify the md5 of the resource provided by user
     * @return a bool value whether it is successfully md5 check
     */
    private boolean checkResourceMD5(String resName, String md5) {
        // A missing path or missing expected hash counts as a mismatch.
        if (Util.isNullOrNil(resName) || Util.isNullOrNil(md5)) {
            Log.d(TAG, "error input. resName = " + resName + ", md5 = " + md5);
            return false;
        }

        String realMD5 = MD5.getMD5(resName);
        return (!Util.isNullOrNil(realMD5)) && realMD5.equals(md5);
    }

    /**
     * Schemes are matched with startsWith on the raw local URI string.
     */
    private static final String CONTENT = "content:";
    private static final String FILE = "file:";
}
