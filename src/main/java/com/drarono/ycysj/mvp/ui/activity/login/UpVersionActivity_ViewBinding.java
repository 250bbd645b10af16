/*
 * Looks up the update screen's views under a root view, assigns them to the UpVersionActivity
 * fields, and sends clicks on the exit, dismiss, update and install views to the activity's
 * onViewClicked. Those four views are also kept here so unbind can detach their listeners after
 * nulling every activity field; a second unbind throws.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.FlikerProgressBar;

public class UpVersionActivity_ViewBinding implements Unbinder {
    private UpVersionActivity target;

    private View view7f09030d;
    private View view7f090b4e;
    private View view7f090ba6;
    private View view7f090b5c;

    public UpVersionActivity_ViewBinding(UpVersionActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public UpVersionActivity_ViewBinding(final UpVersionActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException carrying this description; a wrong view type
        // fails in castView instead.
        view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
        target.exit = Utils.castView(view, R.id.exit, "field 'exit'", ImageView.class);
        view7f09030d = view;
        // The debouncing listener ignores extra clicks until the main thread's next pass, so a
        // fast double tap yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvFinsh, "field 'tvFinsh' and method 'onViewClicked'");
        target.tvFinsh = Utils.castView(view, R.id.tvFinsh, "field 'tvFinsh'", TextView.class);
        view7f090b4e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvUp, "field 'tvUp' and method 'onViewClicked'");
        target.tvUp = Utils.castView(view, R.id.tvUp, "field 'tvUp'", TextView.class);
        view7f090ba6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvInstallation, "field 'tvInstallation' and method 'onViewClicked'");
        target.tvInstallation = Utils.castView(view, R.id.tvInstallation, "field 'tvInstallation'", TextView.class);
        view7f090b5c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The progress bar and container are bound as fields only; they get no listener and so
        // need no local view field.
        target.flikerbar = Utils.findRequiredViewAsType(source, R.id.flikerbar, "field 'flikerbar'", FlikerProgressBar.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UpVersionActivity target = this.target;
        // target doubles as the bound flag: it is cleared here first, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exit = null;
        target.tvTitle = null;
        target.tvContext = null;
        target.tvFinsh = null;
        target.tvUp = null;
        target.tvInstallation = null;
        target.flikerbar = null;
        target.ll = null;

        // Detaching the listeners drops their captured reference to the activity.
        view7f09030d.setOnClickListener(null);
        view7f09030d = null;
        view7f090b4e.setOnClickListener(null);
        view7f090b4e = null;
        view7f090ba6.setOnClickListener(null);
        view7f090ba6 = null;
        view7f090b5c.setOnClickListener(null);
        view7f090b5c = null;
    }
}
