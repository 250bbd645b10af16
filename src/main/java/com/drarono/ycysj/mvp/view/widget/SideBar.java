/*
 * The view splits its height into equal cells, one per letter, and draws each letter centred in
 * its cell. dispatchTouchEvent finds the cell under the finger, stores it in choose and calls the
 * listener only when that cell changes. Lifting or cancelling clears the highlight without a
 * callback. setLetter replaces the letters and resets the selection, and an empty array turns off
 * both drawing and touch handling.
 */
package com.drarono.ycysj.mvp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index at the side of a sorted list: the letters stand in a column; touching or
 * dragging over one tells the listener that letter (once per change) and highlights it.
 */
public class SideBar extends View {

    /**
     * Told the letter under the finger.
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * This is the index of the highlighted letter, where -1 means none. Starting at -1 lets a
     * first touch on index 0 count as a change.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The letters to show, top to bottom.
     */
    public void setLetter(String[] letters) {
        // A null array becomes an empty one, so onDraw and dispatchTouchEvent only need to check
        // the length.
        this.letters = letters == null ? new String[0] : letters;
        choose = -1;
        requestLayout();
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        float cellHeight = (float) getHeight() / letters.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3A8CFF") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            // The glyph is centred in its cell. With height 540 and 27 letters each cell is 20px,
            // so letter 2 centres at y 50, plus the baseline offset.
            float y = cellHeight * i + cellHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return super.dispatchTouchEvent(event);
        }
        // y is scaled to a cell index; for example, y 105 of height 540 with 27 letters gives 5,
        // which is F. A finger dragged below the bottom gives an index of at least the length, and
        // the default branch ignores it.
        int index = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                if (index != choose && index >= 0 && index < letters.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(letters[index]);
                    }
                    invalidate();
                }
                break;
        }
        // The event is consumed even when nothing changed, so the rest of the gesture keeps
        // arriving here while the finger slides along the bar.
        return true;
    }
}
