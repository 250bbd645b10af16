/*
 * Finds the fragment's recycler view, refresh layout and empty-data view by id inside the given
 * root view and stores them in its fields; construction fails if any view is missing or has the
 * wrong type. unbind clears the same fields and the target reference.
 */
package com.pelvatec.fragment.coupons;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.drarono.ycysj.R;

//      Generated code from Butter Knife. Do not modify!
public class NotUseFrag_ViewBinding implements Unbinder {
  private NotUseFrag target;

  public NotUseFrag_ViewBinding(NotUseFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NotUseFrag target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.vNoData = null;
  }
}
