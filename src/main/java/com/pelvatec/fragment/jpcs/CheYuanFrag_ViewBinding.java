/*
 * Butterknife view binding for CheYuanFrag: the constructor fills the fragment's four view fields
 * from the inflated layout, and unbind sets them back to null and drops the fragment, so a second
 * unbind throws.
 */
package com.pelvatec.fragment.jpcs;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class CheYuanFrag_ViewBinding implements Unbinder {
  private CheYuanFrag target;

  public CheYuanFrag_ViewBinding(CheYuanFrag target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view there has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CheYuanFrag target = this.target;
    // The binding can be cleared only once; after the first unbind the target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.vLoadError = null;
    target.refreshLayout = null;
    target.vNoData = null;
  }
}
