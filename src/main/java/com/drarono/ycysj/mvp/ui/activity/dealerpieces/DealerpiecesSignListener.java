package com.drarono.ycysj.mvp.ui.activity.dealerpieces;

/**
 * Told, through DealerpiecesSignListenerManager, whether the dealer-channel order is signed electronically.
 */
public interface DealerpiecesSignListener {
    void notifyAllActivity(String msg);
}
