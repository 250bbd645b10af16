/*
 * Connects six EditText fields of MianQianActivity to views in a layout and releases them later,
 * following ButterKnife's Unbinder contract. A constructor looks up each view by resource id and
 * assigns it directly to the activity's field. unbind() then drops the activity reference and
 * nulls those same fields, so it may run only once per binding.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class MianQianActivity_ViewBinding implements Unbinder {
  private MianQianActivity target;

  public MianQianActivity_ViewBinding(MianQianActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MianQianActivity_ViewBinding(MianQianActivity target, View source) {
    this.target = target;

    target.bankcode = Utils.findRequiredViewAsType(source, R.id.bankcode, "field 'bankcode'", EditText.class);
    target.businessType = Utils.findRequiredViewAsType(source, R.id.businessType, "field 'businessType'", EditText.class);
    target.assureno = Utils.findRequiredViewAsType(source, R.id.assureno, "field 'assureno'", EditText.class);
    target.orderno = Utils.findRequiredViewAsType(source, R.id.orderno, "field 'orderno'", EditText.class);
    target.regfrom = Utils.findRequiredViewAsType(source, R.id.regfrom, "field 'regfrom'", EditText.class);
    target.esbUrl = Utils.findRequiredViewAsType(source, R.id.esbUrl, "field 'esbUrl'", EditText.class);
  }

  @Override
  public void unbind() {
    MianQianActivity target = this.target;
    // A second unbind() finds target already null and throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankcode = null;
    target.businessType = null;
    target.assureno = null;
    target.orderno = null;
    target.regfrom = null;
    target.esbUrl = null;
  }
}
