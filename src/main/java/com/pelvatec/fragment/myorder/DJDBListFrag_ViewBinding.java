/*
 * Wires a DJDBListFrag to its layout: the constructor finds the three required views in the source
 * view by id and stores them in the fragment's fields.
 */
package com.pelvatec.fragment.myorder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.drarono.ycysj.R;

public class DJDBListFrag_ViewBinding implements Unbinder {
  private DJDBListFrag target;

  public DJDBListFrag_ViewBinding(DJDBListFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  /**
   * Clears the view references held by the fragment so they do not outlive its view. A second call
   * throws IllegalStateException because target has already been set to null.
   */
  @Override
  public void unbind() {
    DJDBListFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.vNoData = null;
  }
}
