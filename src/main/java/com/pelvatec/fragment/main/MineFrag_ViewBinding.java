/*
 * Looks up twenty of MineFrag's views by id into its fields and attaches a debounced click
 * listener to eighteen views, each forwarding to the single onViewClicked method. Six of the
 * clickable rows are also stored as fragment fields; the other twelve are found only to receive
 * the listener and are kept just in this binding. unbind nulls the twenty fields, then removes the
 * eighteen listeners, and throws if it is called a second time.
 */
package com.pelvatec.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.drarono.ycysj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MineFrag's views by id and sends the clicks on its rows to onViewClicked; unbind reverses both.
 */
public class MineFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; when it is null, the binding has already been
   * released.
   */
  private MineFrag target;
  /**
   * One field per clickable view, kept so that unbind can remove each listener, including those on
   * views the fragment has no field for.
   */
  private View view_workBenchLayout;
  private View view_myOrderLayout;
  private View view_mySendLayout;
  private View view_mySubscribeLayout;
  private View view_toVipLayout;
  private View view_toCircleLayout;
  private View view_ll_click_renz;
  private View view_ll_click_data;
  private View view_ll_click_help;
  private View view_ll_click_set;
  private View view_ll_click_login;
  private View view_ll_click_about;
  private View view_guanzhuIv;
  private View view_couponsLayout;
  private View view_myInviteLayout;
  private View view_yqzqLayout;
  private View view_rjfwLayout;
  private View view_fkyjLayout;

  /**
   * The constructor touches views, so the annotation marks it as main-thread only.
   */
  @UiThread
  public MineFrag_ViewBinding(final MineFrag target, View source) {
    this.target = target;

    // Reused for every clickable lookup; each result is copied into its own view_ field before the
    // next lookup overwrites it.
    View view;
    // Required lookups: a missing id or a view of another class throws right here with the field
    // named in the message, rather than failing later on use.
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tvMyName'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
    // For clickable views that are also fields, castView follows findRequiredView, so the same
    // view is both stored in the fragment and given the listener; the description names both the
    // field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_click_login, "field 'llClickLogin' and method 'onViewClicked'");
    target.llClickLogin = Utils.castView(view, R.id.ll_click_login, "field 'llClickLogin'", LinearLayout.class);
    view_ll_click_login = view;
    // Every listener passes the clicked view to target.onViewClicked, so that method has to tell
    // the rows apart by view id; the anonymous classes hold the fragment until unbind removes
    // them.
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
    view = Utils.findRequiredView(source, R.id.ll_click_about, "field 'llClickAbout' and method 'onViewClicked'");
    target.llClickAbout = Utils.castView(view, R.id.ll_click_about, "field 'llClickAbout'", LinearLayout.class);
    view_ll_click_about = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.statusBarTv = Utils.findRequiredViewAsType(source, R.id.statusBarTv, "field 'statusBarTv'", TextView.class);
    target.vipFlagIv = Utils.findRequiredViewAsType(source, R.id.vipFlagIv, "field 'vipFlagIv'", ImageView.class);
    // llClickRenz is cast to RelativeLayout while the other ll_click_ rows are LinearLayout;
    // castView throws if the layout's view has a different type from the one named here.
    view = Utils.findRequiredView(source, R.id.ll_click_renz, "field 'llClickRenz' and method 'onViewClicked'");
    target.llClickRenz = Utils.castView(view, R.id.ll_click_renz, "field 'llClickRenz'", RelativeLayout.class);
    view_ll_click_renz = view;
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
    // These eight views are display-only: they get a field but no listener.
    target.circleNoticeTv = Utils.findRequiredViewAsType(source, R.id.circleNoticeTv, "field 'circleNoticeTv'", TextView.class);
    target.orderUnreadTv = Utils.findRequiredViewAsType(source, R.id.orderUnreadTv, "field 'orderUnreadTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balanceTv, "field 'balanceTv'", TextView.class);
    target.mine_describeTv = Utils.findRequiredViewAsType(source, R.id.mine_describeTv, "field 'mine_describeTv'", TextView.class);
    target.msgnumTv = Utils.findRequiredViewAsType(source, R.id.msgnumTv, "field 'msgnumTv'", TextView.class);
    target.msgnumLayout = Utils.findRequiredViewAsType(source, R.id.msgnumLayout, "field 'msgnumLayout'", RelativeLayout.class);
    target.couponsTv = Utils.findRequiredViewAsType(source, R.id.couponsTv, "field 'couponsTv'", TextView.class);
    target.myInviteTv = Utils.findRequiredViewAsType(source, R.id.myInviteTv, "field 'myInviteTv'", TextView.class);
    // From here on the views are click targets only: the description names just the method, there
    // is no cast, and the fragment gets no field for them, so only this binding's view_ fields
    // keep them.
    view = Utils.findRequiredView(source, R.id.workBenchLayout, "method 'onViewClicked'");
    view_workBenchLayout = view;
    // Same debounced forwarding as above; a new clickable row needs a lookup here, its own view_
    // field, and a matching pair of lines in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myOrderLayout, "method 'onViewClicked'");
    view_myOrderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySendLayout, "method 'onViewClicked'");
    view_mySendLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mySubscribeLayout, "method 'onViewClicked'");
    view_mySubscribeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toVipLayout, "method 'onViewClicked'");
    view_toVipLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toCircleLayout, "method 'onViewClicked'");
    view_toCircleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // guanzhuIv is an image, found as a plain View because only its click is needed.
    view = Utils.findRequiredView(source, R.id.guanzhuIv, "method 'onViewClicked'");
    view_guanzhuIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.couponsLayout, "method 'onViewClicked'");
    view_couponsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myInviteLayout, "method 'onViewClicked'");
    view_myInviteLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yqzqLayout, "method 'onViewClicked'");
    view_yqzqLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rjfwLayout, "method 'onViewClicked'");
    view_rjfwLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fkyjLayout, "method 'onViewClicked'");
    view_fkyjLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this one, or the fields and listeners below would
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFrag target = this.target;
    // The check turns a second unbind into an IllegalStateException instead of a
    // NullPointerException on the cleared view_ fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty fragment fields, so code in MineFrag that reads them after this sees null.
    target.tvMyName = null;
    target.ivUserIcon = null;
    target.tvMyPhone = null;
    target.llClickLogin = null;
    target.llClickHelp = null;
    target.llClickSet = null;
    target.llClickAbout = null;
    target.smartRefreshLayout = null;
    target.statusBarTv = null;
    target.vipFlagIv = null;
    target.llClickRenz = null;
    target.llClickData = null;
    target.circleNoticeTv = null;
    target.orderUnreadTv = null;
    target.balanceTv = null;
    target.mine_describeTv = null;
    target.msgnumTv = null;
    target.msgnumLayout = null;
    target.couponsTv = null;
    target.myInviteTv = null;

    // The listeners are removed through the view_ fields, which still hold the views after the
    // fragment's fields are nulled; this drops the listeners' hold on the fragment, and then each
    // view_ field is cleared too.
    view_workBenchLayout.setOnClickListener(null);
    view_workBenchLayout = null;
    view_myOrderLayout.setOnClickListener(null);
    view_myOrderLayout = null;
    view_mySendLayout.setOnClickListener(null);
    view_mySendLayout = null;
    view_mySubscribeLayout.setOnClickListener(null);
    view_mySubscribeLayout = null;
    view_toVipLayout.setOnClickListener(null);
    view_toVipLayout = null;
    view_toCircleLayout.setOnClickListener(null);
    view_toCircleLayout = null;
    view_ll_click_renz.setOnClickListener(null);
    view_ll_click_renz = null;
    view_ll_click_data.setOnClickListener(null);
    view_ll_click_data = null;
    view_ll_click_help.setOnClickListener(null);
    view_ll_click_help = null;
    view_ll_click_set.setOnClickListener(null);
    view_ll_click_set = null;
    view_ll_click_login.setOnClickListener(null);
    view_ll_click_login = null;
    view_ll_click_about.setOnClickListener(null);
    view_ll_click_about = null;
    view_guanzhuIv.setOnClickListener(null);
    view_guanzhuIv = null;
    view_couponsLayout.setOnClickListener(null);
    view_couponsLayout = null;
    view_myInviteLayout.setOnClickListener(null);
    view_myInviteLayout = null;
    view_yqzqLayout.setOnClickListener(null);
    view_yqzqLayout = null;
    view_rjfwLayout.setOnClickListener(null);
    view_rjfwLayout = null;
    view_fkyjLayout.setOnClickListener(null);
    view_fkyjLayout = null;
  }
}
