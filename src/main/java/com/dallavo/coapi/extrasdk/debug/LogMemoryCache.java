/*
 * Enum singleton that gathers log bytes in a 10240-byte in-memory buffer owned by a dedicated
 * handler thread. write2Memory splits input into pieces of at most 10240 bytes and posts each one
 * as a MemoryLogTask. The task appends its piece on the log thread, first handing the buffered
 * bytes to write2File when the piece would not fit. flush builds a FileLogTask from the buffered
 * bytes and runs it on the calling thread.
 */
package com.dallavo.coapi.extrasdk.debug;

import com.dallavo.coapi.extrasdk.debug.filewriter.IFileWriter;
import com.dallavo.coapi.extrasdk.thread.BMHandlerThread;

import java.nio.ByteBuffer;

public enum LogMemoryCache implements IMemoryWriter, IFileWriter {
    instance;

    public static final int LENGTH_ALLOC_SIZE = 10240;

    private BMHandlerThread mLogThread;

    private ByteBuffer byteBuffer = ByteBuffer.allocate(LENGTH_ALLOC_SIZE);

    private LogMemoryCache() {
        init();
    }

    private void init() {
        mLogThread = new BMHandlerThread("log thread");
    }

    public BMHandlerThread getLogThread() {
        return mLogThread;
    }

    @Override
    public void write2File(byte[] data) {
        FileLogTask task = new FileLogTask(data);
        mLogThread.postToWorker(task);
    }

    @Override
    public void write2Memory(final byte[] bytes) {
        LogSafeRunner.safeRun(new Runnable() {
            @Override
            public void run() {
                byte[] remaining = bytes;
                // For example, 25000 bytes are posted as 10240, 10240 and 4520, in that order, so
                // the log thread appends them in sequence.
                while (remaining.length > LENGTH_ALLOC_SIZE) {
                    byte[] temp = new byte[LENGTH_ALLOC_SIZE];
                    byte[] tempRemaining = new byte[remaining.length
                            - LENGTH_ALLOC_SIZE];
                    System.arraycopy(remaining, 0, temp, 0, LENGTH_ALLOC_SIZE);
                    System.arraycopy(remaining, LENGTH_ALLOC_SIZE,
                            tempRemaining, 0, tempRemaining.length);
                    write2Memory(temp);
                    remaining = tempRemaining;
                }

                MemoryLogTask task = new MemoryLogTask(remaining);
                mLogThread.postToWorker(task);
            }
        });
    }

    private class MemoryLogTask implements Runnable {
        private byte[] mBytes;
        public MemoryLogTask(byte[] bytes) {
            mBytes = bytes;
        }

        @Override
        public void run() {
            LogSafeRunner.safeRun(new Runnable() {
                @Override
                public void run() {
                    // isOverFlow counts an exact fit as overflow. A 10240-byte piece going into an
                    // empty buffer first hands an empty array to write2File and then fills the
                    // buffer completely, so the next piece of any size triggers a write to file.
                    if (!isOverFlow(mBytes.length)) {
                        byteBuffer.put(mBytes);
                    } else {
                        write2File(getBytesInBuffer());
                        byteBuffer.clear();
                        byteBuffer.put(mBytes);
                    }
                }
            });
        }
    }

    private boolean isOverFlow(int length) {
        return byteBuffer.limit() - byteBuffer.position() <= length;
    }

    private byte[] getBytesInBuffer() {
        // Copies only the bytes up to position, from the start; the buffer is not cleared here.
        byte[] temp = new byte[byteBuffer.position()];
        System.arraycopy(byteBuffer.array(), 0, temp, 0, temp.length);
        return temp;
    }

    public void flush() {
        FileLogTask logTask = new FileLogTask(getBytesInBuffer());
        logTask.run();
    }

    private class FileLogTask implements Runnable {
        private byte[] mBytes;
        public FileLogTask(byte[] bytes) {
            mBytes = bytes;
        }

        @Override
        public void run() {
        }
    }
}
