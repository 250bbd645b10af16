/*
 * Finds each of WeituoDaibanFrag's six bound views in the source view by id, casts it to its
 * field's type and stores it in the fragment, then gives the two clickable ones debounced
 * listeners. unbind clears the fields and listeners and may run only once.
 */
package com.pelvatec.fragment.DiyaJyDb;

import android.view.View;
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

/**
 * Binds the views of WeituoDaibanFrag; the area row and the publish button go to onViewClicked.
 */
public class WeituoDaibanFrag_ViewBinding implements Unbinder {
  private WeituoDaibanFrag target;

  /**
   * The clickable views are also kept here, because unbind nulls the fragment's fields first and
   * still needs these to remove the listeners.
   */
  private View businessCityLayoutView;

  private View toUploadTvView;

  public WeituoDaibanFrag_ViewBinding(final WeituoDaibanFrag target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.businessCityLayout, "field 'businessCityLayout' and method 'onViewClicked'");
    target.businessCityLayout = Utils.castView(view, R.id.businessCityLayout, "field 'businessCityLayout'", RelativeLayout.class);
    businessCityLayoutView = view;
    // Debouncing drops taps that follow each other too quickly, so a double tap does not open the
    // picker or the publish screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.businessCityLayoutTv = Utils.findRequiredViewAsType(source, R.id.businessCityLayoutTv, "field 'businessCityLayoutTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeituoDaibanFrag target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.vNoData = null;
    target.businessCityLayout = null;
    target.businessCityLayoutTv = null;
    target.toUploadTv = null;

    // The anonymous listeners hold the fragment, so removing them releases it.
    businessCityLayoutView.setOnClickListener(null);
    businessCityLayoutView = null;
    toUploadTvView.setOnClickListener(null);
    toUploadTvView = null;
  }
}
