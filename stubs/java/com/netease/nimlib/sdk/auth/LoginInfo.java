// Stand-in for the NetEase IM SDK (the Maven mirror only serves an older API): only the members
// this app calls.
package com.netease.nimlib.sdk.auth;

/**
 * IM account and token, with the app key (null for the configured one) and a custom client type.
 */
public class LoginInfo {

    private final String account;
    private final String token;
    private final String appKey;
    private final int customClientType;

    public LoginInfo(String account, String token, String appKey, int customClientType) {
        this.account = account;
        this.token = token;
        this.appKey = appKey;
        this.customClientType = customClientType;
    }
}
