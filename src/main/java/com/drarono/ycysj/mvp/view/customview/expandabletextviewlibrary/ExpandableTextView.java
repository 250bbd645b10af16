/*
 * A vertical LinearLayout of two TextViews built in code: the content and, below it, a toggle
 * line. setContent first shows the full text, then in a posted step counts its lines and shows the
 * toggle only when there are more than COLLAPSED_LINES. apply() then sets the line limit and the
 * toggle label from the expanded flag, which each toggle click flips.
 */
package com.drarono.ycysj.mvp.view.customview.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Text that shows its first three lines with "展开" below it when it is longer; tapping the toggle
 * shows all of it ("收起" folds it again).
 */
public class ExpandableTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    private final TextView contentView;
    private final TextView toggleView;
    /**
     * True while the full text shows under a visible toggle; each setContent resets it to false.
     */
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setTextColor(Color.parseColor("#333333"));
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        toggleView.setTextColor(Color.parseColor("#3A8CFF"));
        toggleView.setGravity(Gravity.END);
        toggleView.setVisibility(GONE);
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                apply();
            }
        });
        addView(toggleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the text folded.
     */
    public void setContent(String content) {
        expanded = false;
        // The limit is lifted before the text is set so that the posted line count measures the
        // whole text, not a clipped one.
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(content);
        toggleView.setVisibility(GONE);
        // The line count is only known after layout, so the check is posted. For example, text of
        // 5 lines gives 5 > 3: the toggle shows "展开" and the text is cut to 3 lines ending in an
        // ellipsis.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                boolean longer = contentView.getLineCount() > COLLAPSED_LINES;
                toggleView.setVisibility(longer ? VISIBLE : GONE);
                apply();
            }
        });
    }

    private void apply() {
        // With the toggle hidden (text of 3 lines or fewer, or not yet counted), the text shows in
        // full whatever the flag holds.
        if (toggleView.getVisibility() != VISIBLE) {
            contentView.setMaxLines(Integer.MAX_VALUE);
            return;
        }
        contentView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggleView.setText(expanded ? "收起" : "展开");
    }
}
