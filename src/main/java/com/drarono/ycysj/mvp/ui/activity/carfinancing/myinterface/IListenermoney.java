package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

/**
 * Listener that ListenerManagermoney notifies with the amount, time and note of an order.
 */
public interface IListenermoney {
    void notifyAllActivity6(String money, String time, String note);
}
