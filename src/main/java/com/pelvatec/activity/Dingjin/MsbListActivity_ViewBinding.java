/*
 * Binds the three views of MsbListActivity (the text used to size the tab underline, the scroll
 * indicator and the pager) and clears them on unbind. A second unbind throws, because target is
 * cleared first.
 */
package com.pelvatec.activity.Dingjin;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class MsbListActivity_ViewBinding implements Unbinder {
  private MsbListActivity target;

  public MsbListActivity_ViewBinding(MsbListActivity target) {
    // Searches from the decor view, so the layout must already be set, and each required lookup
    // throws if its id or type does not match.
    this(target, target.getWindow().getDecorView());
  }

  public MsbListActivity_ViewBinding(MsbListActivity target, View source) {
    this.target = target;

    target.tv_loa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tv_loa'", TextView.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MsbListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_loa = null;
    target.fragmentTabmainIndicator = null;
    target.viewPager = null;
  }
}
