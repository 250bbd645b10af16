package com.drarono.ycysj.app.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves video thumbnails.
 */
public class FileUtils {

    /**
     * Folder of the saved thumbnails.
     */
    public static File getThumbnailDir() {
        return new File(Environment.getExternalStorageDirectory(), "ycysj/thumbnail");
    }

    /**
     * Writes the bitmap as JPEG (quality 90) under the given file name in the thumbnail folder and
     * returns its path; null when it can't be written.
     */
    public static String saveBitmap(String fileName, Bitmap bitmap) {
        File dir = getThumbnailDir();
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
