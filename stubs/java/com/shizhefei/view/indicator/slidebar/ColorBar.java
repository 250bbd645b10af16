// Stand-in for the ViewPagerIndicator (com.shizhefei) library (not served by Maven Central here): only the members this app calls.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

/** The bar drawn under the selected tab: a colour and a height in px, the width of the tab or a set one. */
public class ColorBar {

    private final int color;
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    /** A width in px; without one the bar is as wide as the tab. */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public int getHeight(int tabHeight) {
        return height == 0 ? tabHeight : height;
    }

    public int getWidth(int tabWidth) {
        return width == 0 ? tabWidth : width;
    }
}
