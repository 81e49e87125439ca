/*
 * Prefixes each record with its length as a two-byte big-endian short. On read, it returns exactly
 * that many bytes after the prefix and ignores any trailing bytes.
 */
package com.dallavo.coapi.extrasdk.debug.logparser;

import java.nio.ByteBuffer;

public class LengthHeadLogParser implements ILogParser {

    private ByteBuffer byteBuffer;

    @Override
    public byte[] buildBuff(byte[] b) {
        final short len = (short) b.length;
        // For example, a 5-byte input gives 7 bytes: 0x00, 0x05, then the payload.
        byteBuffer = ByteBuffer.allocate(len + 2);
        byteBuffer.putShort(len);
        byteBuffer.put(b);
        int position = byteBuffer.position();
        byte[] bufBuilded = new byte[position];
        System.arraycopy(byteBuffer.array(), 0, bufBuilded, 0, position);
        return bufBuilded;
    }

    @Override
    public byte[] parseBuff(byte[] b) {
        byteBuffer = ByteBuffer.wrap(b);
        byteBuffer.position(0);
        final short len = byteBuffer.getShort();
        if (len == 0) {
            return new byte[0];
        }
        byte[] bufParsed = new byte[len];
        byteBuffer.get(bufParsed, 0, len);
        return bufParsed;
    }

}
