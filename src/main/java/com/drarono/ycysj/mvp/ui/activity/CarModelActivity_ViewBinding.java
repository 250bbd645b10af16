/*
 * Finds the list, the no-data layout and the toolbar title of a CarModelActivity in a view tree
 * and writes them into its fields. unbind nulls them again and may run only once.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class CarModelActivity_ViewBinding implements Unbinder {
  private CarModelActivity target;

  public CarModelActivity_ViewBinding(CarModelActivity target) {
    // The decor view is the search root here, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarModelActivity_ViewBinding(CarModelActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CarModelActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.vNoData = null;
    target.toolbarMytitle = null;
  }
}
