// Stand-in for the NetEase IM SDK (the Maven mirror only serves an older API): only the members
// this app calls.
package com.netease.nimlib.sdk;

/**
 * A request under way; abort() drops its callback if it has not answered yet.
 */
public interface AbortableFuture<T> {

    boolean abort();
}
