/*
 * Binds MyMemberInfoActivity's layout to its fields and click handler. The mobile, expiry and
 * renew text views are assigned to fields, and the renew, pay and back views each get a debouncing
 * listener that calls onViewClicked. unbind, allowed once, nulls the three fields and removes the
 * three listeners.
 */
package com.pelvatec.activity.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class MyMemberInfoActivity_ViewBinding implements Unbinder {
  private MyMemberInfoActivity target;

  /**
   * The activity has no fields for the pay and back views, so only these stored references keep
   * them reachable; unbind needs them to remove the listeners.
   */
  private View view7f090d63;

  private View view7f090abf;

  private View view7f09053d;

  public MyMemberInfoActivity_ViewBinding(MyMemberInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMemberInfoActivity_ViewBinding(final MyMemberInfoActivity target, View source) {
    this.target = target;

    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mobileTv'", TextView.class);
    target.overdue_timeTv = Utils.findRequiredViewAsType(source, R.id.overdue_timeTv, "field 'overdue_timeTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.xufeiTv, "field 'xufeiTv' and method 'onViewClicked'");
    target.xufeiTv = Utils.castView(view, R.id.xufeiTv, "field 'xufeiTv'", TextView.class);
    view7f090d63 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up with a method-only description, so a missing id is reported as a failed
    // onViewClicked binding rather than a failed field.
    view = Utils.findRequiredView(source, R.id.toPayTv, "method 'onViewClicked'");
    view7f090abf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftBack, "method 'onViewClicked'");
    view7f09053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running again on the cleared
    // state.
    MyMemberInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileTv = null;
    target.overdue_timeTv = null;
    target.xufeiTv = null;

    view7f090d63.setOnClickListener(null);
    view7f090d63 = null;
    view7f090abf.setOnClickListener(null);
    view7f090abf = null;
    view7f09053d.setOnClickListener(null);
    view7f09053d = null;
  }
}
