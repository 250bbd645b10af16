/*
 * Binds the title text and share icon fields and routes clicks on the confirm button to
 * onViewClicked through a debouncing listener. unbind clears the fields and removes the listener,
 * so clicks after unbinding no longer reach the activity.
 */
package com.pelvatec.activity.bigDataQuery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class ProductIntroduceActivity_ViewBinding implements Unbinder {
  private ProductIntroduceActivity target;

  private View sureTvView;

  public ProductIntroduceActivity_ViewBinding(ProductIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductIntroduceActivity_ViewBinding(final ProductIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
    target.right_icon = Utils.findRequiredViewAsType(source, com.sdk.cp.R.id.right_icon, "field 'right_icon'", ImageView.class);
    // The view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.sureTv, "method 'onViewClicked'");
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing wrapper ignores repeat taps in quick succession, so one burst of taps
        // starts only one options request.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_rightTv = null;
    target.right_icon = null;

    // Removing the listener drops the wrapper's reference to the activity.
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
