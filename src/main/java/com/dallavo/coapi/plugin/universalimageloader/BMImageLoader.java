/*
 * Sets up the Universal Image Loader singleton with disk cache limits, and offers helpers that
 * each build a fresh DisplayImageOptions and hand the request to that singleton. Every helper
 * caches on disk and decodes as RGB_565, and it only varies memory caching, placeholder images and
 * where the result goes (an ImageView, a view background or a listener). init has to run before
 * any other method, because all of them call ImageLoader.getInstance(). pause and resume stop and
 * restart the loader's work, for example while a list is scrolling.
 */
package com.dallavo.coapi.plugin.universalimageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片显示类
 *
 */
public class BMImageLoader {

    public static void init(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // The disk cache is capped by file count here and by total bytes on the next call.
        config.diskCacheFileCount(5000);
        // 50MB
        config.diskCacheSize(52428800);
        ImageLoaderConfiguration builder = config.build();
        ImageLoader.getInstance().init(builder);
    }

    /**
     * 图片缓存不到内存，只缓存到sd卡上
     *
     * @param url
     * @param imageView
     * @param loadingResId
     * @param failResId
     */
    public static void displayImageWithCache(String url, ImageView imageView, int loadingResId,
                                             int failResId) {
        // A null or empty url or a null view returns before any request is made, so no placeholder
        // is shown either and the view keeps whatever it displayed before.
        if (Util.isNullOrNil(url) || imageView == null) {
            return;
        }
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Memory caching is off here, so each display decodes again from the disk copy; this saves
        // heap but costs time on repeat views.
        builder.cacheInMemory(false);
        builder.cacheOnDisk(true);
        // 0 or a negative value means no placeholder, since 0 is never a valid resource ID.
        if (loadingResId > 0)
            builder.showImageOnLoading(loadingResId);
        if (failResId > 0)
            builder.showImageOnFail(failResId);
        // RGB_565 uses 2 bytes per pixel instead of 4 and drops transparency, so images with alpha
        // lose their transparent areas.
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        ImageLoader.getInstance().displayImage(url, imageView, builder.build());

    }

    /**
     * 内存和sd卡都进行缓存
     *
     * @param url
     * @param imageView
     * @param loadingResId
     * @param failResId
     */
    public static void displayImageWithMemoryCache(String url, ImageView imageView,
                                                   int loadingResId, int failResId) {
        if (Util.isNullOrNil(url) || imageView == null) {
            return;
        }
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        if (loadingResId > 0)
            builder.showImageOnLoading(loadingResId);
        if (failResId > 0)
            builder.showImageOnFail(failResId);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        ImageLoader.getInstance().displayImage(url, imageView, builder.build());

    }

    /**
     * Same options as the overload above, and the listener receives the library's start, complete,
     * fail and cancel callbacks.
     */
    public static void displayImageWithMemoryCache(String url, ImageView imageView,
                                                   int loadingResId, int failResId, ImageLoadingListener listener) {
        if (Util.isNullOrNil(url) || imageView == null) {
            return;
        }
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        if (loadingResId > 0)
            builder.showImageOnLoading(loadingResId);
        if (failResId > 0)
            builder.showImageOnFail(failResId);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        ImageLoader.getInstance().displayImage(url, imageView, builder.build(), listener);

    }

    /**
     * Loads the bitmap without binding it to an ImageView, then uses it as targetView's
     * background, which lets any kind of View take the image.
     */
    public static void loadImage(String url, View targetView, int loadingResId, int failResId) {
        if ((Util.isNullOrNil(url)) || targetView == null) {
            return;
        }
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        if (loadingResId > 0)
            builder.showImageOnLoading(loadingResId);
        if (failResId > 0)
            builder.showImageOnFail(failResId);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        ImageLoader.getInstance().loadImage(url, builder.build(),
                new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        // 图片加载完成后设为目标View的背景
                        if (loadedImage != null) {

                            targetView.setBackgroundDrawable(new BitmapDrawable(loadedImage));
                        }
                    }
                }

        );

    }

    /**
     * Sets no placeholders because no view is involved; the bitmap reaches the caller only through
     * the listener.
     */
    public static void loadImage(String url, ImageLoadingListener listener) {

        if ((Util.isNullOrNil(url))) {
            // 地址为空直接返回
            return;
        } else {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
            builder.cacheInMemory(true);
            builder.cacheOnDisk(true);
            builder.bitmapConfig(Bitmap.Config.RGB_565);
            ImageLoader.getInstance().loadImage(url, builder.build(), listener);
        }
    }

    /**
     * Resumes the tasks held back by pause(); the two calls are meant to be used as a pair.
     */
    public static void resume() {
        ImageLoader.getInstance().resume();
    }

    public static void pause() {
        ImageLoader.getInstance().pause();
    }

}
