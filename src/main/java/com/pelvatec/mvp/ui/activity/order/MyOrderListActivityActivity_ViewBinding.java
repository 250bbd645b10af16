/*
 * Binds MyOrderListActivityActivity's @BindView fields and @OnClick handler to views found under a
 * root view, and undoes this in unbind. Each field is looked up by id, and a missing id makes the
 * lookup throw with the quoted field description in its message. The two clickable views are kept
 * in their own fields so unbind can detach their listeners. The target reference doubles as the
 * bound flag: unbind clears it and throws if it is already null.
 */
package com.pelvatec.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class MyOrderListActivityActivity_ViewBinding implements Unbinder {
  private MyOrderListActivityActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivClickBackListenerView;

  private View tvLoadErrorListenerView;

  @UiThread
  public MyOrderListActivityActivity_ViewBinding(MyOrderListActivityActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderListActivityActivity_ViewBinding(final MyOrderListActivityActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    ivClickBackListenerView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, then forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    // tvLoadError is both a field and a click source, so onViewClicked also receives clicks
    // carrying this id.
    view = Utils.findRequiredView(source, R.id.tvLoadError, "field 'tvLoadError' and method 'onViewClicked'");
    target.tvLoadError = Utils.castView(view, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    tvLoadErrorListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_List, "field 'rvOrderList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderListActivityActivity target = this.target;
    // A second unbind call fails here, not silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClickBack = null;
    target.tvHeadTitle = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.rvOrderList = null;
    target.smartRefreshLayout = null;

    // Removing the listeners releases the anonymous classes that still reference the activity.
    ivClickBackListenerView.setOnClickListener(null);
    ivClickBackListenerView = null;
    tvLoadErrorListenerView.setOnClickListener(null);
    tvLoadErrorListenerView = null;
  }
}
