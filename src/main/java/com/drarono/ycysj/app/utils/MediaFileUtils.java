package com.drarono.ycysj.app.utils;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for the photos and videos the app's own cameras take.
 */
public class MediaFileUtils {

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * Folder of the photos taken in the app.
     */
    public static File getImageDir() {
        return new File(Environment.getExternalStorageDirectory(), "ycysj/photo");
    }

    /**
     * Folder of the videos recorded in the app.
     */
    public static File getVideoDir() {
        return new File(Environment.getExternalStorageDirectory(), "ycysj/video");
    }

    /**
     * A new, time-stamped file: IMG_yyyyMMdd_HHmmssSSS.jpg for type 1, VID_….mp4 for type 2; null for
     * any other type or when the folder can't be made.
     */
    public static File getOutputMediaFile(int type) {
        File dir;
        String name;
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
        if (type == MEDIA_TYPE_IMAGE) {
            dir = getImageDir();
            name = "IMG_" + stamp + ".jpg";
        } else if (type == MEDIA_TYPE_VIDEO) {
            dir = getVideoDir();
            name = "VID_" + stamp + ".mp4";
        } else {
            return null;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, name);
    }
}
