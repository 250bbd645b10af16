/*
 * Looks up each view that CheChenListActivity exposes as a field inside a root view, stores it in
 * that field, and sets those fields back to null on unbind. The one-argument constructor searches
 * the activity window's decor view, so the content view must already be set when it runs. If a
 * required view is absent or has the wrong type, ButterKnife's lookup throws from the constructor.
 * unbind works only once, because it clears target first and a second call then throws
 * IllegalStateException.
 */
package com.pelvatec.activity.chechen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.drarono.ycysj.R;
import com.youth.banner.Banner;

public class CheChenListActivity_ViewBinding implements Unbinder {
  private CheChenListActivity target;

  public CheChenListActivity_ViewBinding(CheChenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted descriptions appear only in the message ButterKnife builds when a lookup fails, so
   * that message names the field that could not be bound.
   */
  public CheChenListActivity_ViewBinding(CheChenListActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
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
    CheChenListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null means the activity no longer refers to its views once the
    // binding has been released.
    target.banner = null;
    target.titleBarView = null;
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
