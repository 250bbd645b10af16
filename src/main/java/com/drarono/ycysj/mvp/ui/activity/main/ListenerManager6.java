package com.drarono.ycysj.mvp.ui.activity.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ListenerManager
 */
public class ListenerManager6 {
    public static ListenerManager6 listenerManager;
    private List<IListener6> iListenerList = new CopyOnWriteArrayList<>();

    public static ListenerManager6 getInstance() {
        if (listenerManager == null) listenerManager = new ListenerManager6();
        return listenerManager;
    }

    public void registerListtener(IListener6 iListener) {
        iListenerList.add(iListener);
    }

    /**
     * remove drops only the first occurrence, so a listener registered twice still gets one copy.
     */
    public void unRegisterListener(IListener6 iListener) {
        if (iListenerList.contains(iListener))
            iListenerList.remove(iListener);
    }

    /**
     * Each listener gets message and type unchanged, in the order it registered.
     */
    public void sendBroadCast(String message, String type) {
        for (IListener6 iListener : iListenerList) {
            iListener.notifyAllActivity6(message,type);
        }
    }
}
