/*
 * Binds ChangePasswordActivity's views by id and wires the confirm button to onViewClicked.
 * Lookups start at the window's decor view unless a root view is passed. Each lookup throws if its
 * id is missing or its view has another type. The button view is kept in a field so that unbind
 * can remove its click listener after nulling the activity's fields. unbind throws on a second
 * call.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Held only so unbind can detach the listener, because the activity's own tvSureChangePW field
   * is nulled first.
   */
  private View sureChangePWView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ceNowPW = Utils.findRequiredViewAsType(source, R.id.ceNowPW, "field 'ceNowPW'", ClearEditText.class);
    target.ceNewPW = Utils.findRequiredViewAsType(source, R.id.ceNewPW, "field 'ceNewPW'", ClearEditText.class);
    target.ceNewPWAgain = Utils.findRequiredViewAsType(source, R.id.ceNewPWAgain, "field 'ceNewPWAgain'", ClearEditText.class);
    // The button is found as a plain View first because the same instance both gets the listener
    // and is cast into the typed field.
    view = Utils.findRequiredView(source, R.id.tvSureChangePW, "field 'tvSureChangePW' and method 'onViewClicked'");
    target.tvSureChangePW = Utils.castView(view, R.id.tvSureChangePW, "field 'tvSureChangePW'", TextView.class);
    sureChangePWView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. A quick double tap therefore does not run validation and the change request
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.cbShowPassword = Utils.findRequiredViewAsType(source, R.id.cbShowPassword, "field 'cbShowPassword'", CheckBox.class);
    target.cbShowPassword1 = Utils.findRequiredViewAsType(source, R.id.cbShowPassword1, "field 'cbShowPassword1'", CheckBox.class);
    target.cbShowPassword2 = Utils.findRequiredViewAsType(source, R.id.cbShowPassword2, "field 'cbShowPassword2'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.ceNowPW = null;
    target.ceNewPW = null;
    target.ceNewPWAgain = null;
    target.tvSureChangePW = null;
    target.cbShowPassword = null;
    target.cbShowPassword1 = null;
    target.cbShowPassword2 = null;

    // Removing the listener drops the reference to the activity that the anonymous class captured,
    // which is why the view is kept.
    sureChangePWView.setOnClickListener(null);
    sureChangePWView = null;
  }
}
