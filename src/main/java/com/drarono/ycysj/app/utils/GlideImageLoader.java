/*
 * Adapts Glide to the image picker's ImageLoader interface, loading image files from device paths
 * into image views with a default placeholder and full disk caching; thumbnails and previews use
 * identical settings.
 */
package com.drarono.ycysj.app.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.loader.ImageLoader;
import com.drarono.ycysj.R;

import java.io.File;

/**
 * 用户可继承{@link ImageLoader}, 然后自己实现, 用户自定义的ImageLoader
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        RequestOptions options = new RequestOptions();
        // The placeholder fills the view until the file has loaded.
        options.placeholder(R.drawable.ic_default_image);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        // The path is wrapped as a file URI, so it must name a file on the device rather than a
        // web address.
        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(options)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_default_image);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(activity)
                .load(Uri.fromFile(new File(path)))
                .apply(options)
                .into(imageView);
    }

    /**
     * Leaves Glide's memory cache untouched.
     */
    @Override
    public void clearMemoryCache() {
    }
}
