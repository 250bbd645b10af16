/*
 * Keeps one shared list of IListener5 observers and passes a text message to each of them through
 * notifyAllActivity5. getInstance creates the instance on first use, and later calls return the
 * same object, so every caller shares one list.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ListenerManager
 */
public class ListenerManager5 {
    public static ListenerManager5 listenerManager; //单例
    private List<IListener5> iListenerList = new CopyOnWriteArrayList<>();//观察者列表

    /**
     * Creates the instance only while the static field is still null. After that it always returns
     * the same object.
     */
    public static ListenerManager5 getInstance() {
        if (listenerManager == null) listenerManager = new ListenerManager5();
        return listenerManager;
    }

    public void registerListtener(IListener5 iListener) {
        iListenerList.add(iListener);
    }

    public void unRegisterListener(IListener5 iListener) {
        if (iListenerList.contains(iListener))
            iListenerList.remove(iListener);
    }

    //广播
    public void sendBroadCast(String message) {
        // CopyOnWriteArrayList iterates over a snapshot, so a listener that unregisters during a
        // broadcast does not disturb this loop.
        for (IListener5 iListener : iListenerList) {
            iListener.notifyAllActivity5(message);
        }
    }
}
