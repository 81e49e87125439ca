/*
 * AES-CBC encrypts or decrypts whole buffers through a native helper, using one 16-byte key that
 * is built once from an MD5 digest string and cached in a static field.
 */
package com.dallavo.coapi.extrasdk.debug.logparser;

import com.dallavo.coapi.extrasdk.tool.MD5;
import com.dallavo.coapi.jni.Java2CCrypt;

public class CryptLogParser implements ILogParser {

    /**
     * Only the characters after the first sixteen of the digest string are kept.
     */
    public static final String CRYPTKEY = MD5.getMessageDigest("bm.bemetoy.cryptkey.2.4.0".getBytes()).substring(16);

    @Override
    public byte[] buildBuff(byte[] b) {
        return Java2CCrypt.aesCbcEncrypt(getCryptKey(), b);
    }

    @Override
    public byte[] parseBuff(byte[] b) {
        return Java2CCrypt.aesCbcDecrypt(getCryptKey(), b);
    }

    private static byte[] CRYPTKEYBYTES;

    public static byte[] getCryptKey() {
        if (CRYPTKEYBYTES == null) {
            byte[] key = new byte[16];
            char[] cs = CRYPTKEY.toCharArray();
            for (int i = 0; i < cs.length; i++) {
                // Each char is narrowed to its low byte, and the key array is always 16 bytes
                // long.
                key[i] = (byte) cs[i];
            }
            CRYPTKEYBYTES = key;
        }
        return CRYPTKEYBYTES;
    }

}
