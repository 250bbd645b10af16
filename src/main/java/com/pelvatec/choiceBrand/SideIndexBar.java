/*
 * A custom View that draws 27 labels in equal slices of its padded height and turns touches into a
 * slice index. currentIndex links touch and drawing: onTouchEvent sets it, notifies the listener
 * and invalidates, and onDraw then highlights that label and tints the whole view. Both setters
 * return the bar, so they can be chained.
 */
package com.pelvatec.choiceBrand;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter index beside an indexed list: "#" and A to Z from top to bottom. Touching or dragging
 * over it reports the letter under the finger (and its place in the bar) to the listener, and shows
 * that letter in the overlay text view until the finger is lifted.
 */
public class SideIndexBar extends View {

    /**
     * The position reported to the listener is the index in this array, and the labels are drawn
     * top to bottom in this order.
     */
    private static final String[] INDEX_ITEMS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor = Color.parseColor("#333333");
    private final int touchedTextColor = Color.parseColor("#2A82E4");
    private final int touchedBackground = Color.parseColor("#1A000000");
    /**
     * -1 means no touch is in progress, and onDraw then adds no tint. It also makes the first
     * ACTION_DOWN always count as a change.
     */
    private int currentIndex = -1;
    private TextView overlayTextView;
    private OnIndexTouchedChangedListener onIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public SideIndexBar setOverlayTextView(TextView overlayTextView) {
        this.overlayTextView = overlayTextView;
        if (overlayTextView != null) {
            // The overlay is hidden at once, so it only appears while a finger is down.
            overlayTextView.setVisibility(GONE);
        }
        return this;
    }

    public SideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.onIndexChangedListener = listener;
        return this;
    }

    private float itemHeight() {
        // This can be 0 or negative before layout or when the padding exceeds the height;
        // onTouchEvent checks for that before dividing by it.
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentIndex >= 0) {
            canvas.drawColor(touchedBackground);
        }
        float itemHeight = itemHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Baseline offset that centres each label in its slice: metrics.top is negative, so
        // (itemHeight - bottom - top) / 2 puts the font box's middle at the slice's middle.
        float baselineOffset = (itemHeight - metrics.bottom - metrics.top) / 2;
        float x = getWidth() / 2f;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            paint.setColor(i == currentIndex ? touchedTextColor : textColor);
            canvas.drawText(INDEX_ITEMS[i], x, getPaddingTop() + itemHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                if (itemHeight <= 0) {
                    // Returning true for ACTION_DOWN keeps the following MOVE and UP events coming
                    // to this view, even when no slice can be computed.
                    return true;
                }
                // Example: a height of 540 px with no padding gives slices of 20 px, and a touch
                // at y = 45 gives index 2, "B". The clamp keeps drags above or below the bar on
                // "#" or "Z".
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
                // The overlay and listener are only updated when the finger crosses into another
                // slice, not on every move event.
                if (index != currentIndex) {
                    currentIndex = index;
                    if (overlayTextView != null) {
                        overlayTextView.setVisibility(VISIBLE);
                        overlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (onIndexChangedListener != null) {
                        onIndexChangedListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the highlight and hides the overlay; the listener
                // is not told.
                currentIndex = -1;
                if (overlayTextView != null) {
                    overlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Told the letter now under the finger and its place in the bar (0 is "#").
     */
    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
