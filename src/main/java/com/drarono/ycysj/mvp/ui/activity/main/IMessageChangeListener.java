package com.drarono.ycysj.mvp.ui.activity.main;

/**
 * Receives the messages that MessageChangeListenerManager broadcasts, with their type.
 */
public interface IMessageChangeListener {
    void notifyAllActivity6(String message, String type);
}
