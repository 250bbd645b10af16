/*
 * Builds on AppCompatEditText. init picks the clear drawable and sizes it. updateClearIcon adds it
 * to or removes it from the right compound-drawable slot on each text change, focus change and
 * enable change. onTouchEvent treats a release inside the right drawable's horizontal span as a
 * tap on the button. The left, top and bottom drawables are passed through unchanged.
 */
package com.drarono.ycysj.mvp.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A text field with a clear button at its end: the button shows while the field has focus, is
 * enabled and holds text; tapping it empties the field. A right drawable set in the layout is used
 * as the button, otherwise the platform's clear icon.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    /**
     * Mirrors focus as reported to onFocusChanged; it starts false, so the button stays hidden
     * until the field first gains focus.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right slot (left, top, right, bottom). A right drawable from the layout
        // is read here, before updateClearIcon can clear that slot.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // The square's side is 1.2 times the text size in pixels: text of 42 px gives a 50 px
            // icon.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // Both user edits and setText trigger this watcher, including the setText("") from the
        // button, which then hides the button.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        updateClearIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearDrawable == null) {
            return;
        }
        boolean show = hasFocus && isEnabled() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // setCompoundDrawables uses each drawable's own bounds, which is why init sets them.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The right slot is read here, so taps count only while the button shows. Only the x
        // coordinate is tested, so a tap at any height within that column clears the text, and the
        // event is consumed.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The span ends at the inner right edge. With width 600, right padding 30 and a 50 px
            // icon, releases at x 520 to 570 clear the field.
            int right = getWidth() - getPaddingRight();
            int left = right - getCompoundDrawables()[2].getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
