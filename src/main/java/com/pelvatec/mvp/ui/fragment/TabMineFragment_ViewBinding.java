/*
 * Binds a TabMineFragment's views from its root view and sends their clicks to the fragment. The
 * constructor looks up thirteen views by id and stores them in the fragment's fields. Eight of
 * them, the message icon and seven rows, get a debouncing click listener that calls
 * target.onViewClicked with the clicked view. Those eight views are also kept here so that unbind
 * can detach their listeners later. unbind is meant to run once: it clears the fragment's view
 * fields and the listeners, and a second call throws.
 */
package com.pelvatec.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.drarono.ycysj.R;

/**
 * Binds TabMineFragment's views by id and sends the row clicks to onViewClicked; unbind reverses both.
 */
public class TabMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private TabMineFragment target;
  /**
   * Each of the eight view_ fields keeps a clickable view so unbind can remove its listener,
   * because the matching fragment field is already null by then.
   */
  private View view_iv_click_tab_mine_message;
  private View view_ll_click_data;
  private View view_ll_click_order;
  private View view_ll_click_renz;
  private View view_ll_click_about;
  private View view_ll_click_help;
  private View view_ll_click_set;
  private View view_ll_click_login;

  @UiThread
  public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when source has no view with this id,
    // so a layout change shows up here rather than as a later null.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    // The lookup and the cast are done separately because the same view is both stored in a typed
    // field and given a listener; the description names both uses so an error message points at
    // either.
    view = Utils.findRequiredView(source, R.id.iv_click_tab_mine_message, "field 'ivClickTabMineMessage' and method 'onViewClicked'");
    target.ivClickTabMineMessage = Utils.castView(view, R.id.iv_click_tab_mine_message, "field 'ivClickTabMineMessage'", ImageView.class);
    view_iv_click_tab_mine_message = view;
    // Every listener in this constructor calls the same onViewClicked, so that method must tell
    // the eight views apart, for example by p0's id; the debouncing base class collapses rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click_data, "field 'llClickData' and method 'onViewClicked'");
    target.llClickData = Utils.castView(view, R.id.ll_click_data, "field 'llClickData'", LinearLayout.class);
    view_ll_click_data = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click_order, "field 'llClickOrder' and method 'onViewClicked'");
    target.llClickOrder = Utils.castView(view, R.id.ll_click_order, "field 'llClickOrder'", LinearLayout.class);
    view_ll_click_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click_renz, "field 'llClickRenz' and method 'onViewClicked'");
    target.llClickRenz = Utils.castView(view, R.id.ll_click_renz, "field 'llClickRenz'", LinearLayout.class);
    view_ll_click_renz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click_about, "field 'llClickAbout' and method 'onViewClicked'");
    target.llClickAbout = Utils.castView(view, R.id.ll_click_about, "field 'llClickAbout'", LinearLayout.class);
    view_ll_click_about = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click_help, "field 'llClickHelp' and method 'onViewClicked'");
    target.llClickHelp = Utils.castView(view, R.id.ll_click_help, "field 'llClickHelp'", LinearLayout.class);
    view_ll_click_help = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click_set, "field 'llClickSet' and method 'onViewClicked'");
    target.llClickSet = Utils.castView(view, R.id.ll_click_set, "field 'llClickSet'", LinearLayout.class);
    view_ll_click_set = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_click_login, "field 'llClickLogin' and method 'onViewClicked'");
    target.llClickLogin = Utils.castView(view, R.id.ll_click_login, "field 'llClickLogin'", LinearLayout.class);
    view_ll_click_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last four views are only displayed, so they get no listener and no view_ field.
    target.frgFirstHead = Utils.findRequiredViewAsType(source, R.id.frg_first_head, "field 'frgFirstHead'", FrameLayout.class);
    target.tvRenzhengType = Utils.findRequiredViewAsType(source, R.id.tv_renzheng_type, "field 'tvRenzhengType'", TextView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabMineFragment target = this.target;
    // Reading target into a local and throwing on null makes a repeated unbind fail loudly instead
    // of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.ivClickTabMineMessage = null;
    target.llClickData = null;
    target.llClickOrder = null;
    target.llClickRenz = null;
    target.llClickAbout = null;
    target.llClickHelp = null;
    target.llClickSet = null;
    target.llClickLogin = null;
    target.frgFirstHead = null;
    target.tvRenzhengType = null;
    target.tvMyName = null;
    target.tvMyPhone = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the fragment reachable after unbinding.
    view_iv_click_tab_mine_message.setOnClickListener(null);
    view_iv_click_tab_mine_message = null;
    view_ll_click_data.setOnClickListener(null);
    view_ll_click_data = null;
    view_ll_click_order.setOnClickListener(null);
    view_ll_click_order = null;
    view_ll_click_renz.setOnClickListener(null);
    view_ll_click_renz = null;
    view_ll_click_about.setOnClickListener(null);
    view_ll_click_about = null;
    view_ll_click_help.setOnClickListener(null);
    view_ll_click_help = null;
    view_ll_click_set.setOnClickListener(null);
    view_ll_click_set = null;
    view_ll_click_login.setOnClickListener(null);
    view_ll_click_login = null;
  }
}
