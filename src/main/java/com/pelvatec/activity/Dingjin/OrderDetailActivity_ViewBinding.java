/*
 * Looks up each view of the order detail screen by resource id under a root view, stores it in the
 * matching field of OrderDetailActivity, and wires eight clickable views to that activity's single
 * onViewClicked handler through ButterKnife's debouncing listener. The constructor does all
 * lookups at once, so the layout must already be set on the activity before binding. Any missing
 * id or wrong view type stops binding with an exception. unbind reverses the work: it nulls the
 * activity's fields, detaches every listener, and can run only once per instance.
 */
package com.pelvatec.activity.Dingjin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.GradationScrollView;
import com.drarono.ycysj.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected and
   * rejected.
   */
  private OrderDetailActivity target;

  /**
   * The clickable views are also kept here, apart from the activity fields, so unbind can still
   * reach them to remove their listeners after it has nulled the activity's fields.
   */
  private View toImgLayoutView;

  private View contactTv2View;

  private View moreTvView;

  private View botBtn3TvView;

  private View botBtn2TvView;

  private View botBtn1TvView;

  private View refundLayoutView;

  private View leftBackLayoutView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be reachable from the
   * whole window's view tree.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text only names the field in that error message.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'statusIv'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refund_reasonTv, "field 'refundReasonTv'", TextView.class);
    target.refundReasonDescTv = Utils.findRequiredViewAsType(source, R.id.refund_reason_descTv, "field 'refundReasonDescTv'", TextView.class);
    target.refundObjectDescTv = Utils.findRequiredViewAsType(source, R.id.refund_object_descTv, "field 'refundObjectDescTv'", TextView.class);
    target.carInfoTv = Utils.findRequiredViewAsType(source, R.id.carInfoTv, "field 'carInfoTv'", TextView.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_moneyTv, "field 'totalMoneyTv'", TextView.class);
    target.guaranteeMoneyTv = Utils.findRequiredViewAsType(source, R.id.guarantee_moneyTv, "field 'guaranteeMoneyTv'", TextView.class);
    // Click targets are found once as plain views and then cast for the field, so the field and
    // the listener refer to the same view instance.
    view = Utils.findRequiredView(source, R.id.toImgLayout, "field 'toImgLayout' and method 'onViewClicked'");
    target.toImgLayout = Utils.castView(view, R.id.toImgLayout, "field 'toImgLayout'", RelativeLayout.class);
    toImgLayoutView = view;
    // Every click listener here forwards to the one onViewClicked method, which therefore has to
    // tell the sources apart, for example by view id. The debouncing base class drops repeated
    // clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sellerNameTv = Utils.findRequiredViewAsType(source, R.id.seller_nameTv, "field 'sellerNameTv'", TextView.class);
    target.sellerMobileTv = Utils.findRequiredViewAsType(source, R.id.seller_mobileTv, "field 'sellerMobileTv'", TextView.class);
    target.sellerAddressTv = Utils.findRequiredViewAsType(source, R.id.seller_addressTv, "field 'sellerAddressTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
    target.createdAtTv = Utils.findRequiredViewAsType(source, R.id.created_atTv, "field 'createdAtTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_timeTv, "field 'payTimeTv'", TextView.class);
    target.bottomLayout1 = Utils.findRequiredViewAsType(source, R.id.bottomLayout1, "field 'bottomLayout1'", RelativeLayout.class);
    target.bottomLayout2 = Utils.findRequiredViewAsType(source, R.id.bottomLayout2, "field 'bottomLayout2'", RelativeLayout.class);
    target.platResultDescTv = Utils.findRequiredViewAsType(source, R.id.plat_result_descTv, "field 'platResultDescTv'", TextView.class);
    target.negotiationLayout = Utils.findRequiredViewAsType(source, R.id.negotiationLayout, "field 'negotiationLayout'", LinearLayout.class);
    target.guaranteeMoney2Tv = Utils.findRequiredViewAsType(source, R.id.guarantee_money2Tv, "field 'guaranteeMoney2Tv'", TextView.class);
    target.buyerAccountTv = Utils.findRequiredViewAsType(source, R.id.buyer_accountTv, "field 'buyerAccountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contactTv2, "field 'contactTv2' and method 'onViewClicked'");
    target.contactTv2 = Utils.castView(view, R.id.contactTv2, "field 'contactTv2'", RoundTextView.class);
    contactTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreTv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.moreTv, "field 'moreTv'", TextView.class);
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bot_btn3Tv, "field 'botBtn3Tv' and method 'onViewClicked'");
    target.botBtn3Tv = Utils.castView(view, R.id.bot_btn3Tv, "field 'botBtn3Tv'", RoundTextView.class);
    botBtn3TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bot_btn2Tv, "field 'botBtn2Tv' and method 'onViewClicked'");
    target.botBtn2Tv = Utils.castView(view, R.id.bot_btn2Tv, "field 'botBtn2Tv'", RoundTextView.class);
    botBtn2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bot_btn1Tv, "field 'botBtn1Tv' and method 'onViewClicked'");
    target.botBtn1Tv = Utils.castView(view, R.id.bot_btn1Tv, "field 'botBtn1Tv'", RoundTextView.class);
    botBtn1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xieshangTv = Utils.findRequiredViewAsType(source, R.id.xieshangTv, "field 'xieshangTv'", TextView.class);
    target.gradationScrollView = Utils.findRequiredViewAsType(source, R.id.gradationScrollView, "field 'gradationScrollView'", GradationScrollView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refundLayout, "field 'refundLayout' and method 'onViewClicked'");
    target.refundLayout = Utils.castView(view, R.id.refundLayout, "field 'refundLayout'", LinearLayout.class);
    refundLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    // leftBackLayout has no field on the activity, only a listener, so it is kept solely in
    // leftBackLayoutView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.leftBackLayout, "method 'onViewClicked'");
    leftBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against unbinding twice: the first call clears this.target, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; code that reads these
    // fields after unbind sees null.
    target.leftIcon = null;
    target.statusIv = null;
    target.statusTv = null;
    target.refundReasonTv = null;
    target.refundReasonDescTv = null;
    target.refundObjectDescTv = null;
    target.carInfoTv = null;
    target.totalMoneyTv = null;
    target.guaranteeMoneyTv = null;
    target.toImgLayout = null;
    target.sellerNameTv = null;
    target.sellerMobileTv = null;
    target.sellerAddressTv = null;
    target.remarkTv = null;
    target.createdAtTv = null;
    target.payTimeTv = null;
    target.bottomLayout1 = null;
    target.bottomLayout2 = null;
    target.platResultDescTv = null;
    target.negotiationLayout = null;
    target.guaranteeMoney2Tv = null;
    target.buyerAccountTv = null;
    target.contactTv2 = null;
    target.moreTv = null;
    target.botBtn3Tv = null;
    target.botBtn2Tv = null;
    target.botBtn1Tv = null;
    target.xieshangTv = null;
    target.gradationScrollView = null;
    target.statusLayout = null;
    target.refundLayout = null;
    target.backLayout = null;
    target.titleTv = null;
    target.titleLayout = null;

    // Each listener captures the activity, so leaving one attached would keep the activity
    // reachable from its view.
    toImgLayoutView.setOnClickListener(null);
    toImgLayoutView = null;
    contactTv2View.setOnClickListener(null);
    contactTv2View = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
    botBtn3TvView.setOnClickListener(null);
    botBtn3TvView = null;
    botBtn2TvView.setOnClickListener(null);
    botBtn2TvView = null;
    botBtn1TvView.setOnClickListener(null);
    botBtn1TvView = null;
    refundLayoutView.setOnClickListener(null);
    refundLayoutView = null;
    leftBackLayoutView.setOnClickListener(null);
    leftBackLayoutView = null;
  }
}
