package com.drarono.ycysj.app.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the recognition camera saves its picture.
 */
public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
