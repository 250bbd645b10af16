/*
 * Shares one lazily created list of IListener observers and, on sendBroadCast, hands the message
 * string to each of them in the order they registered.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ListenerManager
 */
public class ListenerManager {
    public static ListenerManager listenerManager; //单例
    private List<IListener> iListenerList = new CopyOnWriteArrayList<>();//观察者列表

    public static ListenerManager getInstance() {
        if (listenerManager == null) listenerManager = new ListenerManager();
        return listenerManager;
    }

    public void registerListtener(IListener iListener) {
        iListenerList.add(iListener);
    }

    public void unRegisterListener(IListener iListener) {
        if (iListenerList.contains(iListener))
            iListenerList.remove(iListener);
    }

    //广播
    public void sendBroadCast(String message) {
        // The copy-on-write list lets a listener unregister while this loop runs, because the loop
        // goes through the snapshot taken when it began.
        for (IListener iListener : iListenerList) {
            iListener.notifyAllActivity(message);
        }
    }
}
