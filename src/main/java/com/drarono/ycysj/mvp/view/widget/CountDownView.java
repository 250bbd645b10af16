package com.drarono.ycysj.mvp.view.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "send code" button of the SMS forms. A tap (while not counting) asks the listener's before();
 * when that returns false the 60-second countdown starts at once, otherwise the screen starts it
 * with doStarTimer() once the code is sent. While counting the button shows the seconds left and
 * ignores taps; at the end it shows its text again and tells finish().
 */
public class CountDownView extends AppCompatTextView {

    private static final long COUNT_SECONDS = 60;

    /**
     * Told about the steps of a countdown.
     */
    public interface OnCountListener {
        /**
         * On a tap; return true when the screen starts the countdown itself.
         */
        boolean before();

        void start();

        void finish();

        void cancel();
    }

    private OnCountListener listener;
    private CountDownTimer timer;
    private boolean counting;
    private CharSequence idleText;

    public CountDownView(Context context) {
        super(context);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        idleText = TextUtils.isEmpty(getText()) ? "获取验证码" : getText();
        setText(idleText);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counting) {
                    return;
                }
                if (listener == null || !listener.before()) {
                    doStarTimer();
                }
            }
        });
    }

    public void setOnCountListener(OnCountListener listener) {
        this.listener = listener;
    }

    public boolean isCounting() {
        return counting;
    }

    /**
     * Starts the countdown (does nothing while one runs).
     */
    public void doStarTimer() {
        if (counting) {
            return;
        }
        counting = true;
        setEnabled(false);
        setText(COUNT_SECONDS + "s");
        timer = new CountDownTimer(COUNT_SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(((millisUntilFinished + 999) / 1000) + "s");
            }

            @Override
            public void onFinish() {
                reset();
                if (listener != null) {
                    listener.finish();
                }
            }
        };
        timer.start();
        if (listener != null) {
            listener.start();
        }
    }

    private void reset() {
        counting = false;
        timer = null;
        setEnabled(true);
        setText(idleText);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            reset();
            if (listener != null) {
                listener.cancel();
            }
        }
    }
}
