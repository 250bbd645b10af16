/*
 * Butter Knife binder for CustomerDetailActivity: it looks up four views by id in the given root
 * and stores them in the activity's bound fields, and unbind clears them.
 */
package com.pelvatec.activity.qiye;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
    private CustomerDetailActivity target;

    public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
        // Without an explicit root, the views are looked up from the window's decor view, which
        // holds the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target, View source) {
        this.target = target;
        // Each lookup fails at once if the id is missing or the view has a different type; the
        // string names the field in that error.
        target.tv_loa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tv_loa'", TextView.class);
        target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_loa = null;
        target.fragmentTabmainIndicator = null;
        target.viewPager = null;
        target.title_rightTv = null;
    }
}
