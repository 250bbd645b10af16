/*
 * Binds the dealer-pieces screen's views to fields of DealerpiecesActivity and clears them again.
 * The constructor looks up each view by id under a root view, casts it to the field's type and
 * assigns it. unbind later nulls the same twelve fields. It works only once per binding, because
 * it drops its own target reference first.
 */
package com.drarono.ycysj.mvp.ui.activity.dealerpieces;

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

public class DealerpiecesActivity_ViewBinding implements Unbinder {
    private DealerpiecesActivity target;

    public DealerpiecesActivity_ViewBinding(DealerpiecesActivity target) {
        // The window's decor view is the root, so every id below is searched through the
        // activity's whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public DealerpiecesActivity_ViewBinding(DealerpiecesActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name is put into that error message.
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
    }

    @Override
    public void unbind() {
        // Copies the target into a local so the binding's own reference can be cleared before the
        // activity's fields are.
        DealerpiecesActivity target = this.target;
        if (target == null) {
            // A second call to unbind ends here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field lets the activity stop holding these view objects once the binding is
        // released.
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
    }
}
