/*
 * Filters clicks so that onNoDoubleClick runs only when more than MIN_CLICK_DELAY_TIME has passed
 * since the last accepted click. The timestamp is static, so one clock is shared by every listener
 * of this type across all views.
 */
package com.ellezo.remotesign.common.callback;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Calendar;

/**
 * 防止点击过快的View点击事件监听类
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    /**
     * 最小触发事件间隔，单位毫秒。
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Static, so a click accepted on one view blocks clicks on any other view that uses this
     * listener for the next second.
     */
    private static long lastClickTime;

    public abstract void onNoDoubleClick(View v);

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Strict comparison. If a click is accepted at 5000 ms, a click at 6000 is dropped and one
        // at 6001 passes. Dropped clicks leave lastClickTime unchanged, so they never extend the
        // wait.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
