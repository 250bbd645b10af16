package com.drarono.ycysj.mvp.ui.activity.dealerpieces;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManager2 {
    public static ListenerManager2 listenerManager;

    private List<SignListener1> iListenerList;

    public static ListenerManager2 getInstance(){
        if (listenerManager == null) {
            listenerManager = new ListenerManager2();
        }
        return listenerManager;
    }

    public ListenerManager2() {
        // A copy-on-write list lets a listener unregister itself inside notifyAllActivity without
        // breaking the loop in sendBroadCast.
        iListenerList = new CopyOnWriteArrayList<SignListener1>();
    }

    /**
     * Duplicates are not filtered, so a listener added twice is notified twice.
     */
    public void registerListtener(SignListener1 listener) {
        iListenerList.add(listener);
    }

    public void unRegisterListener(SignListener1 listener){
        if (iListenerList.contains(listener)){
            iListenerList.remove(listener);
        }
    }

    public void sendBroadCast(String msg) {
        for (SignListener1 iListener : iListenerList) {
            iListener.notifyAllActivity(msg);
        }
    }

}
