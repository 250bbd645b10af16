/*
 * Looks up the activity's four views by id, assigns them to its fields and clears them on unbind.
 */
package com.pelvatec.daihou;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.drarono.ycysj.R;

public class DiYaJYDBActivity_ViewBinding implements Unbinder {
  private DiYaJYDBActivity target;

  public DiYaJYDBActivity_ViewBinding(DiYaJYDBActivity target) {
    // Searches the window's decor view, so the content view must already be set; each lookup
    // throws if its view is missing or of another type.
    this(target, target.getWindow().getDecorView());
  }

  public DiYaJYDBActivity_ViewBinding(DiYaJYDBActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.tv_loa = Utils.findRequiredViewAsType(source, R.id.tv_loa, "field 'tv_loa'", TextView.class);
    target.fragmentTabmainIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_tabmain_indicator, "field 'fragmentTabmainIndicator'", ScrollIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DiYaJYDBActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tv_loa = null;
    target.fragmentTabmainIndicator = null;
    target.viewPager = null;
  }
}
