/*
 * Looks up the fragment's list and its no-data views in the inflated layout and assigns them to
 * the fragment's fields, then clears them again in unbind. A binding object serves one target, and
 * unbind may be called only once.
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

public class AssociatesFragment_ViewBinding implements Unbinder {
  private AssociatesFragment target;

  public AssociatesFragment_ViewBinding(AssociatesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type; the quoted
    // field name appears in that error message.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AssociatesFragment target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views once its layout has been
    // torn down.
    target.rvList = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
  }
}
