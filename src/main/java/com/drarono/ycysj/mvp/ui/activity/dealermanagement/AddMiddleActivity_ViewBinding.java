/*
 * Binds five AddMiddleActivity views into its fields with ButterKnife. The constructor looks up
 * each id under a root view and stores it, and unbind clears those fields. No listeners are
 * installed here, so unbinding only needs to null fields.
 */
package com.drarono.ycysj.mvp.ui.activity.dealermanagement;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class AddMiddleActivity_ViewBinding implements Unbinder {
    private AddMiddleActivity target;

    /**
     * Uses the window's decor view, so the content view must be set before this runs or the
     * required lookups throw.
     */
    public AddMiddleActivity_ViewBinding(AddMiddleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
     * view has another class.
     */
    public AddMiddleActivity_ViewBinding(AddMiddleActivity target, View source) {
        this.target = target;

        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
        target.rlPerson = Utils.findRequiredViewAsType(source, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
        target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
        target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AddMiddleActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCompany = null;
        target.tvPerson = null;
        target.rlPerson = null;
        target.rlCompany = null;
        target.toolbarMytitle = null;
    }
}
