// Stand-in for the SmartRefreshLayout 1.x library (not served by Maven Central here): only the members this app calls.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The body of the classic header and footer: a spinner and a line of text, centred. */
public abstract class InternalClassics extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView titleText;

    protected InternalClassics(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.rightMargin = size / 2;
        addView(progressBar, progressParams);
        titleText = new TextView(context);
        titleText.setTextColor(Color.parseColor("#666666"));
        titleText.setTextSize(16);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the text of the layout's current state, with the spinner while it works. */
    public void show(CharSequence text, boolean busy) {
        titleText.setText(text);
        progressBar.setVisibility(busy ? VISIBLE : GONE);
    }
}
