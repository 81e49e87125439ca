package com.dallavo.coapi.extrasdk.confignetwork;

public class ConfigUtil {
    private static final int POLYNOMIAL = 0x131;

    /**
     * 按指定位数循环CRC8
     */
    public static byte crc8(final byte[] base, int digits) {

        int crc = 0xff;
        // The loop index is an int, so it covers any digit count.
        for (int i = 0; i < digits; i++) {
            crc ^= base[i];
            for (byte j = 8; j > 0; j--) {
                if ((crc & 0x80) != 0) {
                    // The byte cast keeps crc within eight bits after the shift, at the cost of
                    // sign extension on the next pass.
                    crc = (byte) ((crc << 1) ^ POLYNOMIAL);
                } else {
                    crc = crc << 1;
                }
            }
        }

        return (byte) crc;
    }
}
