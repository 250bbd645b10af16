package com.ellezo.remotesign.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Where the remote-sign screens keep their files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * A path for a signing video in the app's own video folder: {@code name}.mp4, or a new name from
     * the time when {@code name} is empty; "" when there is no storage to write to.
     */
    public static String getVideoFilePath(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "video");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        String file = TextUtils.isEmpty(name) ? "sign_" + System.currentTimeMillis() : name;
        return new File(dir, file + ".mp4").getAbsolutePath();
    }
}
