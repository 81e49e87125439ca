package com.dallavo.coapi.extrasdk.tool;

import com.dallavo.coapi.extrasdk.confignetwork.ConfigUtil;

/**
 * CRC-8 over the first len bytes, the same CRC as the config packets use
 * ({@link ConfigUtil#crc8}), as an unsigned value 0..255.
 */
public final class CRC8 {

    private CRC8() {
    }

    public static int crc8_bytes(byte[] data, int len) {
        // The mask keeps the low 8 bits, so a negative byte result such as -1 reads as 255.
        return ConfigUtil.crc8(data, len) & 0xFF;
    }
}
