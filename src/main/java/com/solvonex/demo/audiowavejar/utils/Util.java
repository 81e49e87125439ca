/*
 * Static helpers that check strings, byte arrays and objects for null or emptiness, read the
 * default time zone's raw UTC offset in whole hours, and render byte arrays as uppercase hex; the
 * one-argument hex method delegates to the length-limited one.
 */
package com.solvonex.demo.audiowavejar.utils;

import android.util.Log;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class Util {
    private static final String TAG = "dxt.Util";

    public static boolean isNullOrNil(String str) {
        return (str == null) || (str.length() <= 0);
    }

    public static boolean isNullOrNil(byte[] data) {
        return (data == null) || (data.length <= 0);
    }

    public static byte getTimeZoneOffsetV() {
        TimeZone timeZone = TimeZone.getDefault();
        // The raw offset excludes daylight saving, and the conversion truncates toward zero, so
        // +5:30 (19,800,000 ms) yields 5.
        return (byte) TimeUnit.HOURS.convert(timeZone.getRawOffset(), TimeUnit.MILLISECONDS);
    }

    //data转化成16进制格式的String
    public static String byteArray2HexString(byte[] data) {
        if ((data == null) || (data.length == 0))
            return null;
        return byteArray2HexString(data, data.length);
    }

    //data转化成16进制格式的String，长度为len
    public static String byteArray2HexString(byte[] data, int len) {
        // Null or empty input yields null rather than an empty string, whatever len is.
        if ((data == null) || (data.length == 0))
            return null;
        int printLength = len;
        // A len beyond the array is clamped, so 3 bytes with len 10 print 6 hex digits; a len of
        // zero or less gives an empty string.
        if (data.length < printLength) {
            Log.w("dxt.Util", "data length is shorter then print command length");
            printLength = data.length;
        }
        StringBuilder builder = new StringBuilder();
        for (int index = 0; ; index++) {
            if (index >= printLength)
                return builder.toString().toUpperCase(Locale.US);
            // Masking maps negative bytes into 0–255, so -1 becomes 255 and prints as "FF".
            int value = Byte.valueOf(data[index]).intValue() & 0xFF;
            // Padding keeps every byte at two digits, so 10 prints as "0A" rather than "A".
            if (value < 16)
                builder.append("0");
            builder.append(Integer.toHexString(value));
        }
    }

    public static boolean isNull(Object obj) {
        return obj == null ? true : false;
    }
}
