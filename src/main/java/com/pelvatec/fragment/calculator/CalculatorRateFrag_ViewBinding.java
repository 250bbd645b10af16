/*
 * Connects CalculatorRateFrag to its inflated layout. The constructor finds each view by id and
 * stores it in the matching fragment field. The term row is both kept as a RelativeLayout field
 * and given a click listener that calls onViewClicked. unbind nulls all of those fields and
 * removes the listener. It works once per binding and throws on a second call.
 */
package com.pelvatec.fragment.calculator;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class CalculatorRateFrag_ViewBinding implements Unbinder {
  private CalculatorRateFrag target;

  private View monthLoanTermLayoutView;

  /**
   * Every lookup throws when its id is missing or has the wrong type, with the field name in the
   * message, so a layout mismatch surfaces as soon as the fragment binds.
   */
  public CalculatorRateFrag_ViewBinding(final CalculatorRateFrag target, View source) {
    this.target = target;

    target.rateMonthlyAmount = Utils.findRequiredViewAsType(source, R.id.rateMonthlyAmount, "field 'rateMonthlyAmount'", ClearEditText.class);
    target.rateLoanTerm = Utils.findRequiredViewAsType(source, R.id.rateLoanTerm, "field 'rateLoanTerm'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so its error message names both.
    view = Utils.findRequiredView(source, R.id.monthLoanTermLayout, "field 'monthLoanTermLayout' and method 'onViewClicked'");
    // The cast throws if the view found under that id is not a RelativeLayout.
    target.monthLoanTermLayout = Utils.castView(view, R.id.monthLoanTermLayout, "field 'monthLoanTermLayout'", RelativeLayout.class);
    monthLoanTermLayoutView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a fast double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rateLoanAmount = Utils.findRequiredViewAsType(source, R.id.rateLoanAmount, "field 'rateLoanAmount'", ClearEditText.class);
    target.retaMonthlyInterest = Utils.findRequiredViewAsType(source, R.id.retaMonthlyInterest, "field 'retaMonthlyInterest'", ClearEditText.class);
    target.retaAnnualInterest = Utils.findRequiredViewAsType(source, R.id.retaAnnualInterest, "field 'retaAnnualInterest'", ClearEditText.class);
    target.retaTotalRepayment = Utils.findRequiredViewAsType(source, R.id.retaTotalRepayment, "field 'retaTotalRepayment'", ClearEditText.class);
    target.retaTotalInterest = Utils.findRequiredViewAsType(source, R.id.retaTotalInterest, "field 'retaTotalInterest'", ClearEditText.class);
    target.retaCommissionRate = Utils.findRequiredViewAsType(source, R.id.retaCommissionRate, "field 'retaCommissionRate'", ClearEditText.class);
    target.retaYearCommissionRate = Utils.findRequiredViewAsType(source, R.id.retaYearCommissionRate, "field 'retaYearCommissionRate'", ClearEditText.class);
    target.retaYearMonthInterest = Utils.findRequiredViewAsType(source, R.id.retaYearMonthInterest, "field 'retaYearMonthInterest'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    CalculatorRateFrag target = this.target;
    // target is cleared just below, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateMonthlyAmount = null;
    target.rateLoanTerm = null;
    target.monthLoanTermLayout = null;
    target.rateLoanAmount = null;
    target.retaMonthlyInterest = null;
    target.retaAnnualInterest = null;
    target.retaTotalRepayment = null;
    target.retaTotalInterest = null;
    target.retaCommissionRate = null;
    target.retaYearCommissionRate = null;
    target.retaYearMonthInterest = null;

    // The anonymous listener captures target. Removing it from the view drops that reference along
    // with the fields above.
    monthLoanTermLayoutView.setOnClickListener(null);
    monthLoanTermLayoutView = null;
  }
}
