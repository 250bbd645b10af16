package com.pelvatec.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;

/**
 * Binds PayMemberActivity's views and routes the pay button, the coupon row and the membership
 * agreement row to onViewClicked. Lookups throw if an id is missing.
 */
public class PayMemberActivity_ViewBinding implements Unbinder {
  private PayMemberActivity target;

  private View viewPayTv;

  private View viewToChoiceCouponsLayout;

  private View viewHuiyuanXieyiLayout;

  public PayMemberActivity_ViewBinding(PayMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayMemberActivity_ViewBinding(final PayMemberActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.payTv, "field 'payTv' and method 'onViewClicked'");
    target.payTv = Utils.castView(view, R.id.payTv, "field 'payTv'", RoundTextView.class);
    viewPayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.toChoiceCouponsLayout, "field 'toChoiceCouponsLayout' and method 'onViewClicked'");
    target.toChoiceCouponsLayout = Utils.castView(view, R.id.toChoiceCouponsLayout, "field 'toChoiceCouponsLayout'", RelativeLayout.class);
    viewToChoiceCouponsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.priceStrTv = Utils.findRequiredViewAsType(source, R.id.priceStrTv, "field 'priceStrTv'", TextView.class);
    target.couponDescTv = Utils.findRequiredViewAsType(source, R.id.couponDescTv, "field 'couponDescTv'", TextView.class);
    target.couponDescIv = Utils.findRequiredViewAsType(source, R.id.couponDescIv, "field 'couponDescIv'", ImageView.class);
    target.chepPriceTv = Utils.findRequiredViewAsType(source, R.id.chepPriceTv, "field 'chepPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huiyuan_xieyiLayout, "field 'huiyuan_xieyiLayout' and method 'onViewClicked'");
    target.huiyuan_xieyiLayout = Utils.castView(view, R.id.huiyuan_xieyiLayout, "field 'huiyuan_xieyiLayout'", LinearLayout.class);
    viewHuiyuanXieyiLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.payTv = null;
    target.listView = null;
    target.toChoiceCouponsLayout = null;
    target.priceStrTv = null;
    target.couponDescTv = null;
    target.couponDescIv = null;
    target.chepPriceTv = null;
    target.huiyuan_xieyiLayout = null;

    viewPayTv.setOnClickListener(null);
    viewPayTv = null;
    viewToChoiceCouponsLayout.setOnClickListener(null);
    viewToChoiceCouponsLayout = null;
    viewHuiyuanXieyiLayout.setOnClickListener(null);
    viewHuiyuanXieyiLayout = null;
  }
}
