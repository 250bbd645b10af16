/*
 * Binds the views of the car financing detail screen to fields on its activity with Butter Knife,
 * and later clears them. The constructor looks up each view by ID under a root view and stores it
 * in the matching activity field. unbind() sets every one of those fields back to null. Binding
 * must happen after the layout is inflated, and unbind may run only once per binding.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

public class CarFinancingDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are filled. It is non-null from construction until unbind(),
     * and null afterwards, which is how a repeated unbind is detected.
     */
    private CarFinancingDetailActivity target;

    public CarFinancingDetailActivity_ViewBinding(CarFinancingDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below will fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws if its ID is missing under source or has a different view type. The
     * quoted field name only labels that error, so one bad ID stops the whole binding.
     */
    public CarFinancingDetailActivity_ViewBinding(CarFinancingDetailActivity target, View source) {
        this.target = target;

        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
        target.tlTab = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'tlTab'", TabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
        target.vSuccess = Utils.findRequiredViewAsType(source, R.id.vSuccess, "field 'vSuccess'", LinearLayout.class);
        target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
        target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
        target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
        target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
        target.toolbarRight1 = Utils.findRequiredViewAsType(source, R.id.toolbar_right1, "field 'toolbarRight1'", TextView.class);
    }

    @Override
    public void unbind() {
        CarFinancingDetailActivity target = this.target;
        // A second unbind on the same binding fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means the binding no longer holds the activity, even while
        // the fields are being cleared.
        this.target = null;

        // Nulling every view field lets the views be garbage-collected even if the activity object
        // lives on.
        target.toolbarBack = null;
        target.toolbarMytitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.reasonText = null;
        target.tlTab = null;
        target.vp = null;
        target.vSuccess = null;
        target.ivLoadError = null;
        target.tvLoadErrorTitle = null;
        target.tvLoadError = null;
        target.vLoadError = null;
        target.toolbarRight1 = null;
    }
}
