package com.dallavo.coapi.innernetwork.network;

import java.nio.ByteBuffer;

/**
 * Frames the protobuf of a LAN request or reply: a 4-byte error code (0 in requests) and a
 * 4-byte body length, both big-endian, then the body.
 */
public final class InnerPacketManager {
    private static final int HEAD_LEN = 8;

    private InnerPacketManager() {
    }

    public static class InnerPacket {
        public int errcode;
        public byte[] protobuf;
    }

    public static byte[] pack(byte[] protobuf) {
        if (protobuf == null) {
            return null;
        }
        // A 5-byte body gives 13 bytes: 00 00 00 00, then 00 00 00 05, then the body.
        return ByteBuffer.allocate(HEAD_LEN + protobuf.length).putInt(0).putInt(protobuf.length).put(protobuf).array();
    }

    /** The packet, or null when data is shorter than its header says. */
    public static InnerPacket unpack(byte[] data) {
        // The 8-byte header must be there before any int is read.
        if (data == null || data.length < HEAD_LEN) {
            return null;
        }
        ByteBuffer bb = ByteBuffer.wrap(data);
        InnerPacket p = new InnerPacket();
        p.errcode = bb.getInt();
        int len = bb.getInt();
        // A negative length, or one longer than the bytes after the header, is rejected. Bytes
        // after the body are ignored.
        if (len < 0 || len > bb.remaining()) {
            return null;
        }
        p.protobuf = new byte[len];
        bb.get(p.protobuf);
        return p;
    }
}
