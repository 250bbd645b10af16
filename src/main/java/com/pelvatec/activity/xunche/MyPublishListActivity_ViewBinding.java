/*
 * Fills the six view fields of MyPublishListActivity from its layout and empties them again. The
 * one-argument constructor searches the window's decor view, and the two-argument form searches
 * any given root. Each lookup resolves an id to a view of the stated class, and the quoted field
 * name labels the error raised when that view is absent. unbind takes effect once: it detaches the
 * target before clearing the fields, so a second call finds no target and throws.
 */
package com.pelvatec.activity.xunche;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.NoScrollViewPager;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class MyPublishListActivity_ViewBinding implements Unbinder {
  private MyPublishListActivity target;

  public MyPublishListActivity_ViewBinding(MyPublishListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPublishListActivity_ViewBinding(MyPublishListActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.tvLoa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tvLoa'", TextView.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.titleRightTv, "field 'titleRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPublishListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tvLoa = null;
    target.fragmentTabmainIndicator = null;
    target.viewPager = null;
    target.title_rightTv = null;
    target.titleRightTv = null;
  }
}
