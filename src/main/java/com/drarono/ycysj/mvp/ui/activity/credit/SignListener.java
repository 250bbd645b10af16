package com.drarono.ycysj.mvp.ui.activity.credit;

/**
 * Single-method callback; the growth value is passed as a String.
 */
public interface SignListener {
    void notifyAllActivity(String growthValue);
}
