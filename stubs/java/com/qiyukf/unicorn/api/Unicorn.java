// Stand-in for the Qiyu customer service SDK (not served by Maven Central here): only the members
// this app calls. There is no customer service to connect to, so no chat screen opens; the request
// is only logged.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public final class Unicorn {

    private static final String TAG = "Unicorn";

    private Unicorn() {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.w(TAG, "No customer service available; not opening \"" + title + "\" from "
                + (source == null ? "unknown source" : source.title));
    }
}
