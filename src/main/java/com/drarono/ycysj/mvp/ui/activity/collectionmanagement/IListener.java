package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

/**
 * Listener that ListenerManager notifies when the collection lists change.
 */
public interface IListener {
    void notifyAllActivity(String message);
}
