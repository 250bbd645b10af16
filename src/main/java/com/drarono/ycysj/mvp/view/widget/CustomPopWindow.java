/*
 * Wraps a PopupWindow around the builder's view. The constructor measures that view without
 * limits, so getHeight() is known before the popup shows. It then makes a focusable popup that
 * wraps its content, and the transparent background with outside touch enabled lets a tap outside
 * dismiss it.
 */
package com.drarono.ycysj.mvp.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup around a content view, sized to the view; touching outside closes it.
 */
public class CustomPopWindow {

    private final PopupWindow popupWindow;
    private final View contentView;

    private CustomPopWindow(PopupWindowBuilder builder) {
        // setView must be called before create(), because the view is measured right away.
        this.contentView = builder.contentView;
        // UNSPECIFIED in both directions gives the content's natural size, independent of any
        // anchor or screen.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The final true makes the popup focusable, so it receives key events while it shows.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Shows the popup below the anchor, moved by the offsets.
     */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    /**
     * The measured height of the content.
     */
    public int getHeight() {
        return contentView.getMeasuredHeight();
    }

    public void dissmiss() {
        // The guard makes a call on a popup that is already hidden do nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static class PopupWindowBuilder {

        private View contentView;

        public PopupWindowBuilder(Context context) {
        }

        public PopupWindowBuilder setView(View view) {
            this.contentView = view;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
