package com.dallavo.coapi.extrasdk.tool;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * zlib (RFC 1950) compression of packet bodies.
 */
public final class ZlibUtil {
    private static final String TAG = "extrasdk.ZlibUtil";

    private ZlibUtil() {
    }

    public static byte[] compress(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        // Initial capacity is only a size guess; the stream grows as needed, so an empty input
        // still works.
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length / 2 + 16);
        byte[] buf = new byte[1024];
        while (!deflater.finished()) {
            // With finish() already called, each deflate() fills buf with 0 to 1024 bytes, and the
            // loop stops once the zlib trailer has been written.
            out.write(buf, 0, deflater.deflate(buf));
        }
        // Frees the native zlib state, which garbage collection alone would release late.
        deflater.end();
        return out.toByteArray();
    }

    /** The inflated data, or null if it is no valid zlib stream. */
    public static byte[] decompress(byte[] data) {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2 + 16);
        byte[] buf = new byte[1024];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                // A zero-byte inflate that needs more input means the stream stopped before its
                // end. A zero-byte inflate that needs a dictionary can never go on, since none is
                // given. Without this check either case would loop forever.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    Log.e(TAG, "decompress: truncated data");
                    return null;
                }
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (DataFormatException e) {
            Log.e(TAG, "decompress failed: " + e.getMessage());
            return null;
        } finally {
            // Runs on every exit, including both null returns.
            inflater.end();
        }
    }
}
