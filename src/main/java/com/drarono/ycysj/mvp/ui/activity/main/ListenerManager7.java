package com.drarono.ycysj.mvp.ui.activity.main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * ListenerManager
 */
public class ListenerManager7 {
    public static ListenerManager7 listenerManager;
    private List<IListener7> iListenerList = new CopyOnWriteArrayList<>();

    public static ListenerManager7 getInstance() {
        if (listenerManager == null) listenerManager = new ListenerManager7();
        return listenerManager;
    }

    public void registerListtener(IListener7 iListener) {
        iListenerList.add(iListener);
    }

    /**
     * Listeners that never unregister stay referenced by this shared instance.
     */
    public void unRegisterListener(IListener7 iListener) {
        if (iListenerList.contains(iListener))
            iListenerList.remove(iListener);
    }

    //发送广播
    public void sendBroadCast(int message, String type) {
        // MainActivity adds itself here in onCreate and takes message as a count for the badge on
        // tab 1.
        for (IListener7 iListener : iListenerList) {
            iListener.notifyAllActivitytip(message, type);
        }
    }

}
