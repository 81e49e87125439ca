package com.dallavo.coapi.extrasdk.algorithm;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests of byte arrays and files.
 */
public class MD5 {

    protected MD5() {
    }

    /** The raw 16-byte digest, or null if MD5 is not available. */
    public static byte[] getRawDigest(byte[] data) {
        try {
            // A new MessageDigest per call, because one instance must not be shared across
            // threads.
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The digest as 32 lower-case hex characters, or null. */
    public static String getMessageDigest(byte[] data) {
        return toHex(getRawDigest(data));
    }

    /** The digest of the file at path as 32 lower-case hex characters; null if it can't be read. */
    public static String getMD5(String path) {
        InputStream in = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            in = new FileInputStream(path);
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of file; each chunk of up to 8192 bytes is fed in order.
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            return toHex(md.digest());
        } catch (Exception e) {
            return null;
        } finally {
            // in stays null when opening the file failed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static String toHex(byte[] digest) {
        if (digest == null) {
            return null;
        }
        // Two hex characters per byte: a 16-byte digest gives 32.
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // The masks undo sign extension: byte 0xAB is -85, (b >> 4) & 0xF gives 10 and b & 0xF
            // gives 11, so "ab".
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
