/*
 * ButterKnife view binding for NewMessageFragment: the constructor looks up the tab layout, view
 * pager and allread text view in the source view, stores them on the fragment, and sends debounced
 * clicks on allread to onViewClicked. unbind reverses this once by clearing the fragment fields
 * and removing the click listener.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.drarono.ycysj.R;

public class NewMessageFragment_ViewBinding implements Unbinder {
  private NewMessageFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own allread field has been
   * cleared.
   */
  private View allreadView;

  public NewMessageFragment_ViewBinding(final NewMessageFragment target, View source) {
    this.target = target;

    View view;
    target.tl3 = Utils.findRequiredViewAsType(source, R.id.tl_3, "field 'tl3'", SlidingTabLayout.class);
    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'vp2'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.allread, "field 'allread' and method 'onViewClicked'");
    target.allread = Utils.castView(view, R.id.allread, "field 'allread'", TextView.class);
    allreadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewMessageFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tl3 = null;
    target.vp2 = null;
    target.allread = null;

    allreadView.setOnClickListener(null);
    allreadView = null;
  }
}
