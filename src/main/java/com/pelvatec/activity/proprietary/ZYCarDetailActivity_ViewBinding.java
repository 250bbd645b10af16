/*
 * Binds the activity's fields to views in a given root by id, and wires the call, chat and docking
 * buttons to onViewClicked through debounced click listeners. The helper lookups throw when an id
 * is missing or the view has a different type, and the message names the field involved. unbind
 * reverses all of it and may run only once per binding.
 */
package com.pelvatec.activity.proprietary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class ZYCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value afterwards marks the binding as released and makes a
   * second unbind throw.
   */
  private ZYCarDetailActivity target;

  /**
   * The three clickable views are kept only so that unbind can detach their click listeners.
   */
  private View toP2PTvView;
  private View toCallTvView;
  private View dockingTvView;

  /**
   * Binds against the activity's window decor view, so every id is searched in the whole window
   * tree.
   */
  public ZYCarDetailActivity_ViewBinding(ZYCarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZYCarDetailActivity_ViewBinding(final ZYCarDetailActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Clickable views are fetched untyped first, so that the same reference can be cast into the
    // field, kept for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.toP2PTv, "field 'toP2PTv' and method 'onViewClicked'");
    target.toP2PTv = Utils.castView(view, R.id.toP2PTv, "field 'toP2PTv'", RoundTextView.class);
    toP2PTvView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toCallTv, "field 'toCallTv' and method 'onViewClicked'");
    target.toCallTv = Utils.castView(view, R.id.toCallTv, "field 'toCallTv'", RoundTextView.class);
    toCallTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.indexTv, "field 'indexTv'", TextView.class);
    // carNameTv, carModelNameTv, carPriceTv and configTv are looked up with ids from a second R
    // class, matching the activity's annotations.
    target.carNameTv = Utils.findRequiredViewAsType(source, com.drarono.yichsh.R.id.carNameTv, "field 'carNameTv'", TextView.class);
    target.carTagLayout = Utils.findRequiredViewAsType(source, R.id.carTagLayout, "field 'carTagLayout'", LinearLayout.class);
    target.carModelNameTv = Utils.findRequiredViewAsType(source, com.drarono.yichsh.R.id.carModelNameTv, "field 'carModelNameTv'", TextView.class);
    target.carPriceTv = Utils.findRequiredViewAsType(source, com.drarono.yichsh.R.id.carPriceTv, "field 'carPriceTv'", TextView.class);
    target.carGuidePriceTv = Utils.findRequiredViewAsType(source, R.id.car_guide_priceTv, "field 'carGuidePriceTv'", TextView.class);
    target.kuweiTv = Utils.findRequiredViewAsType(source, R.id.kuweiTv, "field 'kuweiTv'", TextView.class);
    target.sellAddressTv = Utils.findRequiredViewAsType(source, R.id.sellAddressTv, "field 'sellAddressTv'", TextView.class);
    target.configTv = Utils.findRequiredViewAsType(source, com.drarono.yichsh.R.id.configTv, "field 'configTv'", TextView.class);
    target.colorTv = Utils.findRequiredViewAsType(source, R.id.colorTv, "field 'colorTv'", TextView.class);
    target.biaozhunTv = Utils.findRequiredViewAsType(source, R.id.biaozhunTv, "field 'biaozhunTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dockingTv, "field 'dockingTv' and method 'onViewClicked'");
    target.dockingTv = Utils.castView(view, R.id.dockingTv, "field 'dockingTv'", RoundTextView.class);
    dockingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomLayout2 = Utils.findRequiredViewAsType(source, R.id.bottomLayout2, "field 'bottomLayout2'", LinearLayout.class);
    target.rootLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootLinearLayout, "field 'rootLinearLayout'", LinearLayout.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mobileTv'", TextView.class);
    target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
  }

  /**
   * Nulls target first, so a repeated call fails the null check and throws. It then clears every
   * view field so the activity no longer holds them, and removes the three listeners.
   */
  @Override
  public void unbind() {
    ZYCarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.titleBarView = null;
    target.refreshLayout = null;
    target.toP2PTv = null;
    target.toCallTv = null;
    target.bottomLayout = null;
    target.listview = null;
    target.indexTv = null;
    target.carNameTv = null;
    target.carTagLayout = null;
    target.carModelNameTv = null;
    target.carPriceTv = null;
    target.carGuidePriceTv = null;
    target.kuweiTv = null;
    target.sellAddressTv = null;
    target.configTv = null;
    target.colorTv = null;
    target.biaozhunTv = null;
    target.dockingTv = null;
    target.bottomLayout2 = null;
    target.rootLinearLayout = null;
    target.mobileTv = null;
    target.title_rightTv = null;

    // Removing the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    toP2PTvView.setOnClickListener(null);
    toP2PTvView = null;
    toCallTvView.setOnClickListener(null);
    toCallTvView = null;
    dockingTvView.setOnClickListener(null);
    dockingTvView = null;
  }
}
