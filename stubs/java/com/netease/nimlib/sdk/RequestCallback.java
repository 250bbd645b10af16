// Stand-in for the NetEase IM SDK (the Maven mirror only serves an older API): only the members
// this app calls.
package com.netease.nimlib.sdk;

/**
 * Outcome of an IM request, on the main thread: onSuccess, onFailed with the server's code, or
 * onException when the request could not be made.
 */
public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
