package com.dallavo.coapi.model.voice;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads an AMR voice file; the file stays open until {@link #destoryOperator()}.
 */
public class AmrFileOperator implements IFileOperator {
    private static final String TAG = "AmrFileOperator";

    private final String mPath;
    private RandomAccessFile mFile;

    public AmrFileOperator(String path) {
        mPath = path;
    }

    @Override
    public ReadRes read(int offset, int len) {
        ReadRes res = new ReadRes();
        // On any error newOffset stays at offset, so the caller can retry from the same place.
        res.newOffset = offset;
        if (offset < 0 || len < 0) {
            res.ret = -1;
            return res;
        }
        try {
            if (mFile == null) {
                // The file is opened on the first read, and opened again after destoryOperator().
                mFile = new RandomAccessFile(mPath, "r");
            }
            // buf is always len bytes long; only the first bufLen bytes are valid.
            res.buf = new byte[len];
            mFile.seek(offset);
            int n = mFile.read(res.buf, 0, len);
            // At end of file read() returns -1. It becomes 0 here, so an unchanged newOffset with
            // bufLen 0 marks the end.
            res.bufLen = Math.max(n, 0);
            res.newOffset = offset + res.bufLen;
        } catch (IOException e) {
            Log.e(TAG, "read %s failed: %s", mPath, e.getMessage());
            res.ret = -1;
        }
        return res;
    }

    @Override
    public void destoryOperator() {
        if (mFile != null) {
            try {
                mFile.close();
            } catch (IOException ignored) {
            }
            mFile = null;
        }
    }
}
