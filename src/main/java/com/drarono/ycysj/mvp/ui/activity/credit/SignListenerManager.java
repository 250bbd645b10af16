/*
 * One lazily created shared instance keeps the SignListener observers and passes each broadcast
 * message to every one of them, in the order they registered.
 */
package com.drarono.ycysj.mvp.ui.activity.credit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SignListenerManager {
    public static SignListenerManager listenerManager;

    private List<SignListener> iListenerList = new CopyOnWriteArrayList<>();

    public static SignListenerManager getInstance() {
        if (listenerManager == null) {
            listenerManager = new SignListenerManager();
        }
        return listenerManager;
    }

    // 注册
    public void registerListtener(SignListener listener) {
        // Duplicates are kept, so a listener added twice hears each message twice, and
        // unRegisterListener removes only one of those copies.
        iListenerList.add(listener);
    }

    // 解绑
    public void unRegisterListener(SignListener listener) {
        if (iListenerList.contains(listener)) {
            iListenerList.remove(listener);
        }
    }

    // 通知各界面更新
    public void sendBroadCast(String msg) {
        for (SignListener iListener : iListenerList) {
            iListener.notifyAllActivity(msg);
        }
    }
}
