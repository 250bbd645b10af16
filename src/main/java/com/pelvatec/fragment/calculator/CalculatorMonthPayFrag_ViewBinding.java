/*
 * Connects CalculatorMonthPayFrag to its inflated layout. The constructor looks up each view by
 * id, stores it in the matching fragment field, and routes clicks on the term row to
 * onViewClicked. unbind reverses this by nulling those fields and removing the click listener, and
 * it may run only once per binding.
 */
package com.pelvatec.fragment.calculator;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class CalculatorMonthPayFrag_ViewBinding implements Unbinder {
  private CalculatorMonthPayFrag target;

  private View monthLoanTermLayoutView;

  /**
   * Each lookup throws if the id is missing or the view has another type, and the message names
   * the field. A layout mismatch therefore fails at bind time, not later.
   */
  public CalculatorMonthPayFrag_ViewBinding(final CalculatorMonthPayFrag target, View source) {
    this.target = target;

    target.monthLoanAmount = Utils.findRequiredViewAsType(source, R.id.monthLoanAmount, "field 'monthLoanAmount'", ClearEditText.class);
    target.monthLoanTerm = Utils.findRequiredViewAsType(source, R.id.monthLoanTerm, "field 'monthLoanTerm'", TextView.class);
    target.monthAnnualInterestRate = Utils.findRequiredViewAsType(source, R.id.monthAnnualInterestRate, "field 'monthAnnualInterestRate'", ClearEditText.class);
    target.monthDailyRepayment = Utils.findRequiredViewAsType(source, R.id.monthDailyRepayment, "field 'monthDailyRepayment'", ClearEditText.class);
    target.monthMonthlyRepayment = Utils.findRequiredViewAsType(source, R.id.monthMonthlyRepayment, "field 'monthMonthlyRepayment'", ClearEditText.class);
    target.monthTotalRepayment = Utils.findRequiredViewAsType(source, R.id.monthTotalRepayment, "field 'monthTotalRepayment'", ClearEditText.class);
    target.monthTotalInterest = Utils.findRequiredViewAsType(source, R.id.monthTotalInterest, "field 'monthTotalInterest'", ClearEditText.class);
    target.monthCommissionRate = Utils.findRequiredViewAsType(source, R.id.monthCommissionRate, "field 'monthCommissionRate'", ClearEditText.class);
    target.monthAnnualRate = Utils.findRequiredViewAsType(source, R.id.monthAnnualRate, "field 'monthAnnualRate'", ClearEditText.class);
    target.monthInterest = Utils.findRequiredViewAsType(source, R.id.monthInterest, "field 'monthInterest'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.monthLoanTermLayout, "method 'onViewClicked'");
    monthLoanTermLayoutView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // opens the term picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalculatorMonthPayFrag target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthLoanAmount = null;
    target.monthLoanTerm = null;
    target.monthAnnualInterestRate = null;
    target.monthDailyRepayment = null;
    target.monthMonthlyRepayment = null;
    target.monthTotalRepayment = null;
    target.monthTotalInterest = null;
    target.monthCommissionRate = null;
    target.monthAnnualRate = null;
    target.monthInterest = null;

    // The row view is kept in its own field so its listener, which captures target, can be
    // detached here.
    monthLoanTermLayoutView.setOnClickListener(null);
    monthLoanTermLayoutView = null;
  }
}
