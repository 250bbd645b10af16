/*
 * Connects DaibanJigouFrag's annotated view fields and its click handler to the views of an
 * inflated layout. The constructor looks up each view by id, assigns it to the matching fragment
 * field and, for toUploadTv and businessCityLayout, installs a debouncing listener that forwards
 * to onViewClicked. unbind reverses this: it clears every field, detaches both listeners and may
 * run only once per binding.
 */
package com.pelvatec.fragment.DiyaJyDb;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.drarono.ycysj.R;

public class DaibanJigouFrag_ViewBinding implements Unbinder {
  private DaibanJigouFrag target;

  /**
   * Kept so unbind can remove the listeners set on these two views.
   */
  private View toUploadTvView;
  private View businessCityLayoutView;

  @UiThread
  public DaibanJigouFrag_ViewBinding(final DaibanJigouFrag target, View source) {
    this.target = target;

    // Each required lookup throws when source has no view with that id or the view has another
    // type, and names the field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.businessCityLayoutTv = Utils.findRequiredViewAsType(source, R.id.businessCityLayoutTv, "field 'businessCityLayoutTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.businessCityLayout, "field 'businessCityLayout' and method 'onViewClicked'");
    target.businessCityLayout = Utils.castView(view, R.id.businessCityLayout, "field 'businessCityLayout'", RelativeLayout.class);
    businessCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaibanJigouFrag target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.vNoData = null;
    target.toUploadTv = null;
    target.businessCityLayoutTv = null;
    target.businessCityLayout = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;

    // Detaching the listeners stops these views from calling into the fragment after unbinding.
    toUploadTvView.setOnClickListener(null);
    toUploadTvView = null;
    businessCityLayoutView.setOnClickListener(null);
    businessCityLayoutView = null;
  }
}
