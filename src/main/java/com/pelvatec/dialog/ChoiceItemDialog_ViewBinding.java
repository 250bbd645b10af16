/*
 * Binds a ChoiceItemDialog's RecyclerView and title TextView to its fields and sends clicks on
 * cancelTv to target.onViewClicked through a debouncing listener. unbind nulls the two fields and
 * detaches that listener. It may run only once, because target is cleared first and a second call
 * throws.
 */
package com.pelvatec.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class ChoiceItemDialog_ViewBinding implements Unbinder {
  private ChoiceItemDialog target;

  private View cancelTvView;

  @UiThread
  public ChoiceItemDialog_ViewBinding(final ChoiceItemDialog target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // cancelTv has no field on the dialog, so this binding holds the only reference it needs to
    // remove the listener later.
    view = Utils.findRequiredView(source, R.id.cancelTv, "method 'onViewClicked'");
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceItemDialog target = this.target;
    // A null target means unbind already ran, and this reports that as an error rather than
    // returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleTv = null;

    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
