package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The app's cache groups, as listed on the clear-cache screen, and how to clear each one.
 */
public class CacheUtil {

    private static final CacheUtil INSTANCE = new CacheUtil();

    private CacheUtil() {
    }

    public static CacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Images downloaded by Glide.
     */
    static List<File> imageCacheDirs(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return dir == null ? java.util.Collections.<File>emptyList() : Arrays.asList(dir);
    }

    /**
     * Photos taken with the app's cameras.
     */
    static List<File> locationPhotoDirs() {
        return Arrays.asList(MediaFileUtils.getImageDir());
    }

    /**
     * Images compressed before upload.
     */
    static List<File> locationPhotoSmallDirs() {
        return Arrays.asList(new File(Environment.getExternalStorageDirectory(), "Luban/image"));
    }

    /**
     * Compressed and watermarked videos.
     */
    static List<File> vedioDirs() {
        return Arrays.asList(new File(Environment.getExternalStorageDirectory(), "videokit"),
                new File(Environment.getExternalStorageDirectory(), "ycysj/videokit"));
    }

    /**
     * Temporary files of video recording, and video thumbnails.
     */
    static List<File> vedio2Dirs() {
        return Arrays.asList(MediaFileUtils.getVideoDir(),
                new File(Environment.getExternalStorageDirectory(), "DAYU2/Screen"),
                FileUtils.getThumbnailDir());
    }

    /**
     * Clears Glide's memory cache (now, when called on the main thread) and its disk cache (on a
     * background thread).
     */
    public void clearImageAllCache(Context context) {
        final Context appContext = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(appContext).clearDiskCache();
            }
        }).start();
    }

    public void clearLocationPhoto(Context context) {
        deleteContents(locationPhotoDirs());
    }

    public void clearLocationPhotoSmall(Context context) {
        deleteContents(locationPhotoSmallDirs());
    }

    public void clearVedioCache(Context context) {
        deleteContents(vedioDirs());
    }

    public void clearVedioCache2(Context context) {
        deleteContents(vedio2Dirs());
    }

    private static void deleteContents(List<File> dirs) {
        for (File dir : dirs) {
            File[] children = dir.listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                delete(child);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * Total bytes of the files under the folders.
     */
    static long size(List<File> dirs) {
        long total = 0;
        for (File dir : dirs) {
            total += size(dir);
        }
        return total;
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}
