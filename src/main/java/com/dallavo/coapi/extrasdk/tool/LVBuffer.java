package com.dallavo.coapi.extrasdk.tool;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Packs values into one blob and reads them back in the same order: '{', then each value
 * (a string as its 4-byte UTF-8 length and bytes, a null string as length 0; a long as 8 bytes,
 * big-endian), then '}'.
 */
public class LVBuffer {
    private static final byte BEGIN = 0x7B;
    private static final byte END = 0x7D;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    private ByteBuffer mParse;
    private ByteArrayOutputStream mBytes;
    private DataOutputStream mBuild;

    /**
     * Returns 0, -1 for a blob too short, or -2 for a blob without its begin and end marks.
     */
    public int initParse(byte[] data) {
        if (data == null || data.length < 2) {
            return -1;
        }
        if (data[0] != BEGIN || data[data.length - 1] != END) {
            return -2;
        }
        // The limit leaves out the end mark, so hasRemaining turns false exactly when all values
        // are read.
        mParse = ByteBuffer.wrap(data, 0, data.length - 1);
        // Skips the begin mark.
        mParse.position(1);
        return 0;
    }

    /**
     * True when every value of the blob has been read.
     */
    public boolean checkGetFinish() {
        // initParse must have returned 0 before this or any getter is called.
        return !mParse.hasRemaining();
    }

    public String getString() {
        // The length comes from the blob; one longer than the remaining bytes throws
        // BufferUnderflowException.
        byte[] bytes = new byte[mParse.getInt()];
        mParse.get(bytes);
        return new String(bytes, UTF8);
    }

    public long getLong() {
        return mParse.getLong();
    }

    public int initBuild() {
        mBytes = new ByteArrayOutputStream();
        mBuild = new DataOutputStream(mBytes);
        mBytes.write(BEGIN);
        return 0;
    }

    public int putString(String value) throws IOException {
        // A null string is written as length 0 and so reads back as an empty string.
        byte[] bytes = value == null ? new byte[0] : value.getBytes(UTF8);
        mBuild.writeInt(bytes.length);
        mBuild.write(bytes);
        return 0;
    }

    public int putLong(long value) throws IOException {
        mBuild.writeLong(value);
        return 0;
    }

    public byte[] buildFinish() throws IOException {
        // The flush comes before the end mark so that every value precedes it in mBytes.
        mBuild.flush();
        mBytes.write(END);
        return mBytes.toByteArray();
    }
}
