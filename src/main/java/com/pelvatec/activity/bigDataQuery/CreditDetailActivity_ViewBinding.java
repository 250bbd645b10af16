/*
 * Connects the activity's seven bound view fields to views found under a root view, and clears
 * them again on unbind. Each lookup is required, so a missing id or a wrong view type makes
 * construction fail instead of leaving a field null.
 */
package com.pelvatec.activity.bigDataQuery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.NoScrollViewPager;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class CreditDetailActivity_ViewBinding implements Unbinder {
  private CreditDetailActivity target;

  public CreditDetailActivity_ViewBinding(CreditDetailActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CreditDetailActivity_ViewBinding(CreditDetailActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.tv_loa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tv_loa'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
    // This id comes from the com.sdk.cp resource class, matching the annotation on the field.
    target.right_icon = Utils.findRequiredViewAsType(source, com.sdk.cp.R.id.right_icon, "field 'right_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreditDetailActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tv_loa = null;
    target.titleText = null;
    target.fragmentTabmainIndicator = null;
    target.viewPager = null;
    target.title_rightTv = null;
    target.right_icon = null;
  }
}
