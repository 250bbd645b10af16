// Stand-in for the ViewPagerIndicator (com.shizhefei) library (not served by Maven Central here): only the members this app calls.
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Colours and sizes a tab's text between its unselected and selected look as the pager moves. */
public class OnTransitionTextListener {

    private int selectColor;
    private int unSelectColor;
    private float selectSize;
    private float unSelectSize;
    private boolean hasColor;
    private boolean hasSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        hasColor = true;
        return this;
    }

    /** Text sizes in sp. */
    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        hasSize = true;
        return this;
    }

    /** selectPercent runs from 0 (unselected) to 1 (selected). */
    public void onTransition(View tabItemView, int position, float selectPercent) {
        TextView textView = findTextView(tabItemView);
        if (textView == null) {
            return;
        }
        if (hasColor) {
            textView.setTextColor(blend(unSelectColor, selectColor, selectPercent));
        }
        if (hasSize) {
            textView.setTextSize(unSelectSize + (selectSize - unSelectSize) * selectPercent);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int blend(int from, int to, float percent) {
        int a = blendChannel(from >>> 24, to >>> 24, percent);
        int r = blendChannel((from >> 16) & 0xff, (to >> 16) & 0xff, percent);
        int g = blendChannel((from >> 8) & 0xff, (to >> 8) & 0xff, percent);
        int b = blendChannel(from & 0xff, to & 0xff, percent);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int blendChannel(int from, int to, float percent) {
        return Math.round(from + (to - from) * percent);
    }
}
