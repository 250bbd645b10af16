/*
 * Connects the fragment's @BindView fields to views in a given layout. The constructor finds each
 * of nine ids in source and stores the cast view in the matching field, and unbind sets those
 * fields back to null. findRequiredViewAsType throws, with a message built from the quoted field
 * description, if an id is missing or the view has another type. Only the first unbind succeeds.
 */
package com.pelvatec.mvp.ui.fragment.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class OrderHistoryFragmentFragment_ViewBinding implements Unbinder {
  private OrderHistoryFragmentFragment target;

  public OrderHistoryFragmentFragment_ViewBinding(OrderHistoryFragmentFragment target,
      View source) {
    this.target = target;

    // Every lookup searches source, so the view must contain all nine ids, including rv_order_List
    // for rvOrderList.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_List, "field 'rvOrderList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryFragmentFragment target = this.target;
    // Repeated unbind calls fail here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these views by the fragment throws NullPointerException.
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.rvOrderList = null;
    target.smartRefreshLayout = null;
  }
}
