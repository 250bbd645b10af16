/*
 * Connects GpsShopActivity's view fields to views in its layout and routes clicks on three of them
 * to onViewClicked. The one-argument constructor searches the activity's decor view, and the
 * two-argument one looks up each id under source. It keeps the three clickable views so unbind can
 * detach their listeners. unbind clears every field and listener and may run once.
 */
package com.pelvatec.daihou;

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
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

/**
 * The target is held from construction until unbind, and a null target marks the bindings as
 * cleared.
 */
public class GpsShopActivity_ViewBinding implements Unbinder {
  private GpsShopActivity target;

  /**
   * The three View fields keep, in order, choiceProvinceLayout, toReleaseDemandTv and toApplyInTv,
   * so unbind can remove their listeners after the target's fields are gone.
   */
  private View view7f0901e7;

  private View view7f090ac1;

  private View view7f090aa9;

  public GpsShopActivity_ViewBinding(GpsShopActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GpsShopActivity_ViewBinding(final GpsShopActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, throws an exception whose message names the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.choiceProvinceLayout, "field 'choiceProvinceLayout' and method 'onViewClicked'");
    target.choiceProvinceLayout = Utils.castView(view, R.id.choiceProvinceLayout, "field 'choiceProvinceLayout'", RelativeLayout.class);
    view7f0901e7 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession; each listener
    // passes the clicked view so the id switch in onViewClicked picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toReleaseDemandTv, "field 'toReleaseDemandTv' and method 'onViewClicked'");
    target.toReleaseDemandTv = Utils.castView(view, R.id.toReleaseDemandTv, "field 'toReleaseDemandTv'", RoundTextView.class);
    view7f090ac1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toApplyInTv, "field 'toApplyInTv' and method 'onViewClicked'");
    target.toApplyInTv = Utils.castView(view, R.id.toApplyInTv, "field 'toApplyInTv'", RoundTextView.class);
    view7f090aa9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.provinceTv, "field 'provinceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GpsShopActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleBarView = null;
    target.choiceProvinceLayout = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.refreshLayout = null;
    target.toReleaseDemandTv = null;
    target.toApplyInTv = null;
    target.provinceTv = null;

    // Listeners are detached through the kept views because the matching target fields were
    // already nulled above.
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
    view7f090ac1.setOnClickListener(null);
    view7f090ac1 = null;
    view7f090aa9.setOnClickListener(null);
    view7f090aa9 = null;
  }
}
