/*
 * Finds six toolbar and tab views of CarFinancingActivity in a root view and stores them in the
 * activity's fields. Clicks on the right toolbar button are routed to onViewClicked, and unbind
 * undoes all of this. The constructor needs the activity's layout already in place, and unbind may
 * be called only once.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class CarFinancingActivity_ViewBinding implements Unbinder {
  private CarFinancingActivity target;

  /**
   * Holds the clickable view on its own, so unbind can still detach the listener after the field
   * is cleared.
   */
  private View view7f090ad5;

  public CarFinancingActivity_ViewBinding(CarFinancingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarFinancingActivity_ViewBinding(final CarFinancingActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler, which is why the error message
    // names both.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    view7f090ad5 = view;
    // This listener drops repeat taps that arrive before it re-arms on the main thread. The
    // activity's own one-second check in onViewClicked applies on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_viewPager, "field 'fragmentTabmainViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarFinancingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;

    // Removing the listener stops the view from keeping the activity reachable through it after
    // unbinding.
    view7f090ad5.setOnClickListener(null);
    view7f090ad5 = null;
  }
}
