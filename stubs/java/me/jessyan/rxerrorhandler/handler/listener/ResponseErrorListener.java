// Stand-in for the RxErrorHandler library (not served by Maven Central here): only the members
// this app calls.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Receives every error handed to the RxErrorHandler it was built into.
 */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
