/*
 * Fills the five view fields of CarFqDetailActivity by looking each one up by id under a root
 * view, and sets them back to null on unbind.
 */
package com.pelvatec.activity.qiye;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class CarFqDetailActivity_ViewBinding implements Unbinder {
  private CarFqDetailActivity target;

  public CarFqDetailActivity_ViewBinding(CarFqDetailActivity target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CarFqDetailActivity_ViewBinding(CarFqDetailActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has the wrong
    // type. The quoted text names the field in that error.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.tv_loa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tv_loa'", TextView.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CarFqDetailActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tv_loa = null;
    target.fragmentTabmainIndicator = null;
    target.viewPager = null;
    target.title_rightTv = null;
  }
}
