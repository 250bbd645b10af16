package com.drarono.ycysj.mvp.ui.activity.credit;

/**
 * Single-method callback; the electronic-sign flag ("1" or "0") is passed as a String.
 */
public interface SignListener {
    void notifyAllActivity(String electronicSign);
}
