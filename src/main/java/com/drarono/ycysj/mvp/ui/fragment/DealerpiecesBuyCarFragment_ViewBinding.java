/*
 * Binds the single RecyclerView field of a DealerpiecesBuyCarFragment and clears it on unbind.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class DealerpiecesBuyCarFragment_ViewBinding implements Unbinder {
  private DealerpiecesBuyCarFragment target;

  public DealerpiecesBuyCarFragment_ViewBinding(DealerpiecesBuyCarFragment target, View source) {
    this.target = target;

    // Throws during construction if source has no rvList view or that view is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DealerpiecesBuyCarFragment target = this.target;
    // Guards against a second unbind. target is cleared first, so a later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
