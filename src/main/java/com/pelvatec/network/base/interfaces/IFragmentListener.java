/*
 * Contract for receiving back presses, touch events and window focus changes; the first two return
 * a boolean result.
 */
package com.pelvatec.network.base.interfaces;

import android.view.MotionEvent;

public interface IFragmentListener {

    boolean onBackPressed();

    boolean dispatchTouchEvent(MotionEvent event);

    void onWindowFocusChanged(boolean hasFocus);
}
