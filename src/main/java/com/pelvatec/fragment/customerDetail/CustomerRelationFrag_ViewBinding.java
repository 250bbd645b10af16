/*
 * Connects CustomerRelationFrag's recyclerView to the view with that id in the source layout, and
 * unbind disconnects it.
 */
package com.pelvatec.fragment.customerDetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

/**
 * Binds the list of CustomerRelationFrag.
 */
public class CustomerRelationFrag_ViewBinding implements Unbinder {
  private CustomerRelationFrag target;

  public CustomerRelationFrag_ViewBinding(CustomerRelationFrag target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field when the id is missing or holds another
    // view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerRelationFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
