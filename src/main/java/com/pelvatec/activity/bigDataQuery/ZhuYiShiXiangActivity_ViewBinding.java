/*
 * Looks up the activity's title, price and confirm views by id inside a root view, stores them in
 * the activity's fields, and routes clicks on the confirm view and on the back layout to the
 * activity's onViewClicked through debouncing listeners. unbind undoes this by nulling those
 * fields and detaching both listeners, and it may run only once.
 */
package com.pelvatec.activity.bigDataQuery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.drarono.ycysj.R;

/**
 * 注意事项
 */
public class ZhuYiShiXiangActivity_ViewBinding implements Unbinder {
  private ZhuYiShiXiangActivity target;

  /**
   * Keeps the sureTv view so that unbind can remove its click listener after the activity field is
   * cleared.
   */
  private View view7f090a1a;

  private View view7f0900b2;

  public ZhuYiShiXiangActivity_ViewBinding(ZhuYiShiXiangActivity target) {
    // With no root given, the window's decor view is searched, so each required lookup fails
    // unless the layout is already in place.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuYiShiXiangActivity_ViewBinding(final ZhuYiShiXiangActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sureTv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sureTv, "field 'sureTv'", RoundTextView.class);
    view7f090a1a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    view7f0900b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuYiShiXiangActivity target = this.target;
    // A second call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.priceTv = null;
    target.sureTv = null;

    view7f090a1a.setOnClickListener(null);
    view7f090a1a = null;
    view7f0900b2.setOnClickListener(null);
    view7f0900b2 = null;
  }
}
