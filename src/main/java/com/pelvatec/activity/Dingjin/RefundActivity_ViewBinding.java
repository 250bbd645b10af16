/*
 * Connects RefundActivity's annotated fields to views in its layout by id and routes clicks on
 * reasonLayout and toUploadTv to the activity's onViewClicked. The constructor fills the fields
 * and attaches debouncing click listeners, and unbind later clears the fields and removes those
 * listeners.
 */
package com.pelvatec.activity.Dingjin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private RefundActivity target;

  /**
   * Click views kept so unbind can remove the listeners it attached.
   */
  private View reasonLayoutClickView;
  private View toUploadClickView;

  /**
   * Binds against the activity's window decor view, so every id is looked up in the full window
   * hierarchy.
   */
  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reasonTv, "field 'reasonTv'", TextView.class);
    target.unitPccIv = Utils.findRequiredViewAsType(source, R.id.unit_pccIv, "field 'unitPccIv'", ImageView.class);
    // A lookup that finds no view with this id fails with an error that includes the description
    // passed here.
    view = Utils.findRequiredView(source, R.id.reasonLayout, "field 'reasonLayout' and method 'onViewClicked'");
    target.reasonLayout = Utils.castView(view, R.id.reasonLayout, "field 'reasonLayout'", RelativeLayout.class);
    reasonLayoutClickView = view;
    // Debouncing listener, so taps in quick succession reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refundReasonTv, "field 'refundReasonTv'", TextView.class);
    target.refundReasonEdit = Utils.findRequiredViewAsType(source, R.id.refundReasonEdit, "field 'refundReasonEdit'", EditText.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.leftTv, "field 'leftTv'", TextView.class);
    target.refundLayout = Utils.findRequiredViewAsType(source, R.id.refundLayout, "field 'refundLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.reasonTv = null;
    target.unitPccIv = null;
    target.reasonLayout = null;
    target.refundReasonTv = null;
    target.refundReasonEdit = null;
    target.leftTv = null;
    target.refundLayout = null;
    target.toUploadTv = null;

    // Detaching the listeners stops the views from calling back into the released activity.
    reasonLayoutClickView.setOnClickListener(null);
    reasonLayoutClickView = null;
    toUploadClickView.setOnClickListener(null);
    toUploadClickView = null;
  }
}
