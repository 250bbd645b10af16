// Stand-in for the NetEase Yidun quick login SDK (not served by Maven Central here): only the
// members this app calls.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public final class LoginUiHelper {

    private LoginUiHelper() {
    }

    /** Click on a view added to the login page with UnifyUiConfig.Builder.addCustomView. */
    public interface CustomViewListener {

        void onClick(Context context, View view);
    }
}
