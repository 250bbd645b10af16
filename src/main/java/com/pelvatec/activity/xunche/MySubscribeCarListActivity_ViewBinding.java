/*
 * Fills the six view fields of MySubscribeCarListActivity from its layout and clears them on
 * unbind. Without a root argument the lookup runs under the window's decor view. Each id must
 * resolve to a view of the given class, and the quoted field name identifies the missing view in
 * the error. unbind detaches the target first, so only the first call clears the fields and any
 * later call throws.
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

public class MySubscribeCarListActivity_ViewBinding implements Unbinder {
  private MySubscribeCarListActivity target;

  public MySubscribeCarListActivity_ViewBinding(MySubscribeCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySubscribeCarListActivity_ViewBinding(MySubscribeCarListActivity target, View source) {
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
    MySubscribeCarListActivity target = this.target;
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
