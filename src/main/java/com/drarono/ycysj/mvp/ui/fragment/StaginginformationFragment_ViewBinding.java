/*
 * Connects a StaginginformationFragment's view fields to views inside a given root view, and later
 * releases them. The constructor looks up each of the eleven views by resource id through
 * Butterknife's Utils.findRequiredViewAsType and assigns it straight onto the fragment. That
 * lookup fails if an id is missing or the view has a different type, so the layout must contain
 * all eleven. unbind may run only once after construction, because it nulls the stored target.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class StaginginformationFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment again; null means the bindings are already cleared.
   */
  private StaginginformationFragment target;

  public StaginginformationFragment_ViewBinding(StaginginformationFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when a lookup fails.
    target.cet_goods_name = Utils.findRequiredViewAsType(source, R.id.cet_goods_name, "field 'cet_goods_name'", EditText.class);
    target.cet_goods_total_price = Utils.findRequiredViewAsType(source, R.id.cet_goods_total_price, "field 'cet_goods_total_price'", EditText.class);
    target.cet_downpayment_amount = Utils.findRequiredViewAsType(source, R.id.cet_downpayment_amount, "field 'cet_downpayment_amount'", EditText.class);
    target.tv_loan_periods_id = Utils.findRequiredViewAsType(source, R.id.tv_loan_periods_id, "field 'tv_loan_periods_id'", TextView.class);
    target.rl_loan_periods_id = Utils.findRequiredViewAsType(source, R.id.rl_loan_periods_id, "field 'rl_loan_periods_id'", RelativeLayout.class);
    target.cet_average_monthly_income = Utils.findRequiredViewAsType(source, R.id.cet_average_monthly_income, "field 'cet_average_monthly_income'", EditText.class);
    target.cet_other_debt_amount = Utils.findRequiredViewAsType(source, R.id.cet_other_debt_amount, "field 'cet_other_debt_amount'", EditText.class);
    target.cet_other_monthly_payment = Utils.findRequiredViewAsType(source, R.id.cet_other_monthly_payment, "field 'cet_other_monthly_payment'", EditText.class);
    target.cet_loan_amount = Utils.findRequiredViewAsType(source, R.id.cet_loan_amount, "field 'cet_loan_amount'", EditText.class);
    // The field name differs from its id, tv_contract, so renaming either one means editing this
    // line.
    target.tvContract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaginginformationFragment target = this.target;
    // A second unbind call ends here with an exception, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is cleared so that the fragment no longer holds views from a layout it
    // has released.
    target.cet_goods_name = null;
    target.cet_goods_total_price = null;
    target.cet_downpayment_amount = null;
    target.tv_loan_periods_id = null;
    target.rl_loan_periods_id = null;
    target.cet_average_monthly_income = null;
    target.cet_other_debt_amount = null;
    target.cet_other_monthly_payment = null;
    target.cet_loan_amount = null;
    target.tvContract = null;
    target.recyclerView = null;
  }
}
