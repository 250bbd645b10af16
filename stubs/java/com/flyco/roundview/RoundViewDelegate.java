// Stand-in for the FlycoRoundView library (not served by Maven Central here): only the members this app calls.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.drarono.ycysj.R;

/**
 * Gives a view a rounded, stroked background from its rv_* attributes (declared in the app's
 * res/values/attrs_stubs.xml), with other colours while pressed. The setters redraw it.
 */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor;
    private final int backgroundPressColor;
    private int cornerRadius;
    private final int cornerRadiusTL;
    private final int cornerRadiusTR;
    private final int cornerRadiusBL;
    private final int cornerRadiusBR;
    private final int strokeWidth;
    private int strokeColor;
    private final int strokePressColor;
    private final int textPressColor;
    private final boolean isRadiusHalfHeight;
    private final boolean isWidthHeightEqual;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        backgroundColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT);
        backgroundPressColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, Integer.MAX_VALUE);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT);
        strokePressColor = ta.getColor(R.styleable.RoundTextView_rv_strokePressColor, Integer.MAX_VALUE);
        textPressColor = ta.getColor(R.styleable.RoundTextView_rv_textPressColor, Integer.MAX_VALUE);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        isWidthHeightEqual = ta.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false);
        cornerRadiusTL = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0);
        cornerRadiusTR = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0);
        cornerRadiusBL = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0);
        cornerRadiusBR = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0);
        ta.recycle();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    boolean isWidthHeightEqual() {
        return isWidthHeightEqual;
    }

    /** The corner radius in px, for a background as round as the view is high. */
    void setCornerRadiusPx(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    private GradientDrawable shape(int color, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (cornerRadiusTL > 0 || cornerRadiusTR > 0 || cornerRadiusBR > 0 || cornerRadiusBL > 0) {
            drawable.setCornerRadii(new float[]{cornerRadiusTL, cornerRadiusTL, cornerRadiusTR, cornerRadiusTR,
                    cornerRadiusBR, cornerRadiusBR, cornerRadiusBL, cornerRadiusBL});
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        drawable.setStroke(strokeWidth, stroke);
        return drawable;
    }

    /** Draws the background: the pressed colours (where set) while pressed, the normal ones otherwise. */
    void setBgSelector() {
        // Unlike FlycoRoundView, which by default (rv_isRippleEnable) gives Lollipop and later
        // devices a RippleDrawable tinted with the pressed colour, this stub always builds a plain
        // pressed-state list and never draws a ripple.
        StateListDrawable background = new StateListDrawable();
        if (backgroundPressColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
            background.addState(new int[]{android.R.attr.state_pressed}, shape(
                    backgroundPressColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressColor,
                    strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor));
        }
        background.addState(new int[]{}, shape(backgroundColor, strokeColor));
        view.setBackground(background);
        if (view instanceof TextView && textPressColor != Integer.MAX_VALUE) {
            int textColor = ((TextView) view).getTextColors().getDefaultColor();
            ((TextView) view).setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{textPressColor, textColor}));
        }
    }
}
