/*
 * Connects the activity's view fields to views in its layout and clears them again. The
 * constructor looks up each view by id under source and assigns it to the matching field. When
 * only the activity is given, source is the window's decor view. unbind sets every field to null
 * and drops the target, and a second unbind throws IllegalStateException.
 */
package com.pelvatec.activity.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;

public class MyInviteListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the marker that bindings are still
   * live.
   */
  private MyInviteListActivity target;

  public MyInviteListActivity_ViewBinding(MyInviteListActivity target) {
    // Searches the whole window, so the layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyInviteListActivity_ViewBinding(MyInviteListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an exception when a view is missing or of the wrong type,
    // rather than leaving the field null.
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyInviteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
