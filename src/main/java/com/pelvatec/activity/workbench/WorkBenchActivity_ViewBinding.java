/*
 * Binds WorkBenchActivity's viewPager field to the NoScrollViewPager with id viewPager, found
 * under a given root view or by default under the window's decor view, and clears it on unbind.
 * unbind works only once, because it drops its target before clearing the field.
 */
package com.pelvatec.activity.workbench;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

public class WorkBenchActivity_ViewBinding implements Unbinder {
  private WorkBenchActivity target;

  public WorkBenchActivity_ViewBinding(WorkBenchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkBenchActivity_ViewBinding(WorkBenchActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    WorkBenchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
