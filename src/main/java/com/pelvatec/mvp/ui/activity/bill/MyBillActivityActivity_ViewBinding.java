/*
 * Looks up the activity's eight view fields and four click targets under a root view and wires
 * their clicks to onViewClicked. unbind later clears the fields and detaches the listeners. The
 * one-argument constructor uses the window's decor view as the root. Any required id missing from
 * the layout makes construction throw.
 */
package com.pelvatec.mvp.ui.activity.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class MyBillActivityActivity_ViewBinding implements Unbinder {
  private MyBillActivityActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f0904d3;

  private View view7f090aae;

  private View view7f0909cd;

  private View view7f090ac2;

  public MyBillActivityActivity_ViewBinding(MyBillActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBillActivityActivity_ViewBinding(final MyBillActivityActivity target, View source) {
    this.target = target;

    View view;
    // The description string is the text used in the exception if this id is not found.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    view7f0904d3 = view;
    // The debouncing listener ignores a click that follows too closely after another, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back arrow calls the no-argument overload, while the other three views pass
        // themselves to onViewClicked(View), which switches on the id.
        target.onViewClicked();
      }
    });
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_viewPager, "field 'fragmentTabmainViewPager'", ViewPager.class);
    target.tvLoa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tvLoa'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'balanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shuomingIv, "field 'shuomingIv' and method 'onViewClicked'");
    target.shuomingIv = Utils.castView(view, R.id.shuomingIv, "field 'shuomingIv'", ImageView.class);
    view7f0909cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.can_reflect_amountTv = Utils.findRequiredViewAsType(source, R.id.can_reflect_amountTv, "field 'can_reflect_amountTv'", TextView.class);
    // The top-up and withdrawal views have no field; only their listeners are set.
    view = Utils.findRequiredView(source, R.id.toChongzhiTv, "method 'onViewClicked'");
    view7f090aae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toTixianLayout, "method 'onViewClicked'");
    view7f090ac2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBillActivityActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClickBack = null;
    target.tvHeadTitle = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;
    target.tvLoa = null;
    target.balanceTv = null;
    target.shuomingIv = null;
    target.can_reflect_amountTv = null;

    // Removing each listener drops its reference to the activity held by the anonymous handler.
    view7f0904d3.setOnClickListener(null);
    view7f0904d3 = null;
    view7f0909cd.setOnClickListener(null);
    view7f0909cd = null;
    view7f090aae.setOnClickListener(null);
    view7f090aae = null;
    view7f090ac2.setOnClickListener(null);
    view7f090ac2 = null;
  }
}
