/*
 * Connects a LoginActivity to the views in its layout: the constructor looks up each required view
 * by id, stores it in the activity's fields and attaches debounced click listeners that all
 * forward to the single target.onViewClicked(View). unbind reverses this later by clearing the
 * activity's fields and removing the listeners. The binding keeps its own references to the
 * clickable views so those listeners can still be removed after the activity's fields are nulled.
 * unbind may run at most once per binding.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Clickable views are kept here, not read back from the target, because unbind nulls the
   * target's fields before it clears the listeners.
   */
  private View tvCutUrlView;

  private View tvForgetPasswordView;

  private View btnLoginView;

  private View btnQuickLoginView;

  private View registerTvView;

  private View quickLoginTvView;

  /**
   * Uses the window's decor view as the root, so each id lookup searches the whole window content.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string only feeds
    // that error message, so a missing view fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.tvCutUrl, "field 'tvCutUrl' and method 'onViewClicked'");
    target.tvCutUrl = Utils.castView(view, R.id.tvCutUrl, "field 'tvCutUrl'", TextView.class);
    tvCutUrlView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one burst of clicks reaches
    // onViewClicked only once; the handler tells the buttons apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", ClearEditText.class);
    target.llytPhoneNumber = Utils.findRequiredViewAsType(source, R.id.llytPhoneNumber, "field 'llytPhoneNumber'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", ClearEditText.class);
    target.llytSmsCode = Utils.findRequiredViewAsType(source, R.id.llytSmsCode, "field 'llytSmsCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnQuickLogin, "field 'btnQuickLogin' and method 'onViewClicked'");
    target.btnQuickLogin = Utils.castView(view, R.id.btnQuickLogin, "field 'btnQuickLogin'", TextView.class);
    btnQuickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbShowPassword = Utils.findRequiredViewAsType(source, R.id.cbShowPassword, "field 'cbShowPassword'", CheckBox.class);
    // registerTv and quickLoginTv get a click handler but no activity field, so only their local
    // view references exist for unbind to clear.
    view = Utils.findRequiredView(source, R.id.registerTv, "method 'onViewClicked'");
    registerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quickLoginTv, "method 'onViewClicked'");
    quickLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target is nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCutUrl = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.etPhoneNumber = null;
    target.llytPhoneNumber = null;
    target.etPassword = null;
    target.llytSmsCode = null;
    target.tvForgetPassword = null;
    target.btnLogin = null;
    target.btnQuickLogin = null;
    target.cbShowPassword = null;

    // Removing listeners drops the anonymous classes' captured reference to the activity.
    tvCutUrlView.setOnClickListener(null);
    tvCutUrlView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnQuickLoginView.setOnClickListener(null);
    btnQuickLoginView = null;
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    quickLoginTvView.setOnClickListener(null);
    quickLoginTvView = null;
  }
}
