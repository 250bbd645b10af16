/*
 * Wires a FenqiInfoFrag to its inflated layout. The constructor looks up sixteen views by resource
 * id and assigns them to the fragment's fields. It also gives the three tappable row layouts click
 * listeners, all of which forward to the fragment's onViewClicked. unbind reverses this by nulling
 * the fields and removing the listeners, and it may run only once per binder.
 */
package com.pelvatec.fragment.car_fq;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.customview.MyClearEditText;

public class FenqiInfoFrag_ViewBinding implements Unbinder {
  private FenqiInfoFrag target;

  /**
   * The three clickable layouts are also kept here as plain Views, so unbind can still detach
   * their listeners after the fragment's own fields have been nulled.
   */
  private View periodsLayoutView;
  private View firstRepayTimeLayoutView;
  private View monthRepayTimeLayoutView;

  /**
   * source is the root of the inflated layout. Each lookup throws if the id is absent or the view
   * is not of the requested class, so the layout must contain every id below with a matching type.
   * The description strings only feed those error messages.
   */
  public FenqiInfoFrag_ViewBinding(final FenqiInfoFrag target, View source) {
    this.target = target;

    View view;
    target.loanMoneyEdit = Utils.findRequiredViewAsType(source, R.id.loan_moneyEdit, "field 'loanMoneyEdit'", MyClearEditText.class);
    target.otherMoneyEdit = Utils.findRequiredViewAsType(source, R.id.other_moneyEdit, "field 'otherMoneyEdit'", MyClearEditText.class);
    target.allMoneyEdit = Utils.findRequiredViewAsType(source, R.id.all_moneyEdit, "field 'allMoneyEdit'", MyClearEditText.class);
    target.periodsTv = Utils.findRequiredViewAsType(source, R.id.periodsTv, "field 'periodsTv'", TextView.class);
    // The period, first-repayment-time and monthly-repayment-time rows share one pattern: find the
    // view, cast it for the fragment's field, remember it, and attach a debounced listener. All
    // three call the same onViewClicked, which has to tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.periodsLayout, "field 'periodsLayout' and method 'onViewClicked'");
    target.periodsLayout = Utils.castView(view, R.id.periodsLayout, "field 'periodsLayout'", RelativeLayout.class);
    periodsLayoutView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rateEdit = Utils.findRequiredViewAsType(source, R.id.rateEdit, "field 'rateEdit'", MyClearEditText.class);
    target.firstRepayMoneyEdit = Utils.findRequiredViewAsType(source, R.id.first_repay_moneyEdit, "field 'firstRepayMoneyEdit'", MyClearEditText.class);
    target.firstRepayTimeTv = Utils.findRequiredViewAsType(source, R.id.first_repay_timeTv, "field 'firstRepayTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.first_repay_timeLayout, "field 'firstRepayTimeLayout' and method 'onViewClicked'");
    target.firstRepayTimeLayout = Utils.castView(view, R.id.first_repay_timeLayout, "field 'firstRepayTimeLayout'", RelativeLayout.class);
    firstRepayTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.monthRepayMoneyEdit = Utils.findRequiredViewAsType(source, R.id.month_repay_moneyEdit, "field 'monthRepayMoneyEdit'", MyClearEditText.class);
    target.monthRepayTimeTv = Utils.findRequiredViewAsType(source, R.id.month_repay_timeTv, "field 'monthRepayTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.month_repay_timeLayout, "field 'monthRepayTimeLayout' and method 'onViewClicked'");
    target.monthRepayTimeLayout = Utils.castView(view, R.id.month_repay_timeLayout, "field 'monthRepayTimeLayout'", RelativeLayout.class);
    monthRepayTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carInsuranceMoneyEdit = Utils.findRequiredViewAsType(source, R.id.car_insurance_moneyEdit, "field 'carInsuranceMoneyEdit'", MyClearEditText.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rlSource, "field 'rlSource'", RelativeLayout.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and nulled before anything else, so a second call finds null and throws
    // rather than touching views that were already released.
    FenqiInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanMoneyEdit = null;
    target.otherMoneyEdit = null;
    target.allMoneyEdit = null;
    target.periodsTv = null;
    target.periodsLayout = null;
    target.rateEdit = null;
    target.firstRepayMoneyEdit = null;
    target.firstRepayTimeTv = null;
    target.firstRepayTimeLayout = null;
    target.monthRepayMoneyEdit = null;
    target.monthRepayTimeTv = null;
    target.monthRepayTimeLayout = null;
    target.carInsuranceMoneyEdit = null;
    target.remarkEdit = null;
    target.rlSource = null;
    target.llProductInfo = null;

    // Each anonymous listener captures target, so leaving them on the views would keep the
    // fragment reachable from its old view tree.
    periodsLayoutView.setOnClickListener(null);
    periodsLayoutView = null;
    firstRepayTimeLayoutView.setOnClickListener(null);
    firstRepayTimeLayoutView = null;
    monthRepayTimeLayoutView.setOnClickListener(null);
    monthRepayTimeLayoutView = null;
  }
}
