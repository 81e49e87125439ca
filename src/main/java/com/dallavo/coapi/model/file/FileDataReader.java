/*
 * Reads a FileInfo's file sequentially through a read-only RandomAccessFile. It treats
 * FileInfo.field_offset as the authoritative read position: each read advances it and each reopen
 * seeks to it. Because the offset lives in the FileInfo, progress carries over to later readers
 * built from the same object. isEOF compares that offset with the file's current length.
 */
package com.dallavo.coapi.model.file;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.FileOperation;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.io.IOException;
import java.io.RandomAccessFile;

public class FileDataReader {

    private final static String TAG = FileDataReader.class.getName();

    private FileInfo mFileInfo;
    private RandomAccessFile mFile;

    public FileDataReader(FileInfo fileInfo) {
        reset(fileInfo);
    }

    /**
     * Throws before closing any old file when the name is null or nil. An open or seek failure is
     * caught, and close() then clears both the file and mFileInfo, leaving read returning -1 and
     * isEOF returning true.
     */
    public void reset(FileInfo fileInfo) {
        if(Util.isNull(fileInfo) || Util.isNullOrNil(fileInfo.field_fileName)) {
            Log.d(TAG, "filename is null or nil");
            throw new IllegalArgumentException("filename is null or nil");
        }

        // first to close old read io if possible
        close();

        mFileInfo = fileInfo;
        try {
            mFile = new RandomAccessFile(mFileInfo.field_fileName, "r");
            if(0 != mFileInfo.field_offset) {
                mFile.seek(mFileInfo.field_offset);
            }
        } catch (Exception e) {
            //big bang: no need to consider about SecurityException
            close();
            e.printStackTrace();
        }
    }

    public void close() {
        Log.enter(TAG);
        if(mFile != null) {
            try {
                mFile.close();
                mFile = null;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                mFile = null;
            }
        }
        // Dropping the FileInfo here means getFileInfo returns null after any close, including one
        // made inside reset.
        mFileInfo = null;
    }

    public int read(byte[] dataBuf, int start, int len) {
        if(mFile == null) {
            return -1;
        }
        try {
            // Resyncs after field_offset is changed from outside. Example: if the offset is set
            // back to 0 after 4096 bytes were read, the next read starts at byte 0.
            if(mFile.getFilePointer() != mFileInfo.field_offset) {
                Log.d(TAG, "file offset which user is set is not equal to file read. call seek function");
                //invalid file point, reset to user defined one
                mFile.seek(mFileInfo.field_offset);
            }
        } catch (IOException e) {
            //big bang : no need to consider about SecurityException IOException
            e.printStackTrace();
        }

        try {
            int readLen = mFile.read(dataBuf, start, len);
            // Only positive reads advance the offset, so the -1 returned at end of file leaves it
            // unchanged.
            if(readLen > 0 && mFileInfo != null) {
                mFileInfo.field_offset += readLen;
            }
            return readLen;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public long totalLength() {
        if(Util.isNull(mFileInfo) || Util.isNullOrNil(mFileInfo.field_fileName)) {
            return 0;
        }
        return FileOperation.readFileLength(mFileInfo.field_fileName);
    }

    public FileInfo getFileInfo() {
        return mFileInfo;
    }

    public long getOffset() {
        return (mFileInfo == null) ? 0 : mFileInfo.field_offset;
    }

    public boolean isEOF() {
        if(Util.isNull(mFileInfo)) {
            return true;
        }

        // The length is looked up anew on every call. Example: offset 1000 with a 1000-byte file
        // gives true.
        return (mFileInfo.field_offset >= totalLength());
    }

    @Override
    public void finalize() {
        close();
        try {
            super.finalize();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
