/*
 * Binds TestSelectImgActivity's recyclerView field by id and clears it on unbind. A missing view
 * or a view of the wrong type makes binding throw, and a second unbind throws
 * IllegalStateException.
 */
package com.pelvatec.activity.test;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class TestSelectImgActivity_ViewBinding implements Unbinder {
  private TestSelectImgActivity target;

  public TestSelectImgActivity_ViewBinding(TestSelectImgActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public TestSelectImgActivity_ViewBinding(TestSelectImgActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestSelectImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
