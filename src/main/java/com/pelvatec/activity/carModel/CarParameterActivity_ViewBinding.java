/*
 * Binds the title bar, two text views, the scroll indicator and the pager of the car parameter
 * screen to the activity's fields, and can clear them again. Each view is looked up by id in a
 * source view; a missing view or a wrong type fails at once. unbind nulls the same five fields and
 * throws if it is called a second time.
 */
package com.pelvatec.activity.carModel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.NoScrollViewPager;
import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class CarParameterActivity_ViewBinding implements Unbinder {
  private CarParameterActivity target;

  /**
   * Looks views up in the window's decor view, so ids are searched across the whole activity
   * content.
   */
  public CarParameterActivity_ViewBinding(CarParameterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarParameterActivity_ViewBinding(CarParameterActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.tvLoa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tvLoa'", TextView.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.fragmentTabmainViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'fragmentTabmainViewPager'", NoScrollViewPager.class);
    target.modelNameTv = Utils.findRequiredViewAsType(source, R.id.modelNameTv, "field 'modelNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CarParameterActivity target = this.target;
    // Guards against a second unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tvLoa = null;
    target.fragmentTabmainIndicator = null;
    target.fragmentTabmainViewPager = null;
    target.modelNameTv = null;
  }
}
