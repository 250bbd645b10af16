package com.pelvatec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scrolling, for title bars that fade in as the page scrolls: every
 * change goes to the ScrollViewListener and, as the new y, to the ScrollYListener, which also
 * hears when the scrolling has come to rest after the finger is lifted.
 */
public class GradationScrollView extends ScrollView {

    /**
     * How often the position is compared after the finger is lifted, to see the fling end.
     */
    private static final int STOP_CHECK_DELAY = 100;

    private ScrollViewListener scrollViewListener;
    private ScrollYListener scrollYListener;
    private int lastCheckedY = -1;

    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() == lastCheckedY) {
                lastCheckedY = -1;
                if (scrollYListener != null) {
                    scrollYListener.scollStop();
                }
            } else {
                lastCheckedY = getScrollY();
                postDelayed(this, STOP_CHECK_DELAY);
            }
        }
    };

    public GradationScrollView(Context context) {
        super(context);
    }

    public GradationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradationScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setScrollYViewListener(ScrollYListener scrollYListener) {
        this.scrollYListener = scrollYListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        if (scrollYListener != null) {
            scrollYListener.onScrollChanged(y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(stopCheck);
            lastCheckedY = getScrollY();
            postDelayed(stopCheck, STOP_CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(stopCheck);
        super.onDetachedFromWindow();
    }

    public interface ScrollViewListener {
        void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface ScrollYListener {
        void onScrollChanged(int scrollY);

        void scollStop();
    }
}
