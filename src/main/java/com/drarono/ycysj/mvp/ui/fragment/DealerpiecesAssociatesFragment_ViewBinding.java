/*
 * Binds a DealerpiecesAssociatesFragment to four views from its layout, a RecyclerView and a
 * no-data panel with its image and text, then releases them on unbind.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class DealerpiecesAssociatesFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  private DealerpiecesAssociatesFragment target;

  public DealerpiecesAssociatesFragment_ViewBinding(DealerpiecesAssociatesFragment target,
      View source) {
    this.target = target;

    // If any of the four ids is missing from source, or is bound to a view of another class, the
    // constructor throws and names the field in the quoted text.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DealerpiecesAssociatesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding its views after they are released.
    target.rvList = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
  }
}
