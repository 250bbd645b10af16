/*
 * Connects ChoiceBusinessTypeDialog to its inflated layout. The constructor looks up the four
 * bound views by id, failing if any is absent or of the wrong type. It routes clicks on the
 * select-all, submit and left texts to onViewClicked through debouncing listeners. unbind reverses
 * this by clearing the dialog's fields and the listeners; it may run once, and a second call
 * throws.
 */
package com.pelvatec.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChoiceBusinessTypeDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as released.
   */
  private ChoiceBusinessTypeDialog target;

  /**
   * Kept so unbind can remove the click listener from the select-all view.
   */
  private View view7f090089;

  /**
   * Kept so unbind can remove the click listener from the submit view.
   */
  private View view7f090a15;

  /**
   * Kept so unbind can remove the click listener from the left view.
   */
  private View view7f090544;

  public ChoiceBusinessTypeDialog_ViewBinding(ChoiceBusinessTypeDialog target, View source) {
    this.target = target;

    View view;
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.provinceTv, "field 'provinceTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // allSelectTv is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.allSelectTv, "field 'allSelectTv' and method 'onViewClicked'");
    target.allSelectTv = Utils.castView(view, R.id.allSelectTv, "field 'allSelectTv'", TextView.class);
    view7f090089 = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit and left are click targets only and have no field on the dialog.
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClicked'");
    view7f090a15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftTv, "method 'onViewClicked'");
    view7f090544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceBusinessTypeDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above trips on any later call.
    this.target = null;

    target.tagFlowLayout = null;
    target.provinceTv = null;
    target.titleTv = null;
    target.allSelectTv = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // listener classes, which capture target.
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f090a15.setOnClickListener(null);
    view7f090a15 = null;
    view7f090544.setOnClickListener(null);
    view7f090544 = null;
  }
}
