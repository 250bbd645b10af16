/*
 * Binds CollectionPhotonoticeActivity's toolbar views and tvMessage into the activity's fields and
 * clears them on unbind. It follows the same rules as the other bindings here: construct it after
 * the layout is set, and unbind it once.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class CollectionPhotonoticeActivity_ViewBinding implements Unbinder {
  private CollectionPhotonoticeActivity target;

  @UiThread
  public CollectionPhotonoticeActivity_ViewBinding(CollectionPhotonoticeActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionPhotonoticeActivity_ViewBinding(CollectionPhotonoticeActivity target,
      View source) {
    this.target = target;

    // toolbarRight is a TextView in this layout; a view of another type under that id makes the
    // lookup throw.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionPhotonoticeActivity target = this.target;
    // Clearing this.target before resetting the fields makes any repeated unbind fail here instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvMessage = null;
  }
}
