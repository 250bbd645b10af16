/*
 * Binds the list, letter side bar, no-data view, data container and title of CarBrandListActivity
 * to its fields through ButterKnife. Unbind nulls all five fields, and a second call throws.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.SideBar;

public class CarBrandListActivity_ViewBinding implements Unbinder {
  private CarBrandListActivity target;

  @UiThread
  public CarBrandListActivity_ViewBinding(CarBrandListActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBrandListActivity_ViewBinding(CarBrandListActivity target, View source) {
    this.target = target;

    // The field sortListView is filled from the id listView; a missing id or a view of another
    // class throws here, naming the field.
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'sortListView'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_Data, "field 'rlData'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBrandListActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortListView = null;
    target.sideBar = null;
    target.vNoData = null;
    target.rlData = null;
    target.toolbarMytitle = null;
  }
}
