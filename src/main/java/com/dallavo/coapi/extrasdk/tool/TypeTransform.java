package com.dallavo.coapi.extrasdk.tool;

/**
 * Byte order conversions.
 */
public final class TypeTransform {

    private TypeTransform() {
    }

    /** The int as 4 bytes, high byte first. */
    public static byte[] intToByteArrayHL(int value) {
        return Util.int2ByteArray(value);
    }
}
