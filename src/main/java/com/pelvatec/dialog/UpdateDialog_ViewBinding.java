/*
 * Binds UpdateDialog's views by id into its fields and routes clicks on exit, tvFinsh and tvUp to
 * onViewClicked through debouncing listeners that drop rapid repeat clicks. The constructor looks
 * up each required view and fails with the given description if an id is missing or has the wrong
 * type. It keeps the three clickable views so unbind can detach their listeners. unbind nulls the
 * dialog's fields and these references, and a second call throws.
 */
package com.pelvatec.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.FlikerProgressBar;

public class UpdateDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  private UpdateDialog target;

  /**
   * Kept only so unbind can remove the click listeners from these three views.
   */
  private View exitView;
  private View tvFinshView;
  private View tvUpView;

  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", ImageView.class);
    exitView = view;
    // All three clickable views share one dispatch into onViewClicked, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFinsh, "field 'tvFinsh' and method 'onViewClicked'");
    target.tvFinsh = Utils.castView(view, R.id.tvFinsh, "field 'tvFinsh'", TextView.class);
    tvFinshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUp, "field 'tvUp' and method 'onViewClicked'");
    target.tvUp = Utils.castView(view, R.id.tvUp, "field 'tvUp'", TextView.class);
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flikerbar = Utils.findRequiredViewAsType(source, R.id.flikerbar, "field 'flikerbar'", FlikerProgressBar.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateDialog target = this.target;
    // A second unbind throws rather than repeating the cleanup on already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exit = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.tvFinsh = null;
    target.tvUp = null;
    target.flikerbar = null;
    target.ll = null;

    exitView.setOnClickListener(null);
    exitView = null;
    tvFinshView.setOnClickListener(null);
    tvFinshView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
  }
}
