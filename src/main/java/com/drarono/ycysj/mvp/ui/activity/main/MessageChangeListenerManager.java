/*
 * Keeps one shared list of IMessageChangeListener observers and passes a message with its type to
 * each of them. The single instance is created on the first getInstance call.
 */
package com.drarono.ycysj.mvp.ui.activity.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ListenerManager
 */
public class MessageChangeListenerManager {
    public static MessageChangeListenerManager listenerManager;
    private List<IMessageChangeListener> iListenerList = new CopyOnWriteArrayList<>();

    public static MessageChangeListenerManager getInstance() {
        if (listenerManager == null) listenerManager = new MessageChangeListenerManager();
        return listenerManager;
    }

    public void registerListtener(IMessageChangeListener iListener) {
        iListenerList.add(iListener);
    }

    public void unRegisterListener(IMessageChangeListener iListener) {
        if (iListenerList.contains(iListener))
            iListenerList.remove(iListener);
    }

    /**
     * Iterates a snapshot of the list, so listeners can unregister while a broadcast is running.
     */
    public void sendBroadCast(String message, String type) {
        for (IMessageChangeListener iListener : iListenerList) {
            iListener.notifyAllActivity6(message,type);
        }
    }
}
