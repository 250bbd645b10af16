/*
 * Finds the settings screen's views under a source view, stores them in a SettingActivity's
 * fields, and sends clicks on eight of them to target.onViewClicked. Each lookup is required, so a
 * missing id or a widget of another type throws while this object is built, not later as a null
 * field. Clickable views are also kept in this object's own fields, because three of them never
 * reach a field on the activity and unbind still has to detach their listeners. unbind can run
 * only once, and it clears every field this constructor filled.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SettingActivity target;

  private View rlChangePassWordView;

  private View rlClearView;

  private View rlCheckVersionView;

  private View rlVersionRecoridView;

  private View tvDownLoginView;

  /**
   * userAgreeLayout, serviceAgreeLayout and setPassLayout have no field on the activity, so these
   * references are unbind's only handle on them.
   */
  private View userAgreeLayoutView;

  private View serviceAgreeLayoutView;

  private View setPassLayoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the lookup result is cast for the activity field, saved for
    // unbind, then given its listener.
    View view;
    // Views with no click binding are found and cast in one step; the description string only
    // feeds the error message thrown when the id is absent or has another type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sDingWei = Utils.findRequiredViewAsType(source, R.id.sDingWei, "field 'sDingWei'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rlChangePassWord, "field 'rlChangePassWord' and method 'onViewClicked'");
    target.rlChangePassWord = Utils.castView(view, R.id.rlChangePassWord, "field 'rlChangePassWord'", RelativeLayout.class);
    rlChangePassWordView = view;
    // All eight listeners pass the clicked view to the same onViewClicked, so the activity must
    // tell them apart by view id. The debouncing base drops a click that arrives after another
    // debounced click was handled but before the main thread re-enables clicks, so a quick double
    // tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlClear, "field 'rlClear' and method 'onViewClicked'");
    target.rlClear = Utils.castView(view, R.id.rlClear, "field 'rlClear'", RelativeLayout.class);
    rlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCheckVersion, "field 'rlCheckVersion' and method 'onViewClicked'");
    target.rlCheckVersion = Utils.castView(view, R.id.rlCheckVersion, "field 'rlCheckVersion'", RelativeLayout.class);
    rlCheckVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sWifi = Utils.findRequiredViewAsType(source, R.id.sWifi, "field 'sWifi'", Switch.class);
    view = Utils.findRequiredView(source, R.id.rlVersionRecorid, "field 'rlVersionRecorid' and method 'onViewClicked'");
    target.rlVersionRecorid = Utils.castView(view, R.id.rlVersionRecorid, "field 'rlVersionRecorid'", RelativeLayout.class);
    rlVersionRecoridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
    target.rlVersionNumber = Utils.findRequiredViewAsType(source, R.id.rlVersionNumber, "field 'rlVersionNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDownLogin, "field 'tvDownLogin' and method 'onViewClicked'");
    target.tvDownLogin = Utils.castView(view, R.id.tvDownLogin, "field 'tvDownLogin'", TextView.class);
    tvDownLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    // Bound for clicks only: no field on target receives these three views.
    view = Utils.findRequiredView(source, R.id.userAgreeLayout, "method 'onViewClicked'");
    userAgreeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceAgreeLayout, "method 'onViewClicked'");
    serviceAgreeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setPassLayout, "method 'onViewClicked'");
    setPassLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step fails the binding counts as spent and a
    // repeat call throws.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.sDingWei = null;
    target.rlChangePassWord = null;
    target.rlClear = null;
    target.rlCheckVersion = null;
    target.sWifi = null;
    target.rlVersionRecorid = null;
    target.tvVersionCode = null;
    target.rlVersionNumber = null;
    target.tvDownLogin = null;
    target.rlRoot = null;

    // Removing the listeners drops the anonymous listeners that hold target, so these views no
    // longer refer back to the activity.
    rlChangePassWordView.setOnClickListener(null);
    rlChangePassWordView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
    rlCheckVersionView.setOnClickListener(null);
    rlCheckVersionView = null;
    rlVersionRecoridView.setOnClickListener(null);
    rlVersionRecoridView = null;
    tvDownLoginView.setOnClickListener(null);
    tvDownLoginView = null;
    userAgreeLayoutView.setOnClickListener(null);
    userAgreeLayoutView = null;
    serviceAgreeLayoutView.setOnClickListener(null);
    serviceAgreeLayoutView = null;
    setPassLayoutView.setOnClickListener(null);
    setPassLayoutView = null;
  }
}
