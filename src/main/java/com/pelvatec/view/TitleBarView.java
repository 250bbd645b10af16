/*
 * Builds a fixed three-child bar in code, with every child 44dp tall: the back text at the left,
 * the action text at the right, and the title spanning the full width underneath them. Each
 * initTitleBar call resets all three children, so the last call decides the icons, texts,
 * visibility and the single click listener that both buttons share. That listener can tell the
 * back button from the action by the resource ids set here.
 */
package com.pelvatec.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarono.ycysj.R;

/**
 * The title bar of the pelvatec screens: a back button on the left (R.id.title_finishTv), the
 * title in the middle and an optional text or image action on the right (R.id.title_rightTv).
 * The children are built here; BaseActivity.initTitleBar fills them.
 */
public class TitleBarView extends RelativeLayout {

    private TextView finishTv;
    private TextView centerTv;
    private TextView rightTv;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The minimum height matches the 44dp height given to each child.
        setMinimumHeight(dp(44));
        // White is applied only when no background was set, for example from XML, so a given
        // background wins.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        finishTv = new TextView(context);
        // Together with the right button's id, this lets the shared click listener tell the two
        // buttons apart.
        finishTv.setId(R.id.title_finishTv);
        finishTv.setGravity(Gravity.CENTER_VERTICAL);
        finishTv.setPadding(dp(15), 0, dp(15), 0);
        LayoutParams finishParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44));
        finishParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        finishParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(finishTv, finishParams);

        rightTv = new TextView(context);
        rightTv.setId(R.id.title_rightTv);
        rightTv.setGravity(Gravity.CENTER_VERTICAL);
        rightTv.setPadding(dp(15), 0, dp(15), 0);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTv.setTextColor(Color.parseColor("#333333"));
        // The right button stays hidden until an initTitleBar call gives it text or an image.
        rightTv.setVisibility(View.GONE);
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44));
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(rightTv, rightParams);

        centerTv = new TextView(context);
        centerTv.setGravity(Gravity.CENTER);
        centerTv.setSingleLine(true);
        centerTv.setEllipsize(TextUtils.TruncateAt.END);
        centerTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerTv.setTextColor(Color.parseColor("#333333"));
        centerTv.setTypeface(Typeface.DEFAULT_BOLD);
        // The 80dp side padding keeps the centred title clear of both buttons, and longer titles
        // end in an ellipsis.
        centerTv.setPadding(dp(80), 0, dp(80), 0);
        LayoutParams centerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Adding the title at index 0 draws it first, beneath the buttons, so the buttons stay on
        // top of the full-width title and still receive taps.
        addView(centerTv, 0, centerParams);
    }

    /**
     * leftImg is the back icon (0 for none), rightText the right action (empty or null hides it).
     * listener gets the clicks of the back button and of the right action.
     */
    public void initTitleBar(int leftImg, String centerText, String rightText, View.OnClickListener listener) {
        setBack(leftImg, listener);
        centerTv.setText(centerText);
        // Any image left by the image variant is cleared, so only text shows.
        rightTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        rightTv.setText(rightText);
        rightTv.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
        rightTv.setOnClickListener(listener);
    }

    /**
     * As above, with an image as the right action (0 hides it).
     */
    public void initTitleBar(int leftImg, int rightImg, String centerText, View.OnClickListener listener) {
        setBack(leftImg, listener);
        centerTv.setText(centerText);
        // Any text left by the text variant is cleared, so only the image shows.
        rightTv.setText("");
        rightTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightImg, 0);
        rightTv.setVisibility(rightImg == 0 ? View.GONE : View.VISIBLE);
        rightTv.setOnClickListener(listener);
    }

    private void setBack(int leftImg, View.OnClickListener listener) {
        finishTv.setCompoundDrawablesWithIntrinsicBounds(leftImg, 0, 0, 0);
        // With no icon the back button is INVISIBLE, so it takes no taps even though its listener
        // is set.
        finishTv.setVisibility(leftImg == 0 ? View.INVISIBLE : View.VISIBLE);
        finishTv.setOnClickListener(listener);
    }

    private int dp(float value) {
        // Converts dp to pixels for this display and truncates the result; for example, 44dp at
        // density 3 gives 132 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
