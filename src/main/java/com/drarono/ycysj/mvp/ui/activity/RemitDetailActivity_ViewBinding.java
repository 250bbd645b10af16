/*
 * Connects the views of a remittance detail screen to the fields of a RemitDetailActivity and
 * later detaches them. One constructor passes the activity's window decor view to the other, which
 * looks up every view by resource ID and assigns it to a target field. unbind reverses that by
 * setting the same fields to null. The binding holds the activity until unbind runs, and unbind
 * may succeed only once per binding. Every field assigned in the constructor is also cleared in
 * unbind, so adding a field means changing both.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

/**
 * Implements Unbinder so the owner can release all of these view references through a single
 * unbind call.
 */
public class RemitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private RemitDetailActivity target;

  /**
   * Binds against the whole activity window: the decor view is the root of the window's view tree,
   * so views set as the content view are found beneath it. If the content view has not been set
   * yet, the required lookups fail.
   */
  public RemitDetailActivity_ViewBinding(RemitDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The string argument names the field for the error message. findRequiredViewAsType throws
   * IllegalStateException if an ID is missing or its view is not of the expected class. So a
   * layout change that removes or retypes any of these views makes construction fail instead of
   * leaving a null field.
   */
  public RemitDetailActivity_ViewBinding(RemitDetailActivity target, View source) {
    this.target = target;

    // The first failed lookup aborts the rest, so fields before it are already assigned on target
    // and the later ones stay unset.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv_loan_period = Utils.findRequiredViewAsType(source, R.id.tv_loan_period, "field 'tv_loan_period'", TextView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.rl_loan_period = Utils.findRequiredViewAsType(source, R.id.rl_loan_period, "field 'rl_loan_period'", RelativeLayout.class);
    target.tv777 = Utils.findRequiredViewAsType(source, R.id.tv777, "field 'tv777'", TextView.class);
    target.tvBankRate = Utils.findRequiredViewAsType(source, R.id.tv_bank_rate, "field 'tvBankRate'", TextView.class);
    target.iv777 = Utils.findRequiredViewAsType(source, R.id.iv777, "field 'iv777'", ImageView.class);
    target.rlBankRate = Utils.findRequiredViewAsType(source, R.id.rl_bank_rate, "field 'rlBankRate'", RelativeLayout.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv8, "field 'iv8'", ImageView.class);
    target.rl_car_type = Utils.findRequiredViewAsType(source, R.id.rl_car_type, "field 'rl_car_type'", RelativeLayout.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    // et_car_price must be an EditText in the layout; a plain TextView at this ID fails the type
    // check.
    target.et_car_price = Utils.findRequiredViewAsType(source, R.id.et_car_price, "field 'et_car_price'", EditText.class);
    target.tv99 = Utils.findRequiredViewAsType(source, R.id.tv99, "field 'tv99'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    // et_down_payment is checked only as a TextView, so the layout may place a TextView or any
    // subclass here. The activity's field must accept a TextView-typed value.
    target.et_down_payment = Utils.findRequiredViewAsType(source, R.id.et_down_payment, "field 'et_down_payment'", TextView.class);
    target.tv1010 = Utils.findRequiredViewAsType(source, R.id.tv1010, "field 'tv1010'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tv_down_payment_rate = Utils.findRequiredViewAsType(source, R.id.tv_down_payment_rate, "field 'tv_down_payment_rate'", TextView.class);
    target.tv1111 = Utils.findRequiredViewAsType(source, R.id.tv1111, "field 'tv1111'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    // tv_loan, by contrast, must be an EditText, even though its prefix matches the display
    // fields.
    target.tv_loan = Utils.findRequiredViewAsType(source, R.id.tv_loan, "field 'tv_loan'", EditText.class);
    target.tv1212 = Utils.findRequiredViewAsType(source, R.id.tv1212, "field 'tv1212'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv13, "field 'tv13'", TextView.class);
    target.et_loan_rate = Utils.findRequiredViewAsType(source, R.id.et_loan_rate, "field 'et_loan_rate'", EditText.class);
    target.tv1313 = Utils.findRequiredViewAsType(source, R.id.tv1313, "field 'tv1313'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv14, "field 'tv14'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv1414 = Utils.findRequiredViewAsType(source, R.id.tv1414, "field 'tv1414'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv15, "field 'tv15'", TextView.class);
    target.tv_motors = Utils.findRequiredViewAsType(source, R.id.tv_motors, "field 'tv_motors'", TextView.class);
    target.tv17 = Utils.findRequiredViewAsType(source, R.id.tv17, "field 'tv17'", TextView.class);
    target.et_motors_rebate = Utils.findRequiredViewAsType(source, R.id.et_motors_rebate, "field 'et_motors_rebate'", EditText.class);
    target.tv13131313 = Utils.findRequiredViewAsType(source, R.id.tv13131313, "field 'tv13131313'", TextView.class);
    target.tv18 = Utils.findRequiredViewAsType(source, R.id.tv18, "field 'tv18'", TextView.class);
    target.tv_motors_money = Utils.findRequiredViewAsType(source, R.id.tv_motors_money, "field 'tv_motors_money'", TextView.class);
    target.tv19 = Utils.findRequiredViewAsType(source, R.id.tv19, "field 'tv19'", TextView.class);
    target.tv_remit_bank = Utils.findRequiredViewAsType(source, R.id.tv_remit_bank, "field 'tv_remit_bank'", TextView.class);
    target.tv20 = Utils.findRequiredViewAsType(source, R.id.tv20, "field 'tv20'", TextView.class);
    target.tv_remit_card = Utils.findRequiredViewAsType(source, R.id.tv_remit_card, "field 'tv_remit_card'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv21, "field 'tv21'", TextView.class);
    target.tv_remit_name = Utils.findRequiredViewAsType(source, R.id.tv_remit_name, "field 'tv_remit_name'", TextView.class);
    // tv_submit is the last lookup; if it fails, every earlier field has already been assigned on
    // target.
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the statements below can
    // still reach the activity after this binding stops referring to it.
    RemitDetailActivity target = this.target;
    // Calling unbind a second time fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the binding no longer keeps the activity reachable.
    this.target = null;

    // Nulling each view field drops the activity's references to the view tree; activity code that
    // reads these fields after unbind will see null.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.reasonText = null;
    target.tv1 = null;
    target.tv_name = null;
    target.tv2 = null;
    target.tv_card = null;
    target.tv3 = null;
    target.tv_phone = null;
    target.tv4 = null;
    target.tv_type = null;
    target.tv6 = null;
    target.tv_bank_name = null;
    target.tv7 = null;
    target.tv_loan_period = null;
    target.iv7 = null;
    target.rl_loan_period = null;
    target.tv777 = null;
    target.tvBankRate = null;
    target.iv777 = null;
    target.rlBankRate = null;
    target.tv8 = null;
    target.tv_car_type = null;
    target.iv8 = null;
    target.rl_car_type = null;
    target.tv9 = null;
    target.et_car_price = null;
    target.tv99 = null;
    target.tv10 = null;
    target.et_down_payment = null;
    target.tv1010 = null;
    target.tv11 = null;
    target.tv_down_payment_rate = null;
    target.tv1111 = null;
    target.tv12 = null;
    target.tv_loan = null;
    target.tv1212 = null;
    target.tv13 = null;
    target.et_loan_rate = null;
    target.tv1313 = null;
    target.tv14 = null;
    target.tv_total = null;
    target.tv1414 = null;
    target.tv15 = null;
    target.tv_motors = null;
    target.tv17 = null;
    target.et_motors_rebate = null;
    target.tv13131313 = null;
    target.tv18 = null;
    target.tv_motors_money = null;
    target.tv19 = null;
    target.tv_remit_bank = null;
    target.tv20 = null;
    target.tv_remit_card = null;
    target.tv21 = null;
    target.tv_remit_name = null;
    // Must stay in step with the constructor: a field bound there but not cleared here would keep
    // its view referenced after unbind.
    target.tv_submit = null;
  }
}
