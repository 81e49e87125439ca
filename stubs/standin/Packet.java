/*
 * Stand-in for the vendor's cloud server and the speaker devices it commands (neither can be had):
 * the packet layout of the app's network/PacketManager, read and written the same way.
 */
package standin;

import com.dallavo.coapi.autogen.protocal.CcProtocal;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * A packet: a 2-byte big-endian length, a CcProtocal.CommonHeader of that length, then the body,
 * zlib-compressed when compressalogrithm is 1. Replies go out with cryptoalogrithm 0.
 */
final class Packet {

    /** Link-layer error: the request's body cannot be read (RSA or AES, or malformed). */
    static final int ERR_UNREADABLE = -1001;
    /** Link-layer error: the stand-in does not know the command. */
    static final int ERR_UNKNOWN_CMD = -1002;

    final CcProtocal.CommonHeader header;
    /** The plain request bytes, or null when they cannot be read. */
    final byte[] body;

    private Packet(CcProtocal.CommonHeader header, byte[] body) {
        this.header = header;
        this.body = body;
    }

    static Packet read(byte[] data) throws Exception {
        int len = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
        CcProtocal.CommonHeader header = CcProtocal.CommonHeader.parseFrom(Arrays.copyOfRange(data, 2, 2 + len));
        byte[] body = Arrays.copyOfRange(data, 2 + len, data.length);
        if (header.getCryptoalogrithm() != 0 || body.length == 0) {
            return new Packet(header, null);
        }
        return new Packet(header, header.getCompressalogrithm() == 1 ? inflate(body) : body);
    }

    /**
     * A reply packet: the body zlib-compressed, with the link-layer error code (0 = none).
     */
    static byte[] write(int errorCode, int userId, byte[] body) {
        byte[] packed = body.length > 0 ? deflate(body) : body;
        byte[] header = CcProtocal.CommonHeader.newBuilder()
                .setCompressalogrithm(body.length > 0 ? 1 : 0).setCryptoalogrithm(0).setErrorcode(errorCode)
                .setLengthbeforecompress(body.length).setRsapublickeyversion(1).setUserid(userId)
                .build().toByteArray();
        byte[] out = new byte[2 + header.length + packed.length];
        out[0] = (byte) (header.length >>> 8);
        out[1] = (byte) header.length;
        System.arraycopy(header, 0, out, 2, header.length);
        System.arraycopy(packed, 0, out, 2 + header.length, packed.length);
        return out;
    }

    private static byte[] inflate(byte[] data) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && inflater.needsInput()) {
                throw new DataFormatException("truncated");
            }
            out.write(buf, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    private static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            out.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        return out.toByteArray();
    }
}
