/*
 * Connects each @BindView field of FindPassWordActivity to its view and later clears them. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * every id under source and assigns each view to the matching field. unbind sets the same fields
 * to null so the activity stops referring to its views, and it may be called only once per
 * binding.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.CountDownView;

public class FindPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the views are bound; unbind sets it to null and uses that to detect a repeated
   * call.
   */
  private FindPassWordActivity target;

  @UiThread
  public FindPassWordActivity_ViewBinding(FindPassWordActivity target) {
    // Searching from the decor view covers the whole window, so views anywhere in the content
    // layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPassWordActivity_ViewBinding(FindPassWordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent under source
    // or the view is not of the given class. A layout lacking any of these sixteen ids therefore
    // fails when binding runs.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", ClearEditText.class);
    target.llytPhoneNumber = Utils.findRequiredViewAsType(source, R.id.llytPhoneNumber, "field 'llytPhoneNumber'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", ClearEditText.class);
    target.vSendSmsCode = Utils.findRequiredViewAsType(source, R.id.vSendSmsCode, "field 'vSendSmsCode'", CountDownView.class);
    target.llytSmsCode = Utils.findRequiredViewAsType(source, R.id.llytSmsCode, "field 'llytSmsCode'", LinearLayout.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", ClearEditText.class);
    target.llytNewPassword = Utils.findRequiredViewAsType(source, R.id.llytNewPassword, "field 'llytNewPassword'", LinearLayout.class);
    target.etNewPassword1 = Utils.findRequiredViewAsType(source, R.id.etNewPassword1, "field 'etNewPassword1'", ClearEditText.class);
    target.llytetNewPassword1 = Utils.findRequiredViewAsType(source, R.id.llytetNewPassword1, "field 'llytetNewPassword1'", LinearLayout.class);
    target.btnLogin1 = Utils.findRequiredViewAsType(source, R.id.btnLogin1, "field 'btnLogin1'", Button.class);
    target.cbShowPassword = Utils.findRequiredViewAsType(source, R.id.cbShowPassword, "field 'cbShowPassword'", CheckBox.class);
    target.cbShowPassword1 = Utils.findRequiredViewAsType(source, R.id.cbShowPassword1, "field 'cbShowPassword1'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FindPassWordActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound view field of the activity is null, so code that runs
    // later must not dereference them.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.etPhoneNumber = null;
    target.llytPhoneNumber = null;
    target.etPassword = null;
    target.vSendSmsCode = null;
    target.llytSmsCode = null;
    target.etNewPassword = null;
    target.llytNewPassword = null;
    target.etNewPassword1 = null;
    target.llytetNewPassword1 = null;
    target.btnLogin1 = null;
    target.cbShowPassword = null;
    target.cbShowPassword1 = null;
  }
}
