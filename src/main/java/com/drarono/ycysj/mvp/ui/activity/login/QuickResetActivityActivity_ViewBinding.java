/*
 * Connects a QuickResetActivityActivity to the views of its layout using ButterKnife helpers. The
 * constructor looks up each required view under a root view, stores it in the activity's fields,
 * and routes clicks on six of them to the activity's single onViewClicked method. Those six
 * clickable views are also kept in this object's own fields so that unbind can later detach their
 * listeners. unbind reverses the work: it nulls every activity field it set, clears the listeners,
 * and can run only once per instance.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.CountDownView;

public class QuickResetActivityActivity_ViewBinding implements Unbinder {
  private QuickResetActivityActivity target;

  /**
   * Each of these fields holds a view that received a click listener; unbind uses them to remove
   * that listener, since the activity field for the same view has already been nulled by then.
   */
  private View clickBackView;

  private View tvClickUserProtocolView;

  private View tvClickRegistrationProtocolView;

  private View btClickBtnLoginView;

  private View btClickBtnQuickLoginView;

  private View checkLayoutView;

  public QuickResetActivityActivity_ViewBinding(QuickResetActivityActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public QuickResetActivityActivity_ViewBinding(final QuickResetActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the id is absent, and the quoted
    // description names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_click_back, "field 'ivClickBack' and method 'onViewClicked'");
    target.ivClickBack = Utils.castView(view, R.id.iv_click_back, "field 'ivClickBack'", ImageView.class);
    clickBackView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler, which receives the clicked view and can tell the
        // controls apart by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType performs the lookup and the cast in one call, for views that need a
    // field but no listener.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.tvCutUrl = Utils.findRequiredViewAsType(source, R.id.tvCutUrl, "field 'tvCutUrl'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", ClearEditText.class);
    target.llytPhoneNumber = Utils.findRequiredViewAsType(source, R.id.llytPhoneNumber, "field 'llytPhoneNumber'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", ClearEditText.class);
    target.mvSendSmsCode = Utils.findRequiredViewAsType(source, R.id.mvSendSmsCode, "field 'mvSendSmsCode'", CountDownView.class);
    target.llytSmsCode = Utils.findRequiredViewAsType(source, R.id.llytSmsCode, "field 'llytSmsCode'", LinearLayout.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    target.etPhoneNumberReferrer = Utils.findRequiredViewAsType(source, R.id.etPhoneNumberReferrer, "field 'etPhoneNumberReferrer'", ClearEditText.class);
    target.llytPhoneNumberReferrer = Utils.findRequiredViewAsType(source, R.id.llytPhoneNumberReferrer, "field 'llytPhoneNumberReferrer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_click_user_protocol, "field 'tvClickUserProtocol' and method 'onViewClicked'");
    target.tvClickUserProtocol = Utils.castView(view, R.id.tv_click_user_protocol, "field 'tvClickUserProtocol'", TextView.class);
    tvClickUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_registration_protocol, "field 'tvClickRegistrationProtocol' and method 'onViewClicked'");
    target.tvClickRegistrationProtocol = Utils.castView(view, R.id.tv_click_registration_protocol, "field 'tvClickRegistrationProtocol'", TextView.class);
    tvClickRegistrationProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProtocol = Utils.findRequiredViewAsType(source, R.id.llProtocol, "field 'llProtocol'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_click_btnLogin, "field 'btClickBtnLogin' and method 'onViewClicked'");
    target.btClickBtnLogin = Utils.castView(view, R.id.bt_click_btnLogin, "field 'btClickBtnLogin'", TextView.class);
    btClickBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_click_btnQuickLogin, "field 'btClickBtnQuickLogin' and method 'onViewClicked'");
    target.btClickBtnQuickLogin = Utils.castView(view, R.id.bt_click_btnQuickLogin, "field 'btClickBtnQuickLogin'", TextView.class);
    btClickBtnQuickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.checkIv, "field 'checkIv'", ImageView.class);
    // checkLayout gets a click listener but no activity field, so checkLayoutView is the only
    // reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.checkLayout, "method 'onViewClicked'");
    checkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling steps below still
    // reach the activity.
    QuickResetActivityActivity target = this.target;
    // A second call finds target already null and throws, which makes unbinding a one-time
    // operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the activity from holding on to its layout once the bindings
    // are released.
    target.ivClickBack = null;
    target.tvHeadTitle = null;
    target.tvCutUrl = null;
    target.etPhoneNumber = null;
    target.llytPhoneNumber = null;
    target.etPassword = null;
    target.mvSendSmsCode = null;
    target.llytSmsCode = null;
    target.tvForgetPassword = null;
    target.etPhoneNumberReferrer = null;
    target.llytPhoneNumberReferrer = null;
    target.tvClickUserProtocol = null;
    target.tvClickRegistrationProtocol = null;
    target.llProtocol = null;
    target.btClickBtnLogin = null;
    target.btClickBtnQuickLogin = null;
    target.toolbarMytitle = null;
    target.checkIv = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping the activity alive; these calls assume the constructor finished, because a
    // field that was never assigned would be null here.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    tvClickUserProtocolView.setOnClickListener(null);
    tvClickUserProtocolView = null;
    tvClickRegistrationProtocolView.setOnClickListener(null);
    tvClickRegistrationProtocolView = null;
    btClickBtnLoginView.setOnClickListener(null);
    btClickBtnLoginView = null;
    btClickBtnQuickLoginView.setOnClickListener(null);
    btClickBtnQuickLoginView = null;
    checkLayoutView.setOnClickListener(null);
    checkLayoutView = null;
  }
}
