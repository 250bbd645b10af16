/*
 * Binds DakaListActivity's list, refresh layout and empty-state view by resource id from a source
 * view, and clears all three on unbind.
 */
package com.pelvatec.activity.daka;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.drarono.ycysj.R;

public class DakaListActivity_ViewBinding implements Unbinder {
  private DakaListActivity target;

  /**
   * Without an explicit source, the views are found in the activity window's decor view.
   */
  public DakaListActivity_ViewBinding(DakaListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DakaListActivity_ViewBinding(DakaListActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view type does not match.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DakaListActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.vNoData = null;
  }
}
