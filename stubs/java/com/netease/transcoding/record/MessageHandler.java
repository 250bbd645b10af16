// Stand-in for the NetEase short video SDK (not served here): only the members this app calls.
package com.netease.transcoding.record;

/**
 * Events of a MediaRecord, on the main thread (codes in MediaRecord).
 */
public interface MessageHandler {

    void handleMessage(int what, Object obj);
}
