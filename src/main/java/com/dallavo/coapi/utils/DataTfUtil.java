package com.dallavo.coapi.utils;

/**
 * Conversions between device data-point values and their bytes (big-endian).
 */
public final class DataTfUtil {

    private DataTfUtil() {
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** The int of the first 4 bytes (fewer bytes: as a shorter big-endian number). */
    public static int bytesToInt(byte[] data) {
        int value = 0;
        for (int i = 0; i < data.length && i < 4; i++) {
            value = (value << 8) | (data[i] & 0xFF);
        }
        return value;
    }

    /** One byte: 1 for true, 0 for false. */
    public static byte[] Boolean2ByteArray(boolean value) {
        return new byte[]{(byte) (value ? 1 : 0)};
    }

    public static boolean ByteArray2Boolean(byte[] data) {
        return data != null && data.length > 0 && data[0] != 0;
    }

    /** The IEEE 754 bits of the float, big-endian. */
    public static byte[] Float2ByteArray(float value) {
        return intToBytes(Float.floatToIntBits(value));
    }

    public static float ByteArray2Float(byte[] data) {
        return Float.intBitsToFloat(bytesToInt(data));
    }
}
