/*
 * Connects PayTestActivity to its layout. It finds the wxPayTest view, stores it in the activity's
 * field and sends its clicks to onViewClicked through a debouncing listener. unbind undoes this
 * and may run only once.
 */
package com.pelvatec.payTest;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class PayTestActivity_ViewBinding implements Unbinder {
  private PayTestActivity target;

  private View wxPayTestView;

  public PayTestActivity_ViewBinding(PayTestActivity target) {
    // The window's decor view is used as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PayTestActivity_ViewBinding(final PayTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no wxPayTest view.
    view = Utils.findRequiredView(source, R.id.wxPayTest, "field 'wxPayTest' and method 'onViewClicked'");
    target.wxPayTest = Utils.castView(view, R.id.wxPayTest, "field 'wxPayTest'", TextView.class);
    wxPayTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayTestActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxPayTest = null;

    // Removing the listener stops clicks from reaching an activity that has been unbound.
    wxPayTestView.setOnClickListener(null);
    wxPayTestView = null;
  }
}
