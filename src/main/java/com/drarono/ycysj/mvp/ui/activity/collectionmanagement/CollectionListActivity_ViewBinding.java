/*
 * Binds the views of CollectionListActivity's layout into that activity's fields and clears them
 * again. A binding is made either from the activity alone, searching its window's decor view, or
 * from an explicit root view. unbind then drops every view reference, and the same instance cannot
 * be unbound twice.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

public class CollectionListActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private CollectionListActivity target;

  @UiThread
  public CollectionListActivity_ViewBinding(CollectionListActivity target) {
    // The decor view is the root of the whole window, so this form needs the content view set
    // already, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionListActivity_ViewBinding(CollectionListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'tlTab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    target.vSuccess = Utils.findRequiredViewAsType(source, R.id.vSuccess, "field 'vSuccess'", LinearLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionListActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a layout it no longer uses.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.reasonText = null;
    target.tlTab = null;
    target.vp = null;
    target.vSuccess = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
  }
}
