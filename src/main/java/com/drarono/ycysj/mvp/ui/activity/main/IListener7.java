package com.drarono.ycysj.mvp.ui.activity.main;

/**
 * Receives the unread counts that ListenerManager7 broadcasts, with the kind of message they count.
 */
public interface IListener7 {
    void notifyAllActivitytip(int message, String type);
}
