/*
 * Static helpers that load images from URIs and reshape bitmaps. getImage decodes the image behind
 * a URI and, for content URIs only, rotates it by the orientation that getOrientation reads from
 * the media store. getRealFilePath maps a URI to a file path the same way. The bitmap helpers crop
 * to rounded corners, scale, or encode to PNG bytes, and each can recycle its input when asked.
 * narrowImage chains decoding, getScaleBitmap and a JPEG save to shrink an oversized image file
 * into the account image folder.
 */
package com.dallavo.coapi.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.provider.MediaStore;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.BitmapUtil;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageProcessingUtil {
    private static final String TAG = ImageProcessingUtil.class.getName();

    public static Bitmap getImage(Uri imageUri) {
        Bitmap result = null;

        if (Util.isNull(imageUri)) {
            Log.e(TAG, "image uri is empty");
            return null;
        }

        ContentResolver resolver = COApplicationContext.getContext().getContentResolver();
        {
            try {
                // try to decode the file
                result = BitmapFactory.decodeStream(resolver.openInputStream(imageUri));

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                result = null;
            }
        }

        if (Util.isNull(result)) {
            Log.e(TAG, "no iimage bitmap");
            return null;
        }

        int degree = 0;
        {
            // Orientation is only looked up for content URIs; file and scheme-less URIs keep
            // degree 0 and are never rotated.
            String orientation = ContentResolver.SCHEME_CONTENT.equals(imageUri.getScheme()) ? getOrientation(COApplicationContext.getContext(), imageUri) : null;
            Log.d(TAG, "rotate degree = %s", orientation);
            // The column text must be a whole number; a value such as "90" gives degree 90, while
            // non-numeric text makes parseInt throw out of this method.
            degree = Util.isNullOrNil(orientation) ? 0 : Integer.parseInt(orientation);
            if (0 != degree) {
                Matrix matrix = new Matrix();
                int width = result.getWidth();
                int height = result.getHeight();
                matrix.setRotate((float)degree);

                // Rotating by 90 or 270 swaps the dimensions, so a 400x300 source comes back
                // 300x400; the last argument turns on filtering for smoother pixels.
                result = Bitmap.createBitmap(result, 0, 0, width, height, matrix, true);
            }
        }

        return result;
    }

    public static String getRealFilePath(Context context, Uri imageUri) {
        String imageFilePath = null;

        Log.d(TAG, "getRealFilePath");
        if (Util.isNull(context) || Util.isNull(imageUri)) {
            Log.e(TAG, "input error");
            return null;
        }

        String scheme = imageUri.getScheme();

        Log.d(TAG, "scheme = %s", scheme);
        // URIs without a scheme and file URIs already carry the path; content URIs are resolved
        // through the DATA column, and any other scheme returns null.
        if (scheme == null) {
            imageFilePath = imageUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            imageFilePath = imageUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the first row is used; the cursor is closed whether or not a row or the column
            // was found.
            Cursor cursor = context.getContentResolver().query(imageUri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    Log.d(TAG, "index = %d", index);
                    if (index > -1) {
                        imageFilePath = cursor.getString(index);
                    }
                }
                cursor.close();
            } else {
                Log.d(TAG, "cursor is null");
            }
        }

        return imageFilePath;
    }

    /**
     * getImage calls this only for content URIs, where it returns the ORIENTATION column text of
     * the first row, or null when the query yields no cursor, no row or no such column.
     */
    public static String getOrientation(Context context, Uri imageUri){
        String imageOrientation = null;

        Log.d(TAG, "getOrientation");
        if (Util.isNull(context) || Util.isNull(imageUri)) {
            Log.e(TAG, "input error");
            return null;
        }

        String scheme = imageUri.getScheme();

        Log.d(TAG, "scheme = %s", scheme);
        if (scheme == null) {
            imageOrientation = imageUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            imageOrientation = imageUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(imageUri, new String[] { MediaStore.Images.ImageColumns.ORIENTATION }, null, null, null);
            if (null != cursor) {

                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);
                    Log.d(TAG, "index = %d", index);
                    if (index > -1) {
                        imageOrientation = cursor.getString(index);
                    }
                }
                cursor.close();
            } else {
                Log.d(TAG, "cursor is null");
            }
        }

        return imageOrientation;
    }

    // round the corners
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float ratio, int outbmpw, int outbmph, boolean isRecycle) {
        // The source must be at least as large as the output and ratio positive, otherwise null is
        // returned and nothing is recycled.
        if (Util.isNull(bitmap) || bitmap.isRecycled() || bitmap.getWidth() < outbmpw || bitmap.getHeight() < outbmph || 0 >= ratio) {
            Log.e(TAG, "input params error");
            return null;
        }

        Bitmap output = Bitmap.createBitmap(outbmpw, outbmph, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, outbmpw, outbmph);
        final RectF rectF = new RectF(rect);
        // Corner radii are the output size divided by ratio; e.g. a 200x100 output with ratio 10
        // gives radii of 20 and 10 pixels.
        final float x = outbmpw / ratio;
        final float y = outbmph / ratio;

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, x, y, paint);
        // SRC_IN keeps source pixels only where the rounded rectangle was painted, so the corners
        // outside it stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Using the same rect for source and destination copies the top-left output-sized region
        // unscaled, so a larger source is cropped rather than shrunk.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        if (isRecycle) {
            bitmap.recycle();
        }

        return output;
    }

    // scale bitmap
    public static Bitmap getScaleBitmap(Bitmap bitmap, int outbmpw, int outbmph, boolean isRecycle) {
        if (Util.isNull(bitmap) || bitmap.isRecycled() || 0 >= outbmpw || 0 >= outbmph) {
            Log.e(TAG, "input params error");
            return null;
        }

        // Width and height are set independently, so the aspect ratio is not preserved.
        Bitmap output = Bitmap.createScaledBitmap(bitmap, outbmpw, outbmph, true);
        if (isRecycle) {
            bitmap.recycle();
        }

        return output;
    }

    public static byte[] bitmapToBytes(Bitmap bitmap, boolean isRecycle) {
        if (Util.isNull(bitmap)) {
            Log.e(TAG, "bitmap is null");
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // PNG is lossless, so the quality value has no effect; on failure null is returned and the
        // input is not recycled.
        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)) {
            Log.d(TAG, "bitmap compress error");
            return null;
        }

        // Recycling happens only after compression has read the pixels.
        if (isRecycle) {
            bitmap.recycle();
        }

        byte[] output = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return output;
    }

    public static String narrowImage(String srcImage, int width, int height){
        try {
            Bitmap bitmap = BitmapUtil.decodeStream(new FileInputStream(srcImage));
            if(null == bitmap){
                Log.e(TAG, "BitmapUtil.decodeStream error");
                return null;
            }

            // The timestamp in the name gives each call a separate output file.
            String accImagePath = CoCore.getAccountStorage().getAccImagePath() + System.currentTimeMillis() + "_head640x640.jpg";
            Log.d(TAG, "src width = " + bitmap.getWidth() + ", height = " + bitmap.getHeight() + ", dst width = " + width + ", height = " + height);
            // Scaling happens when either side is too large, and the result is exactly width x
            // height; otherwise the original path is returned untouched.
            if(bitmap.getWidth() > width || bitmap.getHeight() > height){
                bitmap = ImageProcessingUtil.getScaleBitmap(bitmap, width, height, true);
                if(null == bitmap){
                    Log.e(TAG, "ImageProcessingUtil.getScaleBitmap error");
                    // Scale or save failures fall back to the source path, so callers get a usable
                    // image path in those cases.
                    return srcImage;
                }
                try {
                    BitmapUtil.saveBitmapToImage(bitmap, 90, Bitmap.CompressFormat.JPEG, accImagePath, true);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(TAG, "BitmapUtil.saveBitmapToImage error. message = " + e.getMessage());
                    return srcImage;
                }
            } else {
                return srcImage;
            }

            return accImagePath;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e(TAG, "BitmapUtil.decodeStream error. message = " + e.getMessage());
        }

        // Reached only when the source file cannot be opened.
        return null;
    }
}
