package com.drarono.ycysj.mvp.ui.activity.main;

/**
 * Receives the messages that ListenerManager5 broadcasts.
 */
public interface IListener5 {
    void notifyAllActivity5(String message);
}
