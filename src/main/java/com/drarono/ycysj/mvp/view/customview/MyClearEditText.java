package com.drarono.ycysj.mvp.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * The clear-button text field of the profile forms; same behaviour as ClearEditText.
 */
public class MyClearEditText extends ClearEditText {

    public MyClearEditText(Context context) {
        super(context);
    }

    public MyClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
