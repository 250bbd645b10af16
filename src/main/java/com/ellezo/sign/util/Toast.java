package com.ellezo.sign.util;

import android.text.TextUtils;

import com.ellezo.sign.EllezoSdk;

/**
 * Short messages of the e-sign screens.
 */
public final class Toast {

    private Toast() {
    }

    /** Shows the text briefly; an empty text shows nothing. */
    public static void custom(String text) {
        if (TextUtils.isEmpty(text) || EllezoSdk.getContext() == null) {
            return;
        }
        android.widget.Toast.makeText(EllezoSdk.getContext(), text, android.widget.Toast.LENGTH_SHORT).show();
    }
}
