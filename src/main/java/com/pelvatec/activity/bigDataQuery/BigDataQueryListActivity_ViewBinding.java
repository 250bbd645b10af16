/*
 * Connects BigDataQueryListActivity's bound fields and click handler to the views of its layout,
 * then undoes that on unbind. The constructor looks up each view by id, stores it in the matching
 * activity field, and for the four clickable ids attaches a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind clears the fields and listeners and may run only once.
 */
package com.pelvatec.activity.bigDataQuery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.drarono.ycysj.R;

public class BigDataQueryListActivity_ViewBinding implements Unbinder {
  private BigDataQueryListActivity target;

  /**
   * Kept only so unbind can detach the click listeners; cardView and toolbar_back have no activity
   * field.
   */
  private View toolbarRightIvView;
  private View ivClearView;
  private View cardViewView;
  private View toolbarBackView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set when
   * this runs.
   */
  public BigDataQueryListActivity_ViewBinding(BigDataQueryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is missing from the layout, naming the field or method in
   * its message.
   */
  public BigDataQueryListActivity_ViewBinding(final BigDataQueryListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_rightIv, "field 'toolbar_rightIv' and method 'onViewClicked'");
    target.toolbar_rightIv = Utils.castView(view, R.id.toolbar_rightIv, "field 'toolbar_rightIv'", ImageView.class);
    toolbarRightIvView = view;
    // The debouncing listener drops rapid repeated clicks before calling onViewClicked with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
    // Click-only binding: the view is looked up for its listener and is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.cardView, "method 'onViewClicked'");
    cardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BigDataQueryListActivity target = this.target;
    // A second unbind fails fast instead of running against already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_rightIv = null;
    target.toolbarMytitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.vNoData = null;
    target.ivClear = null;
    target.tvSearchContent = null;

    // Removing listeners drops the anonymous classes' hold on the activity, so it and its views
    // can be collected.
    toolbarRightIvView.setOnClickListener(null);
    toolbarRightIvView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
