package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.Locale;

/**
 * Image loading with Glide, and the sizes of the cache groups shown on the clear-cache screen.
 */
public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    private GlideUtils() {
    }

    public static GlideUtils getGlideUtils() {
        return INSTANCE;
    }

    /**
     * Loads the image (URL or file path) into the view.
     */
    public static void loadGlide(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads the image into the view, showing the drawable while it loads and when it fails.
     */
    public static void loadGlide(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Size of the downloaded-image cache, e.g. "1.25MB".
     */
    public String getCacheSize(Context context) {
        return format(CacheUtil.size(CacheUtil.imageCacheDirs(context)));
    }

    public String getPhotoCacheSize(Context context) {
        return format(CacheUtil.size(CacheUtil.locationPhotoDirs()));
    }

    public String getPhotoSmallCacheSize(Context context) {
        return format(CacheUtil.size(CacheUtil.locationPhotoSmallDirs()));
    }

    public String getVedioCacheSize(Context context) {
        return format(CacheUtil.size(CacheUtil.vedioDirs()));
    }

    public String getVedio2CacheSize(Context context) {
        return format(CacheUtil.size(CacheUtil.vedio2Dirs()));
    }

    private static String format(long bytes) {
        return String.format(Locale.US, "%.2fMB", bytes / 1024d / 1024d);
    }
}
