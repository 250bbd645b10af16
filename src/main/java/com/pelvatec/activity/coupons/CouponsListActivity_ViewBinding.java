/*
 * Binds CouponsListActivity's three annotated view fields by resource id from a source view, and
 * sets them back to null on unbind.
 */
package com.pelvatec.activity.coupons;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class CouponsListActivity_ViewBinding implements Unbinder {
  private CouponsListActivity target;

  /**
   * With no source given, looks the views up in the activity window's decor view.
   */
  public CouponsListActivity_ViewBinding(CouponsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponsListActivity_ViewBinding(CouponsListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.tv_loa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tv_loa'", TextView.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponsListActivity target = this.target;
    // A second unbind throws, because the first call cleared target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_loa = null;
    target.fragmentTabmainIndicator = null;
    target.viewPager = null;
  }
}
