/*
 * Implements the EasyPhotos image engine with Glide so that library's screens can show photos and
 * GIFs. The three load methods start asynchronous Glide requests into an ImageView, using a
 * cross-fade for photos and animated GIFs. getCacheBitmap instead blocks until Glide returns a
 * bitmap at the requested width and height.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * <p>Summary: 基于Glide实现，简单封装的Glide加载图片引擎</p>
 */
public class GlideEngine implements ImageEngine {

    /**
     * One shared engine, created on the first getInstance call.
     */
    private static GlideEngine instance = null;

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        // The lock is taken only while instance is still null, and the check is repeated inside it
        // so that just one engine is built.
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, String photoPath, ImageView imageView) {
        Glide.with(context)
                .load(photoPath)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, String gifPath, ImageView imageView) {
        // asBitmap decodes a single still frame of the GIF, so the image does not animate.
        Glide.with(context)
                .asBitmap()
                .load(gifPath)
                .into(imageView);
    }

    @Override
    public void loadGif(Context context, String gifPath, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(gifPath)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 同步加载图片
     */
    @Override
    public Bitmap getCacheBitmap(Context context, String uri, int width, int height) throws Exception {
        // submit(...).get() waits on the calling thread, so it must not run on the main thread,
        // where Glide refuses blocking loads. Load failures surface as the declared Exception.
        Bitmap cacheBitmap = Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
        return cacheBitmap;
    }


}
