package com.dallavo.coapi.extrasdk.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap decoding and saving.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    public static Bitmap decodeByteArray(byte[] data) {
        // Null or empty data gives null, so BitmapFactory is never asked to decode zero bytes.
        return Util.isNullOrNil(data) ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** Decodes the stream and closes it; null if it holds no image. */
    public static Bitmap decodeStream(InputStream in) {
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            // The stream is closed even when decoding throws.
            try {
                // A failure to close is ignored so it cannot replace the decoded result.
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Compresses the bitmap into the file at path; recycles it afterwards when recycle is set. */
    public static void saveBitmapToImage(Bitmap bitmap, int quality, Bitmap.CompressFormat format,
                                         String path, boolean recycle) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            // compress reports failure by returning false rather than throwing, so it is turned
            // into an IOException here.
            if (!bitmap.compress(format, quality, out)) {
                throw new IOException("compress failed: " + path);
            }
            out.flush();
        } finally {
            // The stream is closed and, with recycle set, the bitmap recycled even after a
            // failure; the bitmap must not be used again once this throws.
            out.close();
            if (recycle) {
                bitmap.recycle();
            }
        }
    }
}
