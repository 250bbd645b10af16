/*
 * Binds SendThirdXuqiuActivity's fields to the views of its layout and sends clicks on the upload
 * button to its onViewClicked method. The constructor looks up each required view by id, casts it
 * to the field's type, and keeps the button in its own field. unbind, allowed once, nulls the
 * activity's fields and removes the button's listener.
 */
package com.pelvatec.daihou;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.MyGridView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class SendThirdXuqiuActivity_ViewBinding implements Unbinder {
  private SendThirdXuqiuActivity target;

  /**
   * Held here so unbind can remove the listener after the activity's field has been cleared.
   */
  private View toUploadTvView;

  public SendThirdXuqiuActivity_ViewBinding(SendThirdXuqiuActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SendThirdXuqiuActivity_ViewBinding(final SendThirdXuqiuActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    // companyNameEdit is looked up as ClearEditText, so the layout must declare that type for this
    // id or the lookup throws.
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.companyNameEdit, "field 'companyNameEdit'", ClearEditText.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
    target.companyNameLayout = Utils.findRequiredViewAsType(source, R.id.companyNameLayout, "field 'companyNameLayout'", RelativeLayout.class);
    target.contractNameEdit = Utils.findRequiredViewAsType(source, R.id.contractNameEdit, "field 'contractNameEdit'", ClearEditText.class);
    target.contractPhoneEdit = Utils.findRequiredViewAsType(source, R.id.contractPhoneEdit, "field 'contractPhoneEdit'", ClearEditText.class);
    target.businessTypeLeftTv = Utils.findRequiredViewAsType(source, R.id.businessTypeLeftTv, "field 'businessTypeLeftTv'", TextView.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.businessTypeTv, "field 'businessTypeTv'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.applyRemarkEdit = Utils.findRequiredViewAsType(source, R.id.applyRemarkEdit, "field 'applyRemarkEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvView = view;
    // The debouncing listener keeps a rapid double tap from running the submit handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendThirdXuqiuActivity target = this.target;
    // unbind may run once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.companyNameEdit = null;
    target.companyNameTv = null;
    target.companyNameLayout = null;
    target.contractNameEdit = null;
    target.contractPhoneEdit = null;
    target.businessTypeLeftTv = null;
    target.businessTypeTv = null;
    target.gridview = null;
    target.applyRemarkEdit = null;
    target.toUploadTv = null;

    // Removing the listener drops the anonymous class that captures the activity.
    toUploadTvView.setOnClickListener(null);
    toUploadTvView = null;
  }
}
