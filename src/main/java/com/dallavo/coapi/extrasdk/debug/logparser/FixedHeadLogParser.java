/*
 * Marks each record with a four-byte head taken from the MD5 digest of a constant string, and
 * checks and strips that head on read. buildBuff outputs the head followed by the payload.
 * parseBuff returns an empty array when the first four bytes differ; otherwise it returns
 * everything after them. The head is computed once and cached in a static field. The byteBuffer
 * field is overwritten by every call and carries nothing between calls.
 */
package com.dallavo.coapi.extrasdk.debug.logparser;

import com.dallavo.coapi.extrasdk.algorithm.MD5;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FixedHeadLogParser implements ILogParser {

    public static final String FIXEDSTR = "bm.bemetoy.log.fixedhead";

    private ByteBuffer byteBuffer;

    @Override
    public byte[] buildBuff(byte[] b) {
        final byte[] fixedBytes = getFixedBytes();
        byteBuffer = ByteBuffer.allocate(b.length + fixedBytes.length);
        byteBuffer.put(fixedBytes);
        byteBuffer.put(b);
        // The position equals the total bytes written; for example, 4 + 10 = 14 for a ten-byte
        // payload.
        final int position = byteBuffer.position();
        byte[] bufBuilded = new byte[position];
        System.arraycopy(byteBuffer.array(), 0, bufBuilded, 0, position);
        return bufBuilded;
    }

    @Override
    public byte[] parseBuff(byte[] b) {
        byteBuffer = ByteBuffer.wrap(b);
        byteBuffer.position(0);
        byte[] head = new byte[getFixedBytes().length];
        byteBuffer.get(head, 0, getFixedBytes().length);
        if (!Arrays.equals(head, getFixedBytes())) {
            return new byte[0];
        }
        byte[] bufParsed = new byte[byteBuffer.limit() - byteBuffer.position()];
        byteBuffer.get(bufParsed);
        return bufParsed;
    }

    private static byte[] FIXEDBYTES;

    public byte[] getFixedBytes() {
        if (FIXEDBYTES == null) {
            byte[] fixedBytes = MD5.getRawDigest(FIXEDSTR.getBytes());
            byte[] b = new byte[4];
            for (int i = 0; i < b.length; i++) {
                b[i] = fixedBytes[i];
            }
            FIXEDBYTES = b;
        }
        return FIXEDBYTES;
    }

}
