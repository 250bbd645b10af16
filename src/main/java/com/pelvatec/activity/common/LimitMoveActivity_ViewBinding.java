/*
 * Finds LimitMoveActivity's title bar, grid and pager under a root view by id, checks their types
 * and stores them into the activity; with no click handlers, unbind only nulls those three fields
 * and throws if called twice.
 */
package com.pelvatec.activity.common;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.NoScrollViewPager;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class LimitMoveActivity_ViewBinding implements Unbinder {
  private LimitMoveActivity target;

  public LimitMoveActivity_ViewBinding(LimitMoveActivity target) {
    // Uses the window's decor view as root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LimitMoveActivity_ViewBinding(LimitMoveActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    LimitMoveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.gridview = null;
    target.viewPage = null;
  }
}
