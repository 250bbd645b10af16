/*
 * Sets CarParameterFrag's recyclerView from the source layout on construction and clears it again
 * in unbind, which may be called only once.
 */
package com.pelvatec.fragment.car;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

/**
 * Binds CarParameterFrag's parameter list. The lookup throws if the id is missing.
 */
public class CarParameterFrag_ViewBinding implements Unbinder {
  private CarParameterFrag target;

  public CarParameterFrag_ViewBinding(CarParameterFrag target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarParameterFrag target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
