/*
 * Keeps one shared registry of IListenercar objects and passes a price string to every registered
 * one. Callers get it through getInstance, then register or unregister, then call sendBroadCast.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing.myinterface;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManagercar {
    public static ListenerManagercar listenerManager;

    public static ListenerManagercar getInstance() {
        if (null == listenerManager) {
            listenerManager = new ListenerManagercar();
        }
        return listenerManager;
    }

    /**
     * The list is copy-on-write, so a listener may register or unregister inside notifyAllCar
     * without breaking the loop; the loop walks a snapshot, so the change shows only on the next
     * broadcast.
     */
    private List<IListenercar> iListenerList = new CopyOnWriteArrayList<>();

    // 注册
    public void registerListtener(IListenercar listener) {
        // Duplicates are kept: adding the same listener twice makes it hear each broadcast twice,
        // and each unRegisterListener call removes only one copy.
        iListenerList.add(listener);
    }

    // 解绑
    public void unRegisterListener(IListenercar listener) {
        if (iListenerList.contains(listener)) {
            iListenerList.remove(listener);
        }
    }

    // 通知各界面更新
    public void sendBroadCast(String price) {
        for (IListenercar iListener : iListenerList) {
            iListener.notifyAllCar(price);
        }
    }
}
