// Stand-in for the NetEase AV chat kit (a source module, not served here): only the members this
// app calls.
package com.netease.nim.avchatkit.common.util;

import android.content.res.Resources;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** dp to pixels at the screen's density, rounded. */
    public static int dip2px(float dipValue) {
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
