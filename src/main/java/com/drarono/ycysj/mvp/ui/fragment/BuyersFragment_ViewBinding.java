/*
 * Binds the RecyclerView with id rvList under the given root view to a BuyersFragment's field, and
 * unbind clears it again.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class BuyersFragment_ViewBinding implements Unbinder {
  private BuyersFragment target;

  public BuyersFragment_ViewBinding(BuyersFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind call throw.
    this.target = null;

    target.rvList = null;
  }
}
