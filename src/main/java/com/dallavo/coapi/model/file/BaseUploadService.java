/*
 * Queues files of one type for upload and drives them one at a time, packet by packet.
 * addUploadAndRun, cancelUpload and onUploadPartResult each post their work to CoCore's work
 * thread, so the map, the current reader and both flags are changed there. Callbacks are posted to
 * the main thread, which also sets each FileInfo's field_state. A subclass sends each packet from
 * mUploadingFileReader in uploadNextPacket, and the chain only moves on when onUploadPartResult is
 * called with that packet's result. A zero/zero result leads to the next packet, completion or a
 * pending cancel; any other result fails the file and starts the next one.
 */
package com.dallavo.coapi.model.file;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.thread.BMHandlerThread;

import java.util.HashMap;

abstract public class BaseUploadService {
    private static final String TAG = BaseUploadService.class.getName();

    /**
     * Only FileInfo objects whose field_type equals this value are accepted.
     */
    protected int mFileType = FileInfo.FileType.TYPE_UNKNOWN;
    /**
     * Maps each queued file to its callback, and the current file stays here until
     * setNextUploadingFileReader removes it. FileInfo does not override equals or hashCode, so
     * keys match by object identity, and re-adding the same object replaces its callback.
     */
    protected HashMap<FileInfo, UploadCallback> mFileInfoMap;
    /**
     * True while a file is in progress, so a second add does not start a parallel upload chain.
     */
    protected boolean mIsRunning;
    protected FileDataReader mUploadingFileReader;
    /**
     * Set when the current file is cancelled. It is acted on at that file's next successful packet
     * result, not at once.
     */
    protected boolean mIsInterrupt;

    public interface UploadCallback {
        // post to main thread
        void onPreUpload(FileInfo info);
        // post to main thread
        void onUploadResult(FileInfo info, boolean isSuccess);
        // post to main thread
        void onCancel(FileInfo info);

    }

    protected BaseUploadService(int fileType) {
        mFileType = fileType;
        mFileInfoMap = new HashMap<FileInfo, UploadCallback>();
        mIsRunning = false;
        mUploadingFileReader = null;
        mIsInterrupt = false;
    }

    protected abstract void init();

    /**
     * Returns false when the packet cannot be sent. startUploadNextPacket then reports that as a
     * failure.
     */
    protected abstract boolean uploadNextPacket();

    /**
     * Called only on the interrupt path, before the cancel callback is posted.
     */
    protected abstract void cancelUploadImpl();

    /**
     * The null and type checks happen on the caller's thread; queueing happens later on the
     * worker. Returns true when postToWorker returns 0.
     */
    public boolean addUploadAndRun(final FileInfo info, final UploadCallback callback) {
        if(info == null) {
            Log.e(TAG, "file info is null");
            return false;
        }

        if(info.field_type != mFileType) {
            Log.e(TAG, "error input type = " + info.field_type + ", needed type = " + mFileType);
            return false;
        }

        return CoCore.getWorkThread().postToWorker(new Runnable() {
            @Override
            public void run() {
                // reset upload state first then
                info.field_state = FileInfo.UploadState.STATE_UNSTART;
                mFileInfoMap.put(info, callback);
                // If an upload is already in progress, this file waits in the map until
                // setNextUploadingFileReader picks it.
                if(!mIsRunning) {
                    mIsRunning = true;
                    Log.d(TAG, "start new upload file. filename = " + info.field_fileName);
                    startNextUploadingFile();
                }
            }
        }) == 0;
    }

    public void cancelUpload(final FileInfo info) {
        if(info == null) {
            Log.d(TAG, "file info is null");
            return;
        }

        CoCore.getWorkThread().postToWorker(new Runnable() {
            @Override
            public void run() {
                // the target info is uploading, need to interrupt current uploading and replace
                //  it with the first node of the hashmap
                if(mUploadingFileReader != null && mUploadingFileReader.getFileInfo() == info) {
                    mIsInterrupt = true;
                } else {
                    //remove infoimmediately
                    UploadCallback callback = mFileInfoMap.remove(info);
                    doOnCancelCallback(callback, info);
                }

            }
        });
    }

    public void onUploadPartResult(final int errType, final int errCode) {
        CoCore.getWorkThread().postToWorker(new Runnable() {
            @Override
            public void run() {
                FileInfo fileInfo = null;
                if(mUploadingFileReader != null) {
                    fileInfo = mUploadingFileReader.getFileInfo();
                }

                UploadCallback callback = null;
                if(fileInfo != null) {
                    callback = mFileInfoMap.get(fileInfo);
                }

                // Success requires both values to be zero.
                if((errType == 0) && (errCode == 0)) {
                    // upload success
                    if(mUploadingFileReader == null) {
                        Log.d(TAG, "UploadingFileReader is null");
                        startNextUploadingFile();
                    } else {
                        // End of file is tested before the interrupt flag, so a cancel that
                        // arrives during the last packet still ends in a success callback.
                        if(mUploadingFileReader.isEOF()) {
                            Log.d(TAG, "upload file successfull. filetype = " + mFileType + ", filename = " + ((fileInfo != null) ? fileInfo.field_fileName : "null") + ", offset = " +
                                    ((fileInfo != null) ? fileInfo.field_offset : -1) + ", total len = " +mUploadingFileReader.totalLength());
                            doOnUploadResultCallback(callback, fileInfo, true);
                            startNextUploadingFile();
                        } else if(mIsInterrupt) {
                            mIsInterrupt = false;
                            cancelUploadImpl();
                            Log.d(TAG, "interrupt upload file. filename = " + ((fileInfo != null) ? fileInfo.field_fileName : "null"));
                            doOnCancelCallback(callback, fileInfo);
                            startNextUploadingFile();
                        } else {
                            startUploadNextPacket();
                        }
                    }
                } else {
                    Log.d(TAG, "upload file fail. filetype = " + mFileType +", filename = " + ((fileInfo != null) ? fileInfo.field_fileName : "null") + ", offset = " +
                            ((fileInfo != null) ? fileInfo.field_offset : -1) + ", total len = " + ((mUploadingFileReader != null) ? mUploadingFileReader.totalLength() : -1));
                    doOnUploadResultCallback(callback, fileInfo, false);
                    startNextUploadingFile();
                }
            }
        });
    }

    /**
     * field_state is set to UPLOADING only after onPreUpload returns, on the main thread.
     */
    private void doOnPreUploadCallback(final UploadCallback callback, final FileInfo fileInfo) {
        if(callback == null) {
            return;
        }

        BMHandlerThread.postToMainThread(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "do onPreUpload callback");
                callback.onPreUpload(fileInfo);
                if (fileInfo != null) {
                    fileInfo.field_state = FileInfo.UploadState.STATE_UPLOADING;
                }
            }
        });
    }

    private void doOnCancelCallback(final UploadCallback callback, final FileInfo fileInfo) {
        if(callback == null) {
            return;
        }

        BMHandlerThread.postToMainThread(new Runnable() {
            @Override
            public void run() {
                if(fileInfo != null) {
                    fileInfo.field_state = FileInfo.UploadState.STATE_CANCEL;
                }
                Log.d(TAG, "do onCancel callback");
                callback.onCancel(fileInfo);
            }
        });
    }

    private void doOnUploadResultCallback(final UploadCallback callback, final FileInfo fileInfo, final boolean isSuccess) {
        if(callback == null) {
            return;
        }
        BMHandlerThread.postToMainThread(new Runnable() {
            @Override
            public void run() {
                if(fileInfo != null) {
                    if(isSuccess) {
                        fileInfo.field_state = FileInfo.UploadState.STATE_COMPLETE;
                    } else {
                        fileInfo.field_state = FileInfo.UploadState.STATE_FAIL;
                    }
                }
                Log.d(TAG, "do onUploadResult callback");
                callback.onUploadResult(fileInfo, isSuccess);
            }
        });
    }

    private void startNextUploadingFile() {
        if(setNextUploadingFileReader()) {
            startUploadNextPacket();
        }
    }

    private void startUploadNextPacket() {
        if(!uploadNextPacket()) {
            // report the packet as failed to upload
            onUploadPartResult(3 , -1);
        }
    }


    /**
     * Drops the finished or cancelled file, closes its reader, clears the interrupt flag and then
     * opens the next file. Returns false and clears mIsRunning when nothing is left.
     */
    private boolean setNextUploadingFileReader() {
        //first to remove the info of the current uploading file
        if(mUploadingFileReader != null) {
            FileInfo fileInfo = mUploadingFileReader.getFileInfo();
            if(fileInfo != null) {
                Log.d(TAG, "remove file = " + fileInfo.field_fileName);
                mFileInfoMap.remove(fileInfo);
            }
        }

        //close current uploading file stream
        closeUploadingFileReader();
        mIsInterrupt = false;

        if(mFileInfoMap.size() > 0) {
            //get the first node of the hashmap
            mIsRunning = true;
            // Takes the first key in HashMap iteration order, which is not the order in which
            // files were added.
            FileInfo nextUploadingInfo  = mFileInfoMap.keySet().iterator().next();
            // pre callback
            doOnPreUploadCallback(mFileInfoMap.get(nextUploadingInfo), nextUploadingInfo);

            // Throws IllegalArgumentException if the file name is empty; that info is then
            // failed and removed from the map.
            try {
                mUploadingFileReader = new FileDataReader(nextUploadingInfo);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "create file reader fail. " + e.getMessage());
                doOnUploadResultCallback(mFileInfoMap.remove(nextUploadingInfo), nextUploadingInfo, false);
                // Each consecutive entry that cannot be opened adds one level of recursion until a
                // reader is created or the map is empty.
                return setNextUploadingFileReader();
            }
            Log.d(TAG, "create new file reader. filename = " + ((nextUploadingInfo != null) ? nextUploadingInfo.field_fileName : "null"));

            return true;
        } else {
            mIsRunning= false;
            Log.d(TAG, "no more file for uploading");
            return false;
        }
    }

    private void closeUploadingFileReader() {
        if(mUploadingFileReader != null) {
            mUploadingFileReader.close();
            mUploadingFileReader = null;
        }
    }
}
