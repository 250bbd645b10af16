// Stand-in for the AndroidAutoSize library (not served by Maven Central here): only the members this app calls.
package me.jessyan.autosize.utils;

import android.content.res.Resources;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /** The system status bar's height in px (0 where the system has none). */
    public static int getStatusBarHeight() {
        Resources system = Resources.getSystem();
        int resourceId = system.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? system.getDimensionPixelSize(resourceId) : 0;
    }
}
