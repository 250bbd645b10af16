/*
 * Fills XuqiuFabuFrag's view fields from a view tree and forwards clicks on businessCityLayout and
 * toUploadTv to its onViewClicked method. The constructor looks up each view by id, and the lookup
 * fails with the field's name if a view is missing or has the wrong type. The two clickable views
 * are kept so that unbind can detach their listeners. unbind clears the target, then every bound
 * field, then the listeners, and it rejects a second call.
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

public class XuqiuFabuFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  private XuqiuFabuFrag target;

  /**
   * Kept only so unbind can remove the click listener later.
   */
  private View businessCityLayoutClick;
  private View toUploadTvClick;

  @UiThread
  public XuqiuFabuFrag_ViewBinding(final XuqiuFabuFrag target, View source) {
    this.target = target;

    // A required lookup: it throws if the id is absent or the view is not of the given type,
    // naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.businessCityLayout, "field 'businessCityLayout' and method 'onViewClicked'");
    target.businessCityLayout = Utils.castView(view, R.id.businessCityLayout, "field 'businessCityLayout'", RelativeLayout.class);
    businessCityLayoutClick = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.businessCityLayoutTv = Utils.findRequiredViewAsType(source, R.id.businessCityLayoutTv, "field 'businessCityLayoutTv'", TextView.class);
    target.xuanzeLeftTv = Utils.findRequiredViewAsType(source, R.id.xuanzeLeftTv, "field 'xuanzeLeftTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XuqiuFabuFrag target = this.target;
    // Guards against a second unbind, which would otherwise fail on the cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.vNoData = null;
    target.businessCityLayout = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.toUploadTv = null;
    target.businessCityLayoutTv = null;
    target.xuanzeLeftTv = null;

    // Detaching the listeners means the views no longer hold a reference back to the fragment
    // through the click callbacks.
    businessCityLayoutClick.setOnClickListener(null);
    businessCityLayoutClick = null;
    toUploadTvClick.setOnClickListener(null);
    toUploadTvClick = null;
  }
}
