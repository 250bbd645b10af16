/*
 * Binds the toolbar views and the message TextView of a MaintenanceRecoreDetailActivity layout to
 * the activity's fields and clears them again. Every view is required to exist with the stated
 * class. unbind works only once per binding object.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class MaintenanceRecoreDetailActivity_ViewBinding implements Unbinder {
  private MaintenanceRecoreDetailActivity target;

  @UiThread
  public MaintenanceRecoreDetailActivity_ViewBinding(MaintenanceRecoreDetailActivity target) {
    // Searching from the window decor view means the layout must already be inflated into the
    // activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceRecoreDetailActivity_ViewBinding(MaintenanceRecoreDetailActivity target,
      View source) {
    this.target = target;

    // A missing view or a wrong class throws immediately, naming the field in the quoted
    // description, so the fields are never left silently null.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceRecoreDetailActivity target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvMessage = null;
  }
}
