/*
 * Binds the single rvList field of MateFragment from the inflated view and sets it to null on
 * unbind. A missing or mistyped rvList fails at bind time, and a second unbind throws
 * IllegalStateException.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class MateFragment_ViewBinding implements Unbinder {
  private MateFragment target;

  @UiThread
  public MateFragment_ViewBinding(MateFragment target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
