/*
 * Both touch hooks return false while noScroll is true, so the pager neither takes a gesture from
 * its children nor drags itself. setNoScroll(false) hands each event to the stock ViewPager
 * handling, and the change applies from the next event.
 */
package com.drarono.ycysj.mvp.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages can't be swiped while noScroll is set (the default); pages still change
 * through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because the check comes first, super never sees the event while blocked, so ViewPager's
        // drag tracking never starts.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
