/*
 * Paints itself in onDraw from the progress field (0 to 100): an outline, the filled part, a
 * moving highlight and the percentage. A repeating ValueAnimator moves lightOffset from 0 to 1
 * each second and redraws each frame. It runs only while attached and below 100: setProgress or
 * onAttachedToWindow starts it, and reaching 100 or detaching stops it. A non-null animator is
 * what onDraw and setProgress read as the light running.
 */
package com.drarono.ycysj.mvp.view.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A download bar: a rounded outline filled up to the progress (0-100) with a light sweeping over
 * the filled part while it loads, and the percentage in the middle.
 */
public class FlikerProgressBar extends View {

    private static final int COLOR = Color.parseColor("#3A8CFF");

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    /**
     * A fraction from 0 to 1 giving where across the filled part the light's centre sits.
     */
    private float lightOffset;
    private ValueAnimator animator;

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(COLOR);
        fillPaint.setColor(COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is 12 sp, scaled by scaledDensity so that it follows the font-size
        // setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Shows the progress, clamped to 0-100; the light stops at 100.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        if (this.progress >= 100) {
            stopLight();
        } else if (animator == null && isAttachedToWindow()) {
            startLight();
        }
        invalidate();
    }

    private void startLight() {
        // The animation runs linearly and restarts at 0 every second, so the light sweeps left to
        // right at constant speed.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lightOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void stopLight() {
        if (animator != null) {
            // Nulling the field after cancelling makes onDraw skip the light and lets a later
            // setProgress start a new animator.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After reattaching, the light resumes only for progress strictly between 0 and 100.
        if (progress > 0 && progress < 100 && animator == null) {
            startLight();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps the endlessly repeating animator from running on after the view
        // leaves the window.
        stopLight();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outline is inset by half its stroke so that the whole stroke lies inside the view
        // instead of being cut at the edges.
        float half = borderPaint.getStrokeWidth() / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        // A radius of half the height gives rounded pill-shaped ends.
        float radius = rect.height() / 2f;
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
        // Example: 300 px wide with a 3 px stroke gives an inner rect 297 px wide, and 40 % fills
        // 118.8 px of it.
        float filled = rect.width() * progress / 100f;
        if (filled > 0) {
            RectF fill = new RectF(rect.left, rect.top, rect.left + filled, rect.bottom);
            canvas.drawRoundRect(fill, radius, radius, fillPaint);
            if (animator != null) {
                // Example: with a 118.8 px fill and lightOffset 0.5, the band is centred 59.4 px
                // from the fill's left edge.
                float center = fill.left + fill.width() * lightOffset;
                // The band reaches one bar height to each side of its centre and fades from clear
                // to half-white and back; its half-width is at least 1 px.
                float width = Math.max(1f, rect.height());
                // The gradient follows the moving centre, so a new shader is built on every frame.
                lightPaint.setShader(new LinearGradient(center - width, 0, center + width, 0,
                        new int[]{Color.TRANSPARENT, Color.parseColor("#80FFFFFF"), Color.TRANSPARENT},
                        null, Shader.TileMode.CLAMP));
                canvas.save();
                // The clip keeps the band from spreading past the filled width.
                canvas.clipRect(fill);
                canvas.drawRect(fill, lightPaint);
                canvas.restore();
            }
        }
        // From 50 % up, the fill covers the centre where the text sits, so the text turns white;
        // below that, it is drawn in the bar colour on the empty part.
        textPaint.setColor(progress >= 50 ? Color.WHITE : COLOR);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // The cast drops the fraction, so 99.7 shows "99%". Moving the baseline by half of ascent
        // plus descent (ascent is negative) centres the glyphs vertically.
        canvas.drawText((int) progress + "%", getWidth() / 2f, getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }
}
