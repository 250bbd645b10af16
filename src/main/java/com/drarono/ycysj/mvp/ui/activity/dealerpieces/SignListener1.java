package com.drarono.ycysj.mvp.ui.activity.dealerpieces;

/**
 * Told, through ListenerManager2, whether the dealer-channel order is signed electronically.
 */
public interface SignListener1 {
    void notifyAllActivity(String msg);
}
