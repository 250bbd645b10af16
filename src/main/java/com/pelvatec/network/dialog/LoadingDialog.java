/*
 * Modal loading dialog that inflates the progress layout over a light dim and lets callers set or
 * hide its message label.
 */
package com.pelvatec.network.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.drarono.ycysj.R;

public class LoadingDialog extends Dialog {
    TextView netTv;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_network);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.progress_network);
        Window window = getWindow();
        // A dim amount of 0.1 darkens the screen behind the dialog only slightly.
        window.setDimAmount(0.1f);
        netTv = (TextView) findViewById(R.id.netTv);
    }

    /**
     * Works only after onCreate has run, because netTv is null before then. An empty string hides
     * the label and any other text shows it.
     */
    public void setNetTv(String s) {
        netTv.setVisibility(s.isEmpty()?View.GONE:View.VISIBLE);
        netTv.setText(s);
    }
}
