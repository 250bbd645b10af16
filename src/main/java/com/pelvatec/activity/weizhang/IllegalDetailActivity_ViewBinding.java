/*
 * Connects IllegalDetailActivity's recyclerView field to the view with that id, searching the
 * window's decor view when only the activity is given. unbind nulls both the field and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.pelvatec.activity.weizhang;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class IllegalDetailActivity_ViewBinding implements Unbinder {
  private IllegalDetailActivity target;

  public IllegalDetailActivity_ViewBinding(IllegalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IllegalDetailActivity_ViewBinding(IllegalDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IllegalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
