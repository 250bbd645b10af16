/*
 * Finds the activity's loan label, tab indicator, pager and right title button inside a root view
 * and assigns them to its fields. Clicks on the right title button go through a debouncing
 * listener to onViewClicked. unbind nulls these fields, removes the listener, and throws if it is
 * called twice.
 */
package com.pelvatec.activity.calculator;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class CalculatorActivity_ViewBinding implements Unbinder {
  private CalculatorActivity target;

  /**
   * Holds the title_rightTv view so that unbind can detach its listener after the field is nulled.
   */
  private View view7f090aa3;

  public CalculatorActivity_ViewBinding(CalculatorActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CalculatorActivity_ViewBinding(final CalculatorActivity target, View source) {
    this.target = target;

    View view;
    target.tv_loa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tv_loa'", TextView.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // A single lookup serves both the field and the click binding. The cast on the next line fails
    // if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.title_rightTv, "field 'title_rightTv' and method 'onViewClicked'");
    target.title_rightTv = Utils.castView(view, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
    view7f090aa3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalculatorActivity target = this.target;
    // A cleared target marks a binding that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_loa = null;
    target.fragmentTabmainIndicator = null;
    target.viewPager = null;
    target.title_rightTv = null;

    view7f090aa3.setOnClickListener(null);
    view7f090aa3 = null;
  }
}
