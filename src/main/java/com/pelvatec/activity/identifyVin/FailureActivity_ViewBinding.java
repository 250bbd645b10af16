/*
 * Binds FailureActivity's four view fields under a root view, routes clicks on sureTv to
 * onViewClicked, and undoes both in unbind. Only sureTv gets a listener, and it is kept in its own
 * field so unbind can detach it.
 */
package com.pelvatec.activity.identifyVin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class FailureActivity_ViewBinding implements Unbinder {
    private FailureActivity target;

    private View view7f090a1a;

    /**
     * Takes the window's decor view as the root for all lookups.
     */
    public FailureActivity_ViewBinding(FailureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FailureActivity_ViewBinding(final FailureActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, if the id is missing or the view
        // has another type.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        target.statusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'statusIv'", ImageView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sureTv, "field 'sureTv' and method 'onViewClicked'");
        target.sureTv = Utils.castView(view, R.id.sureTv, "field 'sureTv'", RoundTextView.class);
        view7f090a1a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FailureActivity target = this.target;
        // A second unbind throws instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.statusIv = null;
        target.statusTv = null;
        target.sureTv = null;


        // Removing the listener drops its reference to the activity before the view field is
        // cleared.
        view7f090a1a.setOnClickListener(null);
        view7f090a1a = null;
    }
}
