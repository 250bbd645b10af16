package com.ellezo.sign.util;

import java.io.File;

/**
 * File chores of the e-sign screens.
 */
public final class Tool {

    private Tool() {
    }

    /** Deletes everything inside the folder (files and sub-folders); the folder itself stays. */
    public static void delAllFile(String path) {
        File dir = new File(path);
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                delAllFile(child.getPath());
            }
            child.delete();
        }
    }
}
