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

/**
 * Binds layout views into the fragment's fields and sends clicks on ivnotification and tvbutton3
 * to onViewClicked. unbind reverses both.
 */
public class MessageNewsFragment_ViewBinding implements Unbinder {
  private MessageNewsFragment target;

  private View view7f090519;

  private View view7f090c82;

  @UiThread
  public MessageNewsFragment_ViewBinding(final MessageNewsFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.mytoolbar = Utils.findRequiredViewAsType(source, R.id.mytoolbar, "field 'mytoolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ivnotification, "field 'ivnotification' and method 'onViewClicked'");
    target.ivnotification = Utils.castView(view, R.id.ivnotification, "field 'ivnotification'", ImageView.class);
    // The view is kept so unbind can detach its click listener.
    view7f090519 = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables clicks on
    // its next pass. This is separate from the fragment's one-second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvbutton3, "field 'tvbutton3' and method 'onViewClicked'");
    target.tvbutton3 = Utils.castView(view, R.id.tvbutton3, "field 'tvbutton3'", TextView.class);
    view7f090c82 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llnoticeficationv = Utils.findRequiredViewAsType(source, R.id.llnoticeficationv, "field 'llnoticeficationv'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageNewsFragment target = this.target;
    // A second unbind throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.toolbarBack = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.toolbarRight = null;
    target.toolbarMytitle = null;
    target.mytoolbar = null;
    target.ivnotification = null;
    target.tvbutton3 = null;
    target.llnoticeficationv = null;

    // The listeners are removed so the views no longer point back to the fragment after unbinding.
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f090c82.setOnClickListener(null);
    view7f090c82 = null;
  }
}
