/*
 * Looks up the four views of JpcsXuncheFrag by id in the given root view and stores them in its
 * fields, failing at bind time if any is missing or of the wrong type. unbind nulls those fields
 * and drops the stored target.
 */
package com.pelvatec.fragment.jpcs;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class JpcsXuncheFrag_ViewBinding implements Unbinder {
  private JpcsXuncheFrag target;

  public JpcsXuncheFrag_ViewBinding(JpcsXuncheFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    JpcsXuncheFrag target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.vLoadError = null;
    target.refreshLayout = null;
    target.vNoData = null;
  }
}
