/*
 * Binds four view fields of ICBCSignActivity under a root view, and unbind clears them. All four
 * lookups are required.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class ICBCSignActivity_ViewBinding implements Unbinder {
  private ICBCSignActivity target;

  public ICBCSignActivity_ViewBinding(ICBCSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ICBCSignActivity_ViewBinding(ICBCSignActivity target, View source) {
    this.target = target;

    // The field names do not match their ids: mTextView comes from R.id.tv, and noEt comes from
    // R.id.et_no.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTextView'", TextView.class);
    target.et_assurerNo = Utils.findRequiredViewAsType(source, R.id.et_assurerNo, "field 'et_assurerNo'", EditText.class);
    target.noEt = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'noEt'", EditText.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ICBCSignActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.et_assurerNo = null;
    target.noEt = null;
    target.iv = null;
  }
}
