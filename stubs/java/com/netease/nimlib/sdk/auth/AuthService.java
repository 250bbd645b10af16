// Stand-in for the NetEase IM SDK (the Maven mirror only serves an older API): only the members
// this app calls.
package com.netease.nimlib.sdk.auth;

public interface AuthService {

    void logout();
}
