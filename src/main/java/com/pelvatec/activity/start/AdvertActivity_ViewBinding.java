/*
 * Wires AdvertActivity's layout to its fields. The constructor finds the advert image and skip
 * label, assigns them to the activity, and routes clicks on the image and the skip area to
 * onViewClicked through debouncing listeners. unbind reverses this once, nulling the fields and
 * detaching the listeners.
 */
package com.pelvatec.activity.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class AdvertActivity_ViewBinding implements Unbinder {
  private AdvertActivity target;

  private View advertIvView;

  private View skipLayoutView;

  public AdvertActivity_ViewBinding(AdvertActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdvertActivity_ViewBinding(final AdvertActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, with the quoted description in the message.
    view = Utils.findRequiredView(source, R.id.advertIv, "field 'advertIv' and method 'onViewClicked'");
    target.advertIv = Utils.castView(view, R.id.advertIv, "field 'advertIv'", ImageView.class);
    advertIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.skipTv = Utils.findRequiredViewAsType(source, R.id.skipTv, "field 'skipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skipLayout, "method 'onViewClicked'");
    skipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advertIv = null;
    target.skipTv = null;

    // Detaching the listeners stops the views from holding the activity after unbinding.
    advertIvView.setOnClickListener(null);
    advertIvView = null;
    skipLayoutView.setOnClickListener(null);
    skipLayoutView = null;
  }
}
