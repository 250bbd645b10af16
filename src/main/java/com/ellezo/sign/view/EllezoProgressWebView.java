package com.ellezo.sign.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the agreement pages; its screen shows the loading progress beside it.
 */
public class EllezoProgressWebView extends WebView {

    public EllezoProgressWebView(Context context) {
        super(context);
    }

    public EllezoProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllezoProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
