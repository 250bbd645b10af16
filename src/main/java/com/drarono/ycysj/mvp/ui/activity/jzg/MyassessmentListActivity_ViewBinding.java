/*
 * Binds the toolbar, tab indicator, pager and share icon of a MyassessmentListActivity layout to
 * the activity's fields, and routes toolbar_right clicks to the activity's onViewClicked. Every
 * view must exist with the stated class. unbind clears the fields, detaches the click listener and
 * can run only once per binding object.
 */
package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class MyassessmentListActivity_ViewBinding implements Unbinder {
  private MyassessmentListActivity target;

  /**
   * Kept so that unbind can remove the click listener it set, after the activity's own field has
   * been nulled.
   */
  private View toolbarRightView;

  @UiThread
  public MyassessmentListActivity_ViewBinding(MyassessmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyassessmentListActivity_ViewBinding(MyassessmentListActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    View view;
    // The view is looked up once for both the field and the click method, so the error text names
    // both. The cast to ImageView then checks the type separately.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    toolbarRightView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap opens the notice
    // screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_viewPager, "field 'fragmentTabmainViewPager'", ViewPager.class);
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.shareIv, "field 'shareIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyassessmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;
    target.shareIv = null;

    // The listener is removed because it captures target, and leaving it set would keep the
    // activity reachable from the view.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
