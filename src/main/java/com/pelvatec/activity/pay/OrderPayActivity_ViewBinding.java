/*
 * Wires OrderPayActivity's bound fields and two click targets to views under a root view, and
 * undoes it on unbind. Each required view is looked up by id, and a missing id throws. The coupon
 * row and the submit button are cast to their field types and given debouncing listeners that both
 * call onViewClicked, which tells them apart by view id. unbind clears every field and both
 * listeners and throws if called twice.
 */
package com.pelvatec.activity.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view2131296973;

  /**
   * Holds the coupon row so unbind can remove its listener.
   */
  private View view2131297390;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // The root is the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goodsNameTv, "field 'goodsNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'balanceTv'", TextView.class);
    target.couponsTv = Utils.findRequiredViewAsType(source, R.id.couponsTv, "field 'couponsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toChoiceCouponsLayout, "field 'toChoiceCouponsLayout' and method 'onViewClicked'");
    // One lookup serves both the field and the listener; castView throws if the view is not a
    // LinearLayout.
    target.toChoiceCouponsLayout = Utils.castView(view, R.id.toChoiceCouponsLayout, "field 'toChoiceCouponsLayout'", LinearLayout.class);
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.priceLayout, "field 'priceLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // Guards against a second unbind, since target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsNameTv = null;
    target.priceTv = null;
    target.titleBarView = null;
    target.balanceTv = null;
    target.couponsTv = null;
    target.toChoiceCouponsLayout = null;
    target.submitTv = null;
    target.priceLayout = null;

    // Removing the listeners drops their anonymous-class references to the activity.
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
  }
}
