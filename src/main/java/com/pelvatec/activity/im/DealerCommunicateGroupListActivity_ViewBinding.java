/*
 * Connects the four @BindView fields of DealerCommunicateGroupListActivity to their views and sets
 * them back to null on unbind.
 */
package com.pelvatec.activity.im;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class DealerCommunicateGroupListActivity_ViewBinding implements Unbinder {
  private DealerCommunicateGroupListActivity target;

  /**
   * Looks the views up under the window's decor view, so the content view must already be set.
   */
  public DealerCommunicateGroupListActivity_ViewBinding(
      DealerCommunicateGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealerCommunicateGroupListActivity_ViewBinding(
      DealerCommunicateGroupListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.tvLoa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tvLoa'", TextView.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Runs only once: the target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    DealerCommunicateGroupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tvLoa = null;
    target.fragmentTabmainIndicator = null;
    target.viewPager = null;
  }
}
