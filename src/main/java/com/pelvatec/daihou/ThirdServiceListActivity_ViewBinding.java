/*
 * Binds ThirdServiceListActivity's title bar, its measuring TextView, the tab indicator and the
 * ViewPager to fields by id for ButterKnife. unbind clears them and throws if called a second
 * time. No click listeners are attached.
 */
package com.pelvatec.daihou;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class ThirdServiceListActivity_ViewBinding implements Unbinder {
  private ThirdServiceListActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public ThirdServiceListActivity_ViewBinding(ThirdServiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdServiceListActivity_ViewBinding(ThirdServiceListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has a different type, so a layout
    // change fails at bind time rather than later.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.tv_loa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tv_loa'", TextView.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ThirdServiceListActivity target = this.target;
    // target is nulled below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tv_loa = null;
    target.fragmentTabmainIndicator = null;
    target.viewPager = null;
  }
}
