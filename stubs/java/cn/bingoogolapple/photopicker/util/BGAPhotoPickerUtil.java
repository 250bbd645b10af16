// Stand-in for the BGAPhotoPicker library (its served 1.1.9 is support-library based, with other signatures): only the members this app calls.
package cn.bingoogolapple.photopicker.util;

import android.content.res.Resources;

/** Screen size in px. */
public class BGAPhotoPickerUtil {

    private BGAPhotoPickerUtil() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
