/*
 * Shows text notices one at a time, each sliding up and out as the next slides in from below, and
 * reports a tapped notice by its index. The constructor fixes the flip interval and both
 * animations once. startMarquee then rebuilds the children from a list and starts flipping.
 * setCallBack can be called before or after startMarquee, because each click reads the current
 * callback.
 */
package com.drarono.ycysj.mvp.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * A one-line notice board: the notices scroll up one after another every three seconds; tapping
 * the one shown tells the callback its index.
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Each notice stays up for 3000 ms between flips. The 500 ms animation is much shorter, so a
     * notice has settled well before it leaves.
     */
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_MS = 500;

    /**
     * Told which notice was tapped.
     */
    public interface Callback {
        void event(int position);
    }

    private Callback callBack;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        // The incoming notice starts one of its own heights below (Y from 1 relative to itself)
        // and rises to its place at 0.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_MS);
        // The outgoing notice moves from 0 to one height above (-1), so both notices travel upward
        // together.
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_MS);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setCallBack(Callback callBack) {
        this.callBack = callBack;
    }

    /**
     * Shows the notices (replacing earlier ones) and starts scrolling when there is more than one.
     */
    public void startMarquee(List<String> notices) {
        // Stopping and clearing first means a repeated call replaces the notices instead of adding
        // to them. A null or empty list therefore leaves the view empty and still.
        stopFlipping();
        removeAllViews();
        if (notices == null || notices.isEmpty()) {
            return;
        }
        for (int i = 0; i < notices.size(); i++) {
            // A final copy of i for the listener, so each TextView reports its own index in
            // notices: the third notice reports 2.
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.event(position);
                    }
                }
            });
            // Each notice fills the whole flipper, so only one line is visible at a time.
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single notice is shown without being flipped.
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
