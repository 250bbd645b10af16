/*
 * Keeps one process-wide list of DealerpiecesSignListener objects and forwards a text message to
 * each of them. Callers get the shared instance from getInstance and register listeners.
 * sendBroadCast then calls notifyAllActivity on each listener in the order they were registered.
 */
package com.drarono.ycysj.mvp.ui.activity.dealerpieces;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DealerpiecesSignListenerManager {
    public static DealerpiecesSignListenerManager listenerManager;

    private List<DealerpiecesSignListener> iListenerList;

    /**
     * Creates the shared instance the first time it is asked for, without any locking.
     */
    public static DealerpiecesSignListenerManager getInstance(){
        if (listenerManager == null) {
            listenerManager = new DealerpiecesSignListenerManager();
        }
        return listenerManager;
    }

    public DealerpiecesSignListenerManager() {
        // A copy-on-write list lets a listener register or unregister during sendBroadCast without
        // breaking the loop. The loop keeps walking the list as it was when it began.
        iListenerList = new CopyOnWriteArrayList<DealerpiecesSignListener>();
    }

    public void registerListtener(DealerpiecesSignListener listener) {
        // Nothing stops duplicates, so a listener added twice is notified twice per broadcast.
        iListenerList.add(listener);
    }

    public void unRegisterListener(DealerpiecesSignListener listener){
        if (iListenerList.contains(listener)){
            // Removes only the first matching entry.
            iListenerList.remove(listener);
        }
    }

    public void sendBroadCast(String msg) {
        for (DealerpiecesSignListener iListener : iListenerList) {
            iListener.notifyAllActivity(msg);
        }
    }

}
