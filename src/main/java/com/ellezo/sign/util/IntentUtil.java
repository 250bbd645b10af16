package com.ellezo.sign.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens an e-sign screen with its extras.
 */
public final class IntentUtil {

    private IntentUtil() {
    }

    public static void start_activity(Activity activity, Class<? extends Activity> screen, Bundle extras) {
        Intent intent = new Intent(activity, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    public static void startActivtyForResult(Activity activity, Class<? extends Activity> screen, Bundle extras,
                                             int requestCode) {
        Intent intent = new Intent(activity, screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
