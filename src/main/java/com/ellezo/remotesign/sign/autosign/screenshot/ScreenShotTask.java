package com.ellezo.remotesign.sign.autosign.screenshot;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * A timer task that asks for a screen shot of the signing: when it runs, the listener hears it on
 * the main thread.
 */
public class ScreenShotTask extends TimerTask {

    public interface onTimeEndLisenter {
        void onStartScreenShot();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final onTimeEndLisenter listener;

    public ScreenShotTask(onTimeEndLisenter listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStartScreenShot();
            }
        });
    }
}
