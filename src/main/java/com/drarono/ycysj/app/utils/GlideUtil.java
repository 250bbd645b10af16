/*
 * Wraps Glide with static helpers that load a URL into an ImageView using one of four preset
 * RequestOptions, plus a blocking download that returns the cached file path. Each display helper
 * passes its context to Glide.with, so the request follows that context's lifecycle. All presets
 * center-crop and differ in placeholder and error drawables, memory-cache skipping, animation and
 * disk caching.
 */
package com.drarono.ycysj.app.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * <p>描述：Glide图片加载封装类</p>
 */
public class GlideUtil {

    //默认加载（居中裁剪）
    public static void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(GlideUtil.gildeOptionsNoAnimation()).into(imageView);
    }

    public static void displayImageError(Context context, String url, ImageView imageView, int placeholderDrawable, int errorDrawable) {
        Glide.with(context).load(url).apply(GlideUtil.gildeOptions(placeholderDrawable, errorDrawable)).into(imageView);
    }

    public static void displayImageErrorAnimation(Context context, String url, ImageView imageView, int placeholderDrawable, int errorDrawable) {
        Glide.with(context).load(url).apply(GlideUtil.gildeOptionsAnimation(placeholderDrawable, errorDrawable)).into(imageView);
    }

    /**
     * Uses the preset that skips the memory cache, so each display decodes again from the disk
     * cache.
     */
    public static void displayImageCache(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(GlideUtil.gildeOptionsNoAnimationYesCache()).into(imageView);
    }

    /**
     * Default preset: memory and disk caching both on, and no transition animation.
     */
    public static RequestOptions gildeOptionsNoAnimation() {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(false)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return options;
    }

    /**
     * Disk caching is off, so every load not held in memory fetches the URL again; fallback shows
     * the error drawable when the URL is null.
     */
    public static RequestOptions gildeOptions(int placeholderDrawable, int errorDrawable) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .skipMemoryCache(false)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .fallback(errorDrawable);
        return options;
    }

    public static RequestOptions gildeOptionsNoAnimationYesCache() {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(true)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        return options;
    }

    /**
     * Like gildeOptions but keeps animation, skips the memory cache and caches everything on disk.
     */
    public static RequestOptions gildeOptionsAnimation(int placeholderDrawable, int errorDrawable) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderDrawable)
                .error(errorDrawable)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fallback(errorDrawable);
        return options;
    }


    /**
     * Returns the absolute path of Glide's cached copy of the URL, or null when the download fails
     * or the thread is interrupted.
     */
    public static String getImagePath(String url, Activity activity) {
        // 阻塞等待下载完成, 不能在主线程调用
        String imagePath = null;
        FutureTarget<File> future = Glide.with(activity)
                .load(url)
                .downloadOnly(500, 500);
        try {
            File cacheFile = future.get();
            imagePath = cacheFile.getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            // Restores the interrupt flag that catching InterruptedException cleared, so callers
            // further up still see the interruption.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            e.printStackTrace();
        }

        return imagePath;
    }
}
