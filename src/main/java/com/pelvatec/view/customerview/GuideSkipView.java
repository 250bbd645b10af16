/*
 * A View subclass that adds no drawing or behavior; its three constructors pass straight through
 * to View, for use from code or XML.
 */
package com.pelvatec.view.customerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GuideSkipView extends View {
    public GuideSkipView(Context context) {
        super(context);
    }

    public GuideSkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideSkipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
