// Stand-in for the NetEase Yidun quick login SDK (not served by Maven Central here): only the
// members this app calls. There is no carrier network here to fetch a number from or to issue a token: both calls
// answer through the failure callback, on the main thread, and no login page opens.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {

    private static final String NO_CARRIER = "No carrier network available for one-pass login";

    private static QuickLogin instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String businessId;
    private UnifyUiConfig uiConfig;

    private QuickLogin() {
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        instance.businessId = businessId;
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetMobileNumberError(null, NO_CARRIER);
            }
        });
    }

    public void onePass(final QuickLoginTokenListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetTokenError(null, NO_CARRIER);
            }
        });
    }

    /** Closes the login page; none is open here. */
    public void quitActivity() {
    }
}
