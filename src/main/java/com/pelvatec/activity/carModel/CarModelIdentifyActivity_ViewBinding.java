/*
 * Looks up the activity's ViewPager and sliding tab layout inside a root view and stores them in
 * its fields. unbind nulls both fields and throws on a second call. No click listeners are bound
 * here.
 */
package com.pelvatec.activity.carModel;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.drarono.ycysj.R;

public class CarModelIdentifyActivity_ViewBinding implements Unbinder {
  private CarModelIdentifyActivity target;

  public CarModelIdentifyActivity_ViewBinding(CarModelIdentifyActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CarModelIdentifyActivity_ViewBinding(CarModelIdentifyActivity target, View source) {
    this.target = target;

    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    CarModelIdentifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail.
    this.target = null;

    target.tabViewPager = null;
    target.slidingTabLayout = null;
  }
}
