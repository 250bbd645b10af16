/*
 * Connects a MainDraroNo2Activity to its views. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. It also wires five item layouts and
 * the message tip layout to the activity's single onViewClicked handler. The clicked views are
 * also kept in this binder so unbind() can detach their listeners later. unbind() clears every
 * bound field on the activity and may run only once.
 */
package com.pelvatec.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

public class MainDraroNo2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private MainDraroNo2Activity target;

  /**
   * Held only so unbind() can remove this view's click listener; the five similar fields below do
   * the same for their layouts.
   */
  private View item1LayoutClickedView;

  private View item2LayoutClickedView;

  private View item3LayoutClickedView;

  private View item4LayoutClickedView;

  private View item5LayoutClickedView;

  private View msbTipLayoutClickedView;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's
   * window hierarchy.
   */
  public MainDraroNo2Activity_ViewBinding(MainDraroNo2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainDraroNo2Activity_ViewBinding(final MainDraroNo2Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the id is absent or the view
    // has another type, so dropping or retyping one of these views in the layout breaks binding
    // immediately.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.item1Tv = Utils.findRequiredViewAsType(source, R.id.item1Tv, "field 'item1Tv'", TextView.class);
    target.item1Iv = Utils.findRequiredViewAsType(source, R.id.item1Iv, "field 'item1Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item1Layout, "field 'item1Layout' and method 'onViewClicked'");
    target.item1Layout = Utils.castView(view, R.id.item1Layout, "field 'item1Layout'", RelativeLayout.class);
    item1LayoutClickedView = view;
    // All six listeners call the same onViewClicked, so the activity must tell the sources apart
    // by the clicked view, for example by its id. DebouncingOnClickListener ignores further clicks
    // on any of these views until the main thread has finished with the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.item2Tv = Utils.findRequiredViewAsType(source, R.id.item2Tv, "field 'item2Tv'", TextView.class);
    target.item2Iv = Utils.findRequiredViewAsType(source, R.id.item2Iv, "field 'item2Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item2Layout, "field 'item2Layout' and method 'onViewClicked'");
    target.item2Layout = Utils.castView(view, R.id.item2Layout, "field 'item2Layout'", RelativeLayout.class);
    item2LayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The third item binds only an image and its layout; no text view is looked up for it.
    target.item3Iv = Utils.findRequiredViewAsType(source, R.id.item3Iv, "field 'item3Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item3Layout, "field 'item3Layout' and method 'onViewClicked'");
    target.item3Layout = Utils.castView(view, R.id.item3Layout, "field 'item3Layout'", RelativeLayout.class);
    item3LayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.item4Tv = Utils.findRequiredViewAsType(source, R.id.item4Tv, "field 'item4Tv'", TextView.class);
    target.item4Iv = Utils.findRequiredViewAsType(source, R.id.item4Iv, "field 'item4Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item4Layout, "field 'item4Layout' and method 'onViewClicked'");
    target.item4Layout = Utils.castView(view, R.id.item4Layout, "field 'item4Layout'", RelativeLayout.class);
    item4LayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.item5Tv = Utils.findRequiredViewAsType(source, R.id.item5Tv, "field 'item5Tv'", TextView.class);
    target.item5Iv = Utils.findRequiredViewAsType(source, R.id.item5Iv, "field 'item5Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item5Layout, "field 'item5Layout' and method 'onViewClicked'");
    target.item5Layout = Utils.castView(view, R.id.item5Layout, "field 'item5Layout'", RelativeLayout.class);
    item5LayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.msgnumTv = Utils.findRequiredViewAsType(source, R.id.msgnumTv, "field 'msgnumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msbTipLayout, "field 'msbTipLayout' and method 'onViewClicked'");
    target.msbTipLayout = Utils.castView(view, R.id.msbTipLayout, "field 'msbTipLayout'", RelativeLayout.class);
    msbTipLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MainDraroNo2Activity target = this.target;
    // The first unbind() nulled target, so a second call throws here before touching any
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.item1Tv = null;
    target.item1Iv = null;
    target.item1Layout = null;
    target.item2Tv = null;
    target.item2Iv = null;
    target.item2Layout = null;
    target.item3Iv = null;
    target.item3Layout = null;
    target.item4Tv = null;
    target.item4Iv = null;
    target.item4Layout = null;
    target.item5Tv = null;
    target.item5Iv = null;
    target.item5Layout = null;
    target.msgnumTv = null;
    target.msbTipLayout = null;
    target.rootView = null;

    // Listeners are removed before the stored views are dropped, because each anonymous listener
    // holds the activity and would keep it reachable through the view.
    item1LayoutClickedView.setOnClickListener(null);
    item1LayoutClickedView = null;
    item2LayoutClickedView.setOnClickListener(null);
    item2LayoutClickedView = null;
    item3LayoutClickedView.setOnClickListener(null);
    item3LayoutClickedView = null;
    item4LayoutClickedView.setOnClickListener(null);
    item4LayoutClickedView = null;
    item5LayoutClickedView.setOnClickListener(null);
    item5LayoutClickedView = null;
    msbTipLayoutClickedView.setOnClickListener(null);
    msbTipLayoutClickedView = null;
  }
}
