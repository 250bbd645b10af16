/*
 * Fills VinResultSampleActivity's annotated view fields from a root view and sends clicks on the
 * detail button to onViewClicked. The one-argument constructor uses the activity window's decor
 * view as that root. Each lookup is required, so a missing id or a wrong view type fails during
 * binding. unbind reverses all of this and throws if called twice.
 */
package com.pelvatec.activity.identifyVin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class VinResultSampleActivity_ViewBinding implements Unbinder {
  private VinResultSampleActivity target;

  /**
   * Holds the detail button so unbind can remove its click listener.
   */
  private View view7f090ac5;

  public VinResultSampleActivity_ViewBinding(VinResultSampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VinResultSampleActivity_ViewBinding(final VinResultSampleActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    // The view is looked up once and then cast, because it fills a field and also gets a
    // debouncing listener that drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.toVinDetailTv, "field 'toVinDetailTv' and method 'onViewClicked'");
    target.toVinDetailTv = Utils.castView(view, R.id.toVinDetailTv, "field 'toVinDetailTv'", TextView.class);
    view7f090ac5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VinResultSampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the guard above.
    this.target = null;

    target.recyclerView = null;
    target.titleBarView = null;
    target.toVinDetailTv = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.refreshLayout = null;

    // Removing the listener drops the button's reference to the activity held by the anonymous
    // listener.
    view7f090ac5.setOnClickListener(null);
    view7f090ac5 = null;
  }
}
