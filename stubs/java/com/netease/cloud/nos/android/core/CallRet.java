// Stand-in for the NetEase NOS upload SDK (not served here): only the members this app calls. The
// outcome of an upload call, handed to the app's upload callbacks.
package com.netease.cloud.nos.android.core;

public class CallRet {

    private final int httpCode;
    private final String response;

    public CallRet(int httpCode, String response) {
        this.httpCode = httpCode;
        this.response = response;
    }
}
