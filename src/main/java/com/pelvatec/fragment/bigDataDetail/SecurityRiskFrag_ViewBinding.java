/*
 * Looks up the six views SecurityRiskFrag uses and stores them in its fields. SecurityRiskFrag
 * gets this object from ButterKnife.bind in onCreateView and calls unbind in onDestroyView. A
 * missing or mistyped view fails the lookup at once, and a second unbind throws.
 */
package com.pelvatec.fragment.bigDataDetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class SecurityRiskFrag_ViewBinding implements Unbinder {
  private SecurityRiskFrag target;

  public SecurityRiskFrag_ViewBinding(SecurityRiskFrag target, View source) {
    this.target = target;

    target.customNameTv = Utils.findRequiredViewAsType(source, R.id.customNameTv, "field 'customNameTv'", TextView.class);
    target.customIDCardTv = Utils.findRequiredViewAsType(source, R.id.customIDCardTv, "field 'customIDCardTv'", TextView.class);
    target.customPhoneTv = Utils.findRequiredViewAsType(source, R.id.customPhoneTv, "field 'customPhoneTv'", TextView.class);
    // The layout id is_hitTv feeds the field isHitTv; the quoted text names the field in the error
    // message.
    target.isHitTv = Utils.findRequiredViewAsType(source, R.id.is_hitTv, "field 'isHitTv'", TextView.class);
    target.duplicateLoanDataLayout = Utils.findRequiredViewAsType(source, R.id.duplicate_loan_dataLayout, "field 'duplicateLoanDataLayout'", LinearLayout.class);
    target.shuomingLayout = Utils.findRequiredViewAsType(source, R.id.shuomingLayout, "field 'shuomingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SecurityRiskFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call reaches the exception above.
    this.target = null;

    target.customNameTv = null;
    target.customIDCardTv = null;
    target.customPhoneTv = null;
    target.isHitTv = null;
    target.duplicateLoanDataLayout = null;
    target.shuomingLayout = null;
  }
}
