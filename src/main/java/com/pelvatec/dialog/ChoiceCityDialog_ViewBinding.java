/*
 * Binds a ChoiceCityDialog's views and clicks. The constructor finds each required view in the
 * source hierarchy, fills the dialog's typed fields and sends clicks on three views to
 * target.onViewClicked through debouncing listeners. unbind reverses this exactly once: it nulls
 * target first, so a second call throws.
 */
package com.pelvatec.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChoiceCityDialog_ViewBinding implements Unbinder {
  private ChoiceCityDialog target;

  /**
   * The binding keeps its own reference to each clicked view, because submitTv and leftTv have no
   * field on the dialog and unbind still has to detach their listeners.
   */
  private View allSelectTvView;

  private View submitTvView;

  private View leftTvView;

  @UiThread
  public ChoiceCityDialog_ViewBinding(final ChoiceCityDialog target, View source) {
    this.target = target;

    View view;
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.provinceTv, "field 'provinceTv'", TextView.class);
    // One lookup serves both the allSelectTv field and its click handler, so the description names
    // both; if the id is missing, Butter Knife's error reports that string.
    view = Utils.findRequiredView(source, R.id.allSelectTv, "field 'allSelectTv' and method 'onViewClicked'");
    target.allSelectTv = Utils.castView(view, R.id.allSelectTv, "field 'allSelectTv'", TextView.class);
    allSelectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClicked'");
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftTv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceCityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields and listeners makes any repeated unbind hit the null check
    // above rather than touch views that were already released.
    this.target = null;

    target.tagFlowLayout = null;
    target.provinceTv = null;
    target.allSelectTv = null;

    allSelectTvView.setOnClickListener(null);
    allSelectTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
  }
}
