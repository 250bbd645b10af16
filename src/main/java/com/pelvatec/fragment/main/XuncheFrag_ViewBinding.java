/*
 * Connects XuncheFrag's view fields to the views in its layout and sends taps on four views to
 * onViewClicked. The constructor finds each view by id in source and casts it to its field type.
 * It also keeps the clickable views so unbind can remove their listeners and clear every field.
 */
package com.pelvatec.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class XuncheFrag_ViewBinding implements Unbinder {
  private XuncheFrag target;

  private View titleRightView;

  private View dealerCarView;

  private View dealerXuncheView;

  private View subscribeView;

  public XuncheFrag_ViewBinding(final XuncheFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.titleRightTv, "field 'titleRightTv' and method 'onViewClicked'");
    target.titleRightTv = Utils.castView(view, R.id.titleRightTv, "field 'titleRightTv'", TextView.class);
    titleRightView = view;
    // A DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.statusBarTv = Utils.findRequiredViewAsType(source, R.id.statusBarTv, "field 'statusBarTv'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.dealerCarTv, "field 'dealerCarTv' and method 'onViewClicked'");
    target.dealerCarTv = Utils.castView(view, R.id.dealerCarTv, "field 'dealerCarTv'", TextView.class);
    dealerCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dealerXuncheTv, "field 'dealerXuncheTv' and method 'onViewClicked'");
    target.dealerXuncheTv = Utils.castView(view, R.id.dealerXuncheTv, "field 'dealerXuncheTv'", TextView.class);
    dealerXuncheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.indicatorTv = Utils.findRequiredViewAsType(source, R.id.indicatorTv, "field 'indicatorTv'", TextView.class);
    // subscribeTv has no field in XuncheFrag; only its click listener is set.
    view = Utils.findRequiredView(source, R.id.subscribeTv, "method 'onViewClicked'");
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    XuncheFrag target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRightTv = null;
    target.statusBarTv = null;
    target.viewpager = null;
    target.dealerCarTv = null;
    target.dealerXuncheTv = null;
    target.indicatorTv = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after its
    // view is destroyed.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    dealerCarView.setOnClickListener(null);
    dealerCarView = null;
    dealerXuncheView.setOnClickListener(null);
    dealerXuncheView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
  }
}
