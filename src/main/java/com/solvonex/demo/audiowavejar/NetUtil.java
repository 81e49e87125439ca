/*
 * Static helpers: a null test, the same 8-bit CRC as ConfigUtil.crc8 (start 0xFF, polynomial
 * 0x131), and uppercase hex rendering of byte arrays.
 */
package com.solvonex.demo.audiowavejar;

import android.util.Log;

import java.util.Locale;

public final class NetUtil {

    private static final String TAG = "Dallavo.NetUtil";

    public static boolean isNull(Object obj){
        return obj == null;
    }
    /*##################################       crc8定义    ##########################*/

    // 定义多项式码，用该数码与余数的首位为1，进行异或运算
    private static final int POLYNOMIAL = 0x131;

    /**
     * For {0x00}, the register after each shift is CF, AF, 6F, DE, 8D, 2B, 56 and ends at 0xAC;
     * len 0 returns 0xFF.
     */
    public static byte crc8(byte data[], int len) {
        byte crc = (byte) 0xff;

        for(int j = 0; j < len; ++j) {
            crc ^= data[j];

            for(byte i = 8; i > 0; --i) {
                if((crc & 0x80) != 0) {
                    crc = (byte) ((crc << 1) ^ POLYNOMIAL);
                } else {
                    crc = (byte)(crc << 1);
                }
            }
        }

        return crc;
    }

    public static String byteArray2HexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0)
            return null;

        return byteArray2HexString(bytes, bytes.length);
    }

    /**
     * Each byte is masked to 0..255 and padded to two digits, so {0x05, 0xC3} gives "05C3". A len
     * above bytes.length is clamped with a warning, and a len of 0 or less gives "".
     */
    public static String byteArray2HexString(byte[] bytes, int len) {
        if (bytes == null || bytes.length == 0)
            return null;

        if (bytes.length < len) {
            Log.w(TAG, "data length is shorter then print command length");
            len = bytes.length;
        }

        int i = 0;
        StringBuilder strbuilder = new StringBuilder();

        while (i < len) {
            int val = bytes[i] & 0x000000FF;

            if (val < 16) {
                strbuilder.append("0");
            }
            strbuilder.append(Integer.toHexString(val));
            i++;
        }

        return strbuilder.toString().toUpperCase(Locale.US);
    }
}
