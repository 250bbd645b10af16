/*
 * Keeps one shared list of IUnreadCountListener observers and passes an unread count with its type
 * to each of them. MainActivity registers here and turns these counts into its badge.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ListenerManager
 */
public class UnreadCountListenerManager {
    public static UnreadCountListenerManager listenerManager;
    private List<IUnreadCountListener> iListenerList = new CopyOnWriteArrayList<>();

    public static UnreadCountListenerManager getInstance() {
        if (listenerManager == null) listenerManager = new UnreadCountListenerManager();
        return listenerManager;
    }

    public void registerListtener(IUnreadCountListener iListener) {
        iListenerList.add(iListener);
    }

    public void unRegisterListener(IUnreadCountListener iListener) {
        if (iListenerList.contains(iListener))
            iListenerList.remove(iListener);
    }

    //发送广播
    public void sendBroadCast(int message, String type) {
        // Every listener receives the same count and type. In MainActivity, the type decides which
        // of its two stored counts is replaced.
        for (IUnreadCountListener iListener : iListenerList) {
            iListener.notifyAllActivitytip(message, type);
        }
    }

}
