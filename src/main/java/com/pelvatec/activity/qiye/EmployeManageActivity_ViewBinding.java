/*
 * Binds EmployeManageActivity's title bar, two list views and company name text to views under a
 * root view, and routes clicks on the invite layout to onViewClicked. The lookups throw if a view
 * is absent or of the wrong type. unbind clears the fields and the listener, and throws if it is
 * called a second time.
 */
package com.pelvatec.activity.qiye;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvatec.view.MyListView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class EmployeManageActivity_ViewBinding implements Unbinder {
  private EmployeManageActivity target;

  private View view2131299000;

  @UiThread
  public EmployeManageActivity_ViewBinding(EmployeManageActivity target) {
    // The decor view is the search root, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeManageActivity_ViewBinding(final EmployeManageActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'listView1'", MyListView.class);
    target.listView2 = Utils.findRequiredViewAsType(source, R.id.listView2, "field 'listView2'", MyListView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
    // The invite layout is bound only for its click and gets no field in the activity; this
    // reference exists just so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.toLinkInviteLayout, "method 'onViewClicked'");
    view2131299000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeManageActivity target = this.target;
    // A cleared target means unbinding already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.listView1 = null;
    target.listView2 = null;
    target.companyNameTv = null;

    // Removing the listener drops its captured reference to the activity.
    view2131299000.setOnClickListener(null);
    view2131299000 = null;
  }
}
