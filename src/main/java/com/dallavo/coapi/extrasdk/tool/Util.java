package com.dallavo.coapi.extrasdk.tool;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.extrasdk.debug.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * General helpers of the SDK: null checks, unsigned 32-bit conversions, clock values, byte
 * order conversions (big-endian, network order), serialization and a few Android helpers.
 */
public final class Util {
    private static final String TAG = "extrasdk.Util";

    /**
     * One shared SecureRandom, which is thread-safe, so geneAESKey needs no locking.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Length of the AES keys made by {@link #geneAESKey()}. */
    private static final int AES_KEY_LENGTH = 16;

    /** Bytes of one AMR-NB frame (header byte included), by frame type 0..15. */
    private static final int[] AMR_FRAME_SIZES = {13, 14, 16, 18, 20, 21, 27, 32, 6, 1, 1, 1, 1, 1, 1, 1};

    private Util() {
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isNullOrNil(String str) {
        // A string of spaces is not nil; only null or length 0 counts.
        return str == null || str.length() <= 0;
    }

    public static boolean isNullOrNil(byte[] data) {
        return data == null || data.length <= 0;
    }

    public static boolean isNullOrNil(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static String nullAsNil(String str) {
        return str == null ? "" : str;
    }

    public static int getByteArrayLengthSafe(byte[] data) {
        return data == null ? 0 : data.length;
    }

    /** The low 32 bits of the value, as a Java int (an unsigned 32-bit field on the wire). */
    public static int longToUInt32(long value) {
        // Only the low 32 bits are kept: 4294967301 gives 5, and 4294967295 gives -1.
        return (int) (value & 0xFFFFFFFFL);
    }

    /** Reads an int as unsigned 32 bits: -1 gives 4294967295. */
    public static long uInt32ToLong(int value) {
        return value & 0xFFFFFFFFL;
    }

    /** Monotonic milliseconds since boot, for measuring intervals. */
    public static long currentTicks() {
        // Unlike currentTimeMillis, this keeps counting in deep sleep and ignores wall-clock
        // changes.
        return SystemClock.elapsedRealtime();
    }

    public static long ticksToNow(long ticks) {
        // ticks must come from currentTicks; the values do not carry over a reboot.
        return currentTicks() - ticks;
    }

    public static long nowMilliSecond() {
        return System.currentTimeMillis();
    }

    public static long nowSecond() {
        // Integer division truncates: 1999 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }

    /** Seconds from the given time (in seconds) to now; negative when the time is in the future. */
    public static long secondsToNow(long seconds) {
        return nowSecond() - seconds;
    }

    /** A fresh random 16-byte AES key. */
    public static byte[] geneAESKey() {
        byte[] key = new byte[AES_KEY_LENGTH];
        RANDOM.nextBytes(key);
        return key;
    }

    /** Escapes a value put between single quotes in SQL: each quote is doubled. */
    public static String escapeSqlValue(String value) {
        // Null becomes an empty string. Only quotes are escaped, so the result must sit between
        // single quotes.
        return nullAsNil(value).replace("'", "''");
    }

    /** Upper-case hex of the bytes, two digits each; null for null or empty input. */
    public static String byteArray2HexString(byte[] data) {
        if (isNullOrNil(data)) {
            return null;
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The mask makes a negative byte print as two digits: -1 gives "FF", not "FFFFFFFF".
            sb.append(String.format(Locale.US, "%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static String intToHexString(int value) {
        // Lower-case with no leading zeros; a negative value prints as 32-bit two's complement, so
        // -1 gives "ffffffff".
        return Integer.toHexString(value);
    }

    /** The raw offset of the default time zone in hours, e.g. "8.00" or "-3.50". */
    public static String getTimeZoneOffset() {
        // The raw offset ignores daylight saving time. The output is fractional hours, so +5:30
        // gives "5.50", where .50 means half an hour, not 50 minutes.
        int minutes = TimeZone.getDefault().getRawOffset() / 60000;
        return String.format(Locale.US, "%.2f", minutes / 60.0);
    }

    /** The raw offset of the default time zone in whole hours (truncated toward zero). */
    public static byte getTimeZoneOffsetV() {
        // Integer division truncates toward zero: +5:30 gives 5 and -3:30 gives -3.
        return (byte) (TimeZone.getDefault().getRawOffset() / 3600000);
    }

    /** Big-endian int from up to the first 4 bytes. */
    public static int byteArrayToInt(byte[] data) {
        int value = 0;
        // Fewer than 4 bytes become the low bytes: {1, 2} gives 0x0102. Bytes after the fourth are
        // ignored.
        for (int i = 0; i < data.length && i < 4; i++) {
            value = (value << 8) | (data[i] & 0xFF);
        }
        return value;
    }

    /** The int as 4 bytes, big-endian. */
    public static byte[] int2ByteArray(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** The short as 2 bytes, big-endian. */
    public static byte[] shortToByteArray(short value) {
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }

    /** Big-endian short from the first 2 bytes, or def when there are fewer. */
    public static short byteArray2Short(byte[] data, short def) {
        if (data == null || data.length < 2) {
            return def;
        }
        // The masks stop sign extension: {0x01, 0xFF} gives 0x01FF, not -1.
        return (short) (((data[0] & 0xFF) << 8) | (data[1] & 0xFF));
    }

    public static int getInt(String str, int def) {
        try {
            // Surrounding whitespace is ignored; text out of int range also gives def.
            return str == null ? def : Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long getLong(String str, long def) {
        try {
            return str == null ? def : Long.parseLong(str.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Formats Unix time in seconds as "yyyy-MM-dd HH:mm:ss" in the local zone. */
    public static String formatUnixTime(long seconds) {
        // Each call makes its own SimpleDateFormat, since one instance is not safe to share across
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(seconds * 1000));
    }

    /** Java serialization of the object; null on failure. */
    public static byte[] object2bytes(Object obj) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            // Closing flushes the object stream's buffer into bos; reading bos before this could
            // give truncated bytes.
            oos.close();
            return bos.toByteArray();
        } catch (Exception e) {
            Log.e(TAG, "object2bytes failed: " + e);
            return null;
        }
    }

    /** Reverse of {@link #object2bytes(Object)}; null on failure. */
    public static Object bytes2object(byte[] data) {
        if (isNullOrNil(data)) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return ois.readObject();
            } finally {
                ois.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "bytes2object failed: " + e);
            return null;
        }
    }

    /**
     * Decodes an image buffer, sub-sampled by a power of two so that it stays at least
     * width x height, with the sample size capped at maxSample. Null when the data is no image.
     */
    public static Bitmap decodeFromBuf(byte[] buf, int width, int height, int maxSample) {
        if (isNullOrNil(buf)) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // This pass only fills outWidth and outHeight. For data that is no image they stay
        // negative, the loop does not run, and the second decode returns null.
        BitmapFactory.decodeByteArray(buf, 0, buf.length, opts);
        int sample = 1;
        // Example: a 4000x3000 image for 1000x700 with maxSample 8 stops at sample 4, giving
        // 1000x750. A maxSample below 2 keeps sample 1.
        while (sample * 2 <= maxSample && opts.outWidth / (sample * 2) >= width
                && opts.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        try {
            return BitmapFactory.decodeByteArray(buf, 0, buf.length, opts);
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "decodeFromBuf out of memory");
            return null;
        }
    }

    public static boolean isSDCardAvail() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The age from birth to now as "years.months", e.g. "3.5"; "0.0" when birth is later. */
    public static String getAgeFillDot(Calendar birth, Calendar now) {
        // Calendar.MONTH is zero-based on both sides, so the difference is still correct.
        int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        // A month counts only once its day is reached: for a birth on the 20th, on the 19th the
        // age is one month less.
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        if (months < 0) {
            months = 0;
        }
        // 41 months gives "3.5". The part after the dot is months, not a decimal fraction, so
        // "3.11" is later than "3.5".
        return (months / 12) + "." + (months % 12);
    }

    /** The file path behind a content Uri, or null when the provider has none. */
    public static String getRealPathFromUri(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = COApplicationContext.getContext().getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider lacks the column; that is logged
                // and gives null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            Log.e(TAG, "getRealPathFromUri failed: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /** Opens the system installer for the apk at path. */
    public static void installPack(String path, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        // NEW_TASK lets a context that is not an activity start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "installPack failed: " + e);
        }
    }

    /** True when a process of this application runs in the foreground. */
    public static boolean isTopApplication(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procs = am == null ? null : am.getRunningAppProcesses();
        if (procs == null) {
            return false;
        }
        String pkg = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo p : procs) {
            // Secondary processes are named package + ":suffix"; requiring the ":" avoids matching
            // another package that shares the prefix.
            if (p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && (pkg.equals(p.processName) || p.processName.startsWith(pkg + ":"))) {
                return true;
            }
        }
        return false;
    }

    /** The first line of a log file: its creation time. */
    public static String getLogFileInfoDate() {
        return "date: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.US).format(new Date());
    }

    /** The device line of a log file. */
    public static String getBaseInfo() {
        return "device: " + Build.MANUFACTURER + " " + Build.MODEL + ", android: " + Build.VERSION.RELEASE
                + " (sdk " + Build.VERSION.SDK_INT + "), time zone: " + getTimeZoneOffset();
    }

    /**
     * Playing time of AMR-NB data ("#!AMR\n" header, then frames of 20 ms each), in whole
     * seconds rounded up; 0 when the data is no AMR.
     */
    public static int calcAmrDurationBySeconds(byte[] data) {
        final int headLen = 6;
        // Data shorter than the 6-byte header, or not starting with it, gives 0.
        if (isNullOrNil(data) || data.length < headLen || !"#!AMR\n".equals(new String(data, 0, headLen))) {
            return 0;
        }
        long frames = 0;
        for (int pos = headLen; pos < data.length; frames++) {
            // The frame type is bits 3..6 of a frame's first byte, and the table sizes include
            // that byte. A last frame that is cut short is still counted.
            pos += AMR_FRAME_SIZES[(data[pos] >> 3) & 0x0F];
        }
        // Rounds up: 51 frames are 1020 ms and give 2 seconds.
        return (int) ((frames * 20 + 999) / 1000);
    }
}
