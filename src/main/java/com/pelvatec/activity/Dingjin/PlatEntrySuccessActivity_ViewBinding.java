/*
 * Binds the result screen's two views into PlatEntrySuccessActivity fields, routes clicks on
 * sureTv to the activity's onViewClicked, and undoes both in unbind, which may be called only
 * once.
 */
package com.pelvatec.activity.Dingjin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.drarono.ycysj.R;

public class PlatEntrySuccessActivity_ViewBinding implements Unbinder {
  private PlatEntrySuccessActivity target;

  private View sureTvView;

  public PlatEntrySuccessActivity_ViewBinding(PlatEntrySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlatEntrySuccessActivity_ViewBinding(final PlatEntrySuccessActivity target, View source) {
    this.target = target;

    View view;
    // sureTv is looked up before statusTv; if either id is missing from the layout, the lookup
    // throws and binding stops.
    view = Utils.findRequiredView(source, R.id.sureTv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sureTv, "field 'sureTv'", RoundTextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatEntrySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureTv = null;
    target.statusTv = null;

    // Detaching the listener drops the view's captured reference to the activity.
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
