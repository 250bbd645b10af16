package com.drarono.ycysj.mvp.ui.activity.main;

/**
 * Receives the unread counts that UnreadCountListenerManager broadcasts, with the kind of message they count.
 */
public interface IUnreadCountListener {
    void notifyAllActivitytip(int message, String type);
}
