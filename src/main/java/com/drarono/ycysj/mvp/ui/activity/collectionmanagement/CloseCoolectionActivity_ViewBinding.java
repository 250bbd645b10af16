/*
 * Connects the activity's annotated fields to views found under a root view and routes clicks on
 * btnSave to onViewClicked; unbind undoes both steps. The one-argument constructor uses the
 * window's decor view as that root. Each lookup throws if the id is missing or the view has
 * another type, and the message names the field. So the layout must contain every id listed here.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class CloseCoolectionActivity_ViewBinding implements Unbinder {
    private CloseCoolectionActivity target;
    /**
     * Keeps the save button so that unbind can remove its click listener.
     */
    private View view2131296508;

    @UiThread
    public CloseCoolectionActivity_ViewBinding(CloseCoolectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloseCoolectionActivity_ViewBinding(final CloseCoolectionActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
        target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
        target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
        target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
        target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        // The view is found once and then cast, so the same instance serves as the field and
        // carries the click listener. The description names both for error messages.
        view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
        view2131296508 = view;
        // A debouncing listener drops further clicks until a re-enable that it posts to the main
        // thread has run, so a fast double tap on save calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CloseCoolectionActivity target = this.target;
        // target is cleared on the first unbind, so a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target and every field drops this binding's references to the activity
            // and its views.
            this.target = null;
            target.toolbarBack = null;
            target.toolbarMytitle = null;
            target.toolbarRight = null;
            target.toolbar = null;
            target.ivNoData = null;
            target.tvNoData = null;
            target.vNoData = null;
            target.ivLoadError = null;
            target.tvLoadErrorTitle = null;
            target.tvLoadError = null;
            target.vLoadError = null;
            target.rvList = null;
            target.btnSave = null;
            // Removing the listener stops the button from holding the anonymous listener, which
            // captures the activity.
            this.view2131296508.setOnClickListener(null);
            this.view2131296508 = null;
        }
    }
}
