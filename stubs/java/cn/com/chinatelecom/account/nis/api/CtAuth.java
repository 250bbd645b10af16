// Stand-in for the China Telecom number authentication SDK (vendor jar, not served here): only the
// members the in-tree request class (api/c/a.java) calls.
package cn.com.chinatelecom.account.nis.api;

import android.util.Log;

public final class CtAuth {

    private CtAuth() {
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
