/*
 * Counts rapid clicks per listener instance and calls onQuickClick once five clicks land with each
 * gap under two seconds. A longer gap clears the count, and the count also clears after each
 * trigger.
 */
package com.ellezo.remotesign.common.callback;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Calendar;

/**
 * 连续快速点击5次回调
 */
public abstract class QuickClickListener implements View.OnClickListener {
    private long lastClickTime = 0;
    private int clickCount = 0;
    // 两次点击间隔小于该值时计数，连点5下触发回调，间隔超时则重置计数
    private final int MIN_CLICK_DELAY_TIME = 2000;

    public abstract void onQuickClick(View v);

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Zero marks the idle state, either the very first click or the state after a reset, so
        // this click starts a new run at a count of 1.
        if (lastClickTime == 0) {
            clickCount = 1;
            lastClickTime = currentTime;
        } else {
            if (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
                clickCount++;
                lastClickTime = currentTime;
                // Example: clicks at t, t+500, t+1000, t+1500 and t+1900 give counts 1 to 5, so
                // the callback fires on the fifth. The reset to 0 then makes the sixth click start
                // a fresh run.
                if (clickCount >= 5) {
                    onQuickClick(v);
                    clickCount = 0;
                    lastClickTime = 0;
                }
            } else {
                // A gap of 2000 ms or more does not count this click. Both fields are cleared, so
                // the next click is treated as the first of a new run at a count of 1.
                clickCount = 0;
                lastClickTime = 0;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
