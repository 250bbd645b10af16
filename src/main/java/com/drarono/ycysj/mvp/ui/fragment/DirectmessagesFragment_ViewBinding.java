/*
 * ButterKnife binding for DirectmessagesFragment. The constructor looks up each annotated view by
 * id in the source view and stores it in the fragment's field. It gives the two views named in
 * @OnClick click listeners that forward to onViewClicked. unbind clears every field and both
 * listeners, and can run once only.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class DirectmessagesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Its null value is how a second unbind is detected.
   */
  private DirectmessagesFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the fragment's own
   * fields are cleared.
   */
  private View tvbutton3Clickable;
  private View ivnotificationClickable;

  /**
   * Each required lookup fails with an exception if the id is missing from the layout or its view
   * has a different type, so the layout must contain all sixteen ids.
   */
  @UiThread
  public DirectmessagesFragment_ViewBinding(DirectmessagesFragment target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.mytoolbar = Utils.findRequiredViewAsType(source, R.id.mytoolbar, "field 'mytoolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvbutton3, "field 'tvbutton3' and method 'onViewClicked'");
    target.tvbutton3 = Utils.castView(view, R.id.tvbutton3, "field 'tvbutton3'", TextView.class);
    tvbutton3Clickable = view;
    // ButterKnife's debouncing listener ignores further clicks on any bound view until its
    // re-enable task has run on the main thread.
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
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivnotification, "field 'ivnotification' and method 'onViewClicked'");
    target.ivnotification = Utils.castView(view, R.id.ivnotification, "field 'ivnotification'", ImageView.class);
    ivnotificationClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llnoticeficationv = Utils.findRequiredViewAsType(source, R.id.llnoticeficationv, "field 'llnoticeficationv'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DirectmessagesFragment target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.mytoolbar = null;
    target.tvbutton3 = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.ivnotification = null;
    target.llnoticeficationv = null;

    // The listeners refer to target, so removing them stops the views from holding on to the
    // fragment.
    tvbutton3Clickable.setOnClickListener(null);
    tvbutton3Clickable = null;
    ivnotificationClickable.setOnClickListener(null);
    ivnotificationClickable = null;
  }
}
