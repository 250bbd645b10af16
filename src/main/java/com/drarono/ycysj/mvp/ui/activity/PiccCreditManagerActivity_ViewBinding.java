/*
 * Connects each @BindView field of PiccCreditManagerActivity to its view, looking the view up by
 * id under a root view. unbind reverses this by clearing the same twelve fields and dropping the
 * reference to the activity. The two steps are meant to pair up: one binding, one unbind.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.NoScrollViewPager;

public class PiccCreditManagerActivity_ViewBinding implements Unbinder {
  private PiccCreditManagerActivity target;

  /**
   * Uses the window's decor view as the root, so any view in the activity's layout can be found.
   */
  public PiccCreditManagerActivity_ViewBinding(PiccCreditManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PiccCreditManagerActivity_ViewBinding(PiccCreditManagerActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and the message names the field. A
    // layout change must keep every bound id and type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tlTab, "field 'tlTab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoScrollViewPager.class);
    target.vSuccess = Utils.findRequiredViewAsType(source, R.id.vSuccess, "field 'vSuccess'", LinearLayout.class);
    target.ivLoadError = Utils.findRequiredViewAsType(source, R.id.ivLoadError, "field 'ivLoadError'", ImageView.class);
    target.tvLoadErrorTitle = Utils.findRequiredViewAsType(source, R.id.tvLoadErrorTitle, "field 'tvLoadErrorTitle'", TextView.class);
    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tvLoadError, "field 'tvLoadError'", TextView.class);
    target.vLoadError = Utils.findRequiredViewAsType(source, R.id.vLoadError, "field 'vLoadError'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PiccCreditManagerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view fields so that the activity no longer holds its views after unbind.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.reasonText = null;
    target.tlTab = null;
    target.vp = null;
    target.vSuccess = null;
    target.ivLoadError = null;
    target.tvLoadErrorTitle = null;
    target.tvLoadError = null;
    target.vLoadError = null;
  }
}
