/*
 * Binds the views of CircleDetailActivity from a root view into its fields. It also wires five
 * clickable views so that each click is forwarded to the activity's single onViewClicked handler,
 * which tells them apart by the View it receives. Each clickable view is kept in a private field
 * of this binding so that unbind can later remove its listener. Binding happens in the constructor
 * and must come before any use of the fields. unbind reverses it once: it first sets the activity
 * fields to null, then detaches and drops the click listeners.
 */
package com.pelvatec.activity.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  private CircleDetailActivity target;

  /**
   * Kept only so that unbind can detach the listener set on this view; the other ClickView fields
   * do the same for their views.
   */
  private View isFollowTvClickView;

  private View toMyFollowListLayoutClickView;

  private View toFollowMeListLayoutClickView;

  private View toP2PTvClickView;

  private View toPublishLayoutClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this runs.
   */
  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it. Each lookup throws if its id
   * is missing from source, which leaves the activity only partly bound.
   */
  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nameRoundTv = Utils.findRequiredViewAsType(source, R.id.nameRoundTv, "field 'nameRoundTv'", RoundTextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.vipFlagIv = Utils.findRequiredViewAsType(source, R.id.vipFlagIv, "field 'vipFlagIv'", ImageView.class);
    // One reused local holds each clickable view through three steps: the untyped lookup, the
    // typed cast into the activity field and the listener registration.
    View view;
    // Clickable views are fetched untyped first because the same instance is needed three times.
    // castView then throws if the view is not a RoundTextView, and the combined description names
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.is_followTv, "field 'isFollowTv' and method 'onViewClicked'");
    target.isFollowTv = Utils.castView(view, R.id.is_followTv, "field 'isFollowTv'", RoundTextView.class);
    isFollowTvClickView = view;
    // DebouncingOnClickListener calls doClick for a click and ignores further clicks that arrive
    // before it enables itself again, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carShopNameTv = Utils.findRequiredViewAsType(source, R.id.car_shop_nameTv, "field 'carShopNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mobileTv'", TextView.class);
    target.btomLayount = Utils.findRequiredViewAsType(source, R.id.btomLayount, "field 'btomLayount'", LinearLayout.class);
    target.headIconIv = Utils.findRequiredViewAsType(source, R.id.headIconIv, "field 'headIconIv'", ImageView.class);
    target.toMyFollowListTv = Utils.findRequiredViewAsType(source, R.id.toMyFollowListTv, "field 'toMyFollowListTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toMyFollowListLayout, "field 'toMyFollowListLayout' and method 'onViewClicked'");
    target.toMyFollowListLayout = Utils.castView(view, R.id.toMyFollowListLayout, "field 'toMyFollowListLayout'", LinearLayout.class);
    toMyFollowListLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toFollowMeListTv = Utils.findRequiredViewAsType(source, R.id.toFollowMeListTv, "field 'toFollowMeListTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toFollowMeListLayout, "field 'toFollowMeListLayout' and method 'onViewClicked'");
    target.toFollowMeListLayout = Utils.castView(view, R.id.toFollowMeListLayout, "field 'toFollowMeListLayout'", LinearLayout.class);
    toFollowMeListLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.praiseTv = Utils.findRequiredViewAsType(source, R.id.praiseTv, "field 'praiseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toP2PTv, "field 'toP2PTv' and method 'onViewClicked'");
    target.toP2PTv = Utils.castView(view, R.id.toP2PTv, "field 'toP2PTv'", RoundTextView.class);
    toP2PTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from the com.sdk.cp R class rather than the app's own R, so the inflated
    // layout must contain a view under that resource id.
    target.right_icon = Utils.findRequiredViewAsType(source, com.sdk.cp.R.id.right_icon, "field 'right_icon'", ImageView.class);
    target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
    target.img1Iv = Utils.findRequiredViewAsType(source, R.id.img1Iv, "field 'img1Iv'", ImageView.class);
    target.img1Layout = Utils.findRequiredViewAsType(source, R.id.img1Layout, "field 'img1Layout'", RoundRelativeLayout.class);
    target.img2Iv = Utils.findRequiredViewAsType(source, R.id.img2Iv, "field 'img2Iv'", ImageView.class);
    target.img2Layout = Utils.findRequiredViewAsType(source, R.id.img2Layout, "field 'img2Layout'", RoundRelativeLayout.class);
    target.img3Iv = Utils.findRequiredViewAsType(source, R.id.img3Iv, "field 'img3Iv'", ImageView.class);
    target.img3Layout = Utils.findRequiredViewAsType(source, R.id.img3Layout, "field 'img3Layout'", RoundRelativeLayout.class);
    target.emptyPublishTv = Utils.findRequiredViewAsType(source, R.id.emptyPublishTv, "field 'emptyPublishTv'", TextView.class);
    // toPublishLayout has no activity field: it is looked up only to attach the click listener, so
    // its description mentions just the method.
    view = Utils.findRequiredView(source, R.id.toPublishLayout, "method 'onViewClicked'");
    toPublishLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleDetailActivity target = this.target;
    // Clearing this.target before touching the fields makes a repeated unbind fail at once instead
    // of clearing an activity that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.refreshLayout = null;
    target.nameRoundTv = null;
    target.nameTv = null;
    target.vipFlagIv = null;
    target.isFollowTv = null;
    target.carShopNameTv = null;
    target.addressTv = null;
    target.mobileTv = null;
    target.btomLayount = null;
    target.headIconIv = null;
    target.toMyFollowListTv = null;
    target.toMyFollowListLayout = null;
    target.toFollowMeListTv = null;
    target.toFollowMeListLayout = null;
    target.praiseTv = null;
    target.toP2PTv = null;
    target.right_icon = null;
    target.title_rightTv = null;
    target.img1Iv = null;
    target.img1Layout = null;
    target.img2Iv = null;
    target.img2Layout = null;
    target.img3Iv = null;
    target.img3Layout = null;
    target.emptyPublishTv = null;

    // Each listener must be removed because the anonymous listeners capture the activity; a view
    // that outlives the binding would otherwise keep the activity reachable.
    isFollowTvClickView.setOnClickListener(null);
    isFollowTvClickView = null;
    toMyFollowListLayoutClickView.setOnClickListener(null);
    toMyFollowListLayoutClickView = null;
    toFollowMeListLayoutClickView.setOnClickListener(null);
    toFollowMeListLayoutClickView = null;
    toP2PTvClickView.setOnClickListener(null);
    toP2PTvClickView = null;
    toPublishLayoutClickView.setOnClickListener(null);
    toPublishLayoutClickView = null;
  }
}
