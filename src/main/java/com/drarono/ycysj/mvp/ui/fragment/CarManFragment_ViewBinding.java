/*
 * Binds the rvList RecyclerView of a CarManFragment from its layout in the constructor, and nulls
 * it in unbind.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class CarManFragment_ViewBinding implements Unbinder {
  private CarManFragment target;

  public CarManFragment_ViewBinding(CarManFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarManFragment target = this.target;
    // Calling unbind a second time throws, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
