package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

/**
 * Listener that ListenerManagercar notifies when the chosen car changes.
 */
public interface IListenercar {
    void notifyAllCar(String price);
}
