/*
 * Binds DJDBAgreementActivity's views and click handler and releases them again. The constructor
 * finds contentTv, webview and sureTv under the source view, assigns the first two to the
 * activity's fields, and routes sureTv clicks to onViewClicked through a debouncing listener.
 * unbind clears those fields and the listener, and a second call throws.
 */
package com.pelvatec.activity.Dingjin;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class DJDBAgreementActivity_ViewBinding implements Unbinder {

    private DJDBAgreementActivity target;

    private View sureTvView;

    public DJDBAgreementActivity_ViewBinding(DJDBAgreementActivity target) {
        // This form searches from the window's decor view, i.e. the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    public DJDBAgreementActivity_ViewBinding(final DJDBAgreementActivity target, View source) {
        this.target = target;

        target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
        target.mywebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mywebView'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sureTv, "method 'onViewClicked'");
        sureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DJDBAgreementActivity target = this.target;
        // target doubles as the bound flag; nulling it right away makes a repeated unbind throw
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentTv = null;
        target.mywebView = null;

        sureTvView.setOnClickListener(null);
        sureTvView = null;
    }
}
