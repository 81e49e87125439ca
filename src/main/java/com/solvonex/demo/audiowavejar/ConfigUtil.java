/*
 * Computes an 8-bit CRC. It starts at 0xFF and XORs in each byte, then shifts eight times, XORing
 * 0x31 after any shift whose top bit was set (the byte cast drops the 0x100 of POLYNOMIAL). Length
 * 0 returns 0xFF, and a length above data.length throws.
 */
package com.solvonex.demo.audiowavejar;

public class ConfigUtil {

    /*##################################       crc8定义    ##########################*/

    // 定义多项式码，用该数码与余数的首位为1，进行异或运算
    private static final int POLYNOMIAL = 0x131;

    public static byte crc8(byte[] data, int length) {
        byte crc = (byte) 0xff;

        for (int j = 0; j < length; ++j) {
            crc ^= data[j];

            for (byte i = 8; i > 0; --i) {
                if ((crc & 0x80) != 0) {
                    crc = (byte) ((crc << 1) ^ POLYNOMIAL);
                } else {
                    crc = (byte) (crc << 1);
                }
            }
        }

        return crc;
    }
}
