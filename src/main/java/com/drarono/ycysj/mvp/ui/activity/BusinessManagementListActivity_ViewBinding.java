/*
 * Binds the toolbar views, the tab indicator and the ViewPager of BusinessManagementListActivity
 * to its fields through ButterKnife. Binding looks up each id under the given root and keeps the
 * activity. Unbind nulls the six fields and throws if it is called a second time.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class BusinessManagementListActivity_ViewBinding implements Unbinder {
  private BusinessManagementListActivity target;

  @UiThread
  public BusinessManagementListActivity_ViewBinding(BusinessManagementListActivity target) {
    // Searching from the decor view reaches every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessManagementListActivity_ViewBinding(BusinessManagementListActivity target,
      View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    // toolbar_right has to be an ImageView here, matching the type of the activity's field.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A missing id or a mismatched view class throws at bind time, naming the field in the
    // message.
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_viewPager, "field 'fragmentTabmainViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessManagementListActivity target = this.target;
    // A cleared target marks the bindings as already released, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;
  }
}
