/*
 * Binds and releases NewsListActivity's four annotated view fields. The constructor looks up each
 * id under a root view and assigns it with a type check. unbind clears the fields so the activity
 * no longer holds those views.
 */
package com.pelvatec.activity.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.NoScrollViewPager;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // With no root given, lookups run against the window's decor view, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.tvLoa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tvLoa'", TextView.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    // unbind works only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tvLoa = null;
    target.fragmentTabmainIndicator = null;
    target.viewPager = null;
  }
}
