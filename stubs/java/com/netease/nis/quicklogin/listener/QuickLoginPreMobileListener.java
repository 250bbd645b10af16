// Stand-in for the NetEase Yidun quick login SDK (not served by Maven Central here): only the
// members this app calls.
package com.netease.nis.quicklogin.listener;

import org.json.JSONObject;

/**
 * Result of QuickLogin.prefetchMobileNumber, on the main thread.
 */
public abstract class QuickLoginPreMobileListener {

    public abstract void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    public abstract void onGetMobileNumberError(String YDToken, String msg);

    /** Extra messages; returns whether the listener handled it (the base handles none). */
    public boolean onExtendMsg(JSONObject data) {
        return false;
    }
}
