package com.drarono.ycysj.mvp.ui.activity.main;

/**
 * Receives the messages that ListenerManager6 broadcasts, with their type.
 */
public interface IListener6 {
    void notifyAllActivity6(String message, String type);
}
