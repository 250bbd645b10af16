/*
 * Fills the activity's view fields by looking up each id under a root view, failing if a view is
 * missing or has the wrong type. It also sends clicks on the clear icon and the search card to
 * onViewClicked. unbind reverses this by nulling the fields and detaching both click listeners,
 * and it may run only once.
 */
package com.pelvatec.activity.proprietary;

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
import com.youth.banner.Banner;

public class ProprietaryCarListActivity_ViewBinding implements Unbinder {
  private ProprietaryCarListActivity target;

  private View ivClearView;

  private View cardViewView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * layout.
   */
  public ProprietaryCarListActivity_ViewBinding(ProprietaryCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProprietaryCarListActivity_ViewBinding(final ProprietaryCarListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    // ivClear is both a field and a click target, so one lookup serves both, and the view is kept
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // cardView has no field, only a click handler, so only the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.cardView, "method 'onViewClicked'");
    cardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProprietaryCarListActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.vNoData = null;
    target.ivClear = null;
    target.tvSearchContent = null;
    target.banner = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    cardViewView.setOnClickListener(null);
    cardViewView = null;
  }
}
