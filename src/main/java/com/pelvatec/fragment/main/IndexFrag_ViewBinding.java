/*
 * Fills the view fields of IndexFrag from a root view by id and wires five clickable views to its
 * onViewClicked, each through a debouncing listener. Every lookup is required, so a missing id or
 * wrong type fails when binding rather than later on use. For the clickable views it also keeps
 * each raw view in a field of its own, which unbind uses to detach the listener before dropping
 * the reference. unbind may be called once; it clears the target's fields and its own.
 */
package com.pelvatec.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvatec.view.customerview.ViewPagerForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;
import com.youth.banner.Banner;

public class IndexFrag_ViewBinding implements Unbinder {
  private IndexFrag target;

  /**
   * Clickable views are held here apart from the target's fields, so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View indexTipLayoutView;

  private View jxCarTvView;

  private View ybkdTvView;

  private View guanzhuIvView;

  private View toXuncheTvView;

  public IndexFrag_ViewBinding(final IndexFrag target, View source) {
    this.target = target;

    // Reused for each clickable view: found first, cast into the target field, stored for unbind,
    // then given its listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvList3 = Utils.findRequiredViewAsType(source, R.id.rv_list_3, "field 'rvList3'", RecyclerView.class);
    target.rr = Utils.findRequiredViewAsType(source, R.id.rr, "field 'rr'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.frgFirstHead = Utils.findRequiredViewAsType(source, R.id.frg_first_head, "field 'frgFirstHead'", LinearLayout.class);
    target.viewFlipper_ywgb = Utils.findRequiredViewAsType(source, R.id.viewFlipper_ywgb, "field 'viewFlipper_ywgb'", ViewFlipper.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tabViewPager, "field 'tabViewPager'", ViewPagerForScrollView.class);
    view = Utils.findRequiredView(source, R.id.index_tipLayout, "field 'index_tipLayout' and method 'onViewClicked'");
    target.index_tipLayout = Utils.castView(view, R.id.index_tipLayout, "field 'index_tipLayout'", LinearLayout.class);
    indexTipLayoutView = view;
    // All five listeners call the same onViewClicked, which receives the clicked view and must
    // tell the sources apart by it; ButterKnife's debouncing listener drops repeat clicks that
    // arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxCarTv, "field 'jxCarTv' and method 'onViewClicked'");
    target.jxCarTv = Utils.castView(view, R.id.jxCarTv, "field 'jxCarTv'", TextView.class);
    jxCarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ybkdTv, "field 'ybkdTv' and method 'onViewClicked'");
    target.ybkdTv = Utils.castView(view, R.id.ybkdTv, "field 'ybkdTv'", TextView.class);
    ybkdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // marginView is bound as a plain View, with no cast.
    target.marginView = Utils.findRequiredView(source, R.id.marginView, "field 'marginView'");
    target.indicatorTv = Utils.findRequiredViewAsType(source, R.id.indicatorTv, "field 'indicatorTv'", TextView.class);
    target.indicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1Tv, "field 'indicator1Tv'", TextView.class);
    target.indicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2Tv, "field 'indicator2Tv'", TextView.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.indicatorLayout, "field 'indicatorLayout'", RelativeLayout.class);
    target.hotItem1Iv = Utils.findRequiredViewAsType(source, R.id.hotItem1Iv, "field 'hotItem1Iv'", ImageView.class);
    target.hotItem2Iv = Utils.findRequiredViewAsType(source, R.id.hotItem2Iv, "field 'hotItem2Iv'", ImageView.class);
    target.hotItem3Iv = Utils.findRequiredViewAsType(source, R.id.hotItem3Iv, "field 'hotItem3Iv'", ImageView.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hotLayout, "field 'hotLayout'", LinearLayout.class);
    target.xrbb1Iv = Utils.findRequiredViewAsType(source, R.id.xrbb1Iv, "field 'xrbb1Iv'", ImageView.class);
    target.xrbb2Iv = Utils.findRequiredViewAsType(source, R.id.xrbb2Iv, "field 'xrbb2Iv'", ImageView.class);
    target.xrbb3Iv = Utils.findRequiredViewAsType(source, R.id.xrbb3Iv, "field 'xrbb3Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.guanzhuIv, "field 'guanzhuIv' and method 'onViewClicked'");
    target.guanzhuIv = Utils.castView(view, R.id.guanzhuIv, "field 'guanzhuIv'", ImageView.class);
    guanzhuIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toXuncheTv has no field in IndexFrag; the view is kept here only for its listener, which is
    // why unbind nulls no target field for it.
    view = Utils.findRequiredView(source, R.id.toXuncheTv, "method 'onViewClicked'");
    toXuncheTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFrag target = this.target;
    // Clearing target right after this check makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvList3 = null;
    target.rr = null;
    target.smartRefreshLayout = null;
    target.frgFirstHead = null;
    target.viewFlipper_ywgb = null;
    target.tabViewPager = null;
    target.index_tipLayout = null;
    target.jxCarTv = null;
    target.ybkdTv = null;
    target.marginView = null;
    target.indicatorTv = null;
    target.indicator1Tv = null;
    target.indicator2Tv = null;
    target.indicatorLayout = null;
    target.hotItem1Iv = null;
    target.hotItem2Iv = null;
    target.hotItem3Iv = null;
    target.hotLayout = null;
    target.xrbb1Iv = null;
    target.xrbb2Iv = null;
    target.xrbb3Iv = null;
    target.guanzhuIv = null;

    // These stored references are the only remaining way to reach the clickable views, since the
    // target's fields were nulled above.
    indexTipLayoutView.setOnClickListener(null);
    indexTipLayoutView = null;
    jxCarTvView.setOnClickListener(null);
    jxCarTvView = null;
    ybkdTvView.setOnClickListener(null);
    ybkdTvView = null;
    guanzhuIvView.setOnClickListener(null);
    guanzhuIvView = null;
    toXuncheTvView.setOnClickListener(null);
    toXuncheTvView = null;
  }
}
