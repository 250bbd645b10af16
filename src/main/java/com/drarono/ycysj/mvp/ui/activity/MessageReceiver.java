/*
 * Receives broadcasts, logs each one, and forwards the intent's "key" string extra to a single
 * registered listener. The listener must be set before the receiver is registered, because
 * onReceive calls it unconditionally.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarono.ycysj.app.utils.Logger;

/**
 * 类描述：广播接收器
 */

public class MessageReceiver extends BroadcastReceiver {
    /**
     * The single callback target; a later SetOnUpdateUIListenner call replaces it.
     */
    MessageReceiver.UpdateUIListenner updateUIListenner;
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.i("MessageReceiver","11111");
        // getStringExtra yields null when there is no "key" extra, and that null is passed on
        // unchanged.
        String key=intent.getStringExtra("key");
        updateUIListenner.UpdateUI(key);
    }
    public void SetOnUpdateUIListenner(
            MessageReceiver.UpdateUIListenner updateUIListenner) {

        this.updateUIListenner = updateUIListenner;
    }
    /**
     * The callback through which the receiver hands each received key to its listener.
     */
    public interface UpdateUIListenner {
        void UpdateUI(String key);
    }
}
