/*
 * Binds VinDetailInfoActivity's recyclerView field from the activity's view tree, using the window
 * decor view as root when only the activity is given. unbind clears that field and throws
 * IllegalStateException if it is called a second time.
 */
package com.pelvatec.activity.identifyVin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class VinDetailInfoActivity_ViewBinding implements Unbinder {
  private VinDetailInfoActivity target;

  public VinDetailInfoActivity_ViewBinding(VinDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VinDetailInfoActivity_ViewBinding(VinDetailInfoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VinDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
