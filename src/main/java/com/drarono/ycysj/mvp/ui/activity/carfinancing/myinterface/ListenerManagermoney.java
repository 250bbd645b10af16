/*
 * Keeps one shared registry of IListenermoney objects and passes money, time and note strings to
 * each of them through notifyAllActivity6. Listeners are called in the order they registered.
 * Callers get the registry through getInstance, then register or unregister, then call
 * sendBroadCast.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManagermoney {
    public static ListenerManagermoney listenerManager;

    public static ListenerManagermoney getInstance() {
        if (null == listenerManager) {
            listenerManager = new ListenerManagermoney();
        }
        return listenerManager;
    }

    /**
     * The list is copy-on-write, so a listener that unregisters itself during notifyAllActivity6
     * does not break the loop. It is still called in this broadcast, because the loop walks a
     * snapshot, and it drops out from the next one.
     */
    private List<IListenermoney> iListenerList = new CopyOnWriteArrayList<>();

    // 注册
    public void registerListtener(IListenermoney listener) {
        iListenerList.add(listener);
    }

    // 解绑
    public void unRegisterListener(IListenermoney listener) {
        if (iListenerList.contains(listener)) {
            iListenerList.remove(listener);
        }
    }

    // 通知各界面更新
    public void sendBroadCast(String money, String time, String note) {
        for (IListenermoney iListener : iListenerList) {
            iListener.notifyAllActivity6(money, time, note);
        }
    }
}
