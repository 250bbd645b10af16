/*
 * Stores CustomerAccountFrag's recyclerView when constructed; unbind sets it back to null so the
 * fragment stops holding the view.
 */
package com.pelvatec.fragment.customerDetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

/**
 * Binds the list of CustomerAccountFrag.
 */
public class CustomerAccountFrag_ViewBinding implements Unbinder {
  private CustomerAccountFrag target;

  public CustomerAccountFrag_ViewBinding(CustomerAccountFrag target, View source) {
    // Keeps the fragment so that unbind can reach its field later.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerAccountFrag target = this.target;
    // Only the first unbind finds target set; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
