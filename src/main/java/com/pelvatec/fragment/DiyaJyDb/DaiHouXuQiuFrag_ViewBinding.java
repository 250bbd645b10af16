/*
 * Binds the fragment's view fields by id from the root view and routes clicks on the city row and
 * the publish button to onViewClicked. unbind reverses this: it nulls every bound field, removes
 * both click listeners, and allows only one call per binding.
 */
package com.pelvatec.fragment.DiyaJyDb;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.drarono.ycysj.R;

public class DaiHouXuQiuFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private DaiHouXuQiuFrag target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View businessCityLayoutView;

  private View toUploadTvView;

  public DaiHouXuQiuFrag_ViewBinding(final DaiHouXuQiuFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of another type; the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    // Found and cast in separate steps because the same view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.businessCityLayout, "field 'businessCityLayout' and method 'onViewClicked'");
    target.businessCityLayout = Utils.castView(view, R.id.businessCityLayout, "field 'businessCityLayout'", RelativeLayout.class);
    businessCityLayoutView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding them to
    // onViewClicked.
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
    toUploadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.businessCityLayoutTv = Utils.findRequiredViewAsType(source, R.id.businessCityLayoutTv, "field 'businessCityLayoutTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DaiHouXuQiuFrag target = this.target;
    // Throws if unbind already ran on this binding.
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

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbind.
    businessCityLayoutView.setOnClickListener(null);
    businessCityLayoutView = null;
    toUploadTvView.setOnClickListener(null);
    toUploadTvView = null;
  }
}
