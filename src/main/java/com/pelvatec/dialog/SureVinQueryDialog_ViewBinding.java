/*
 * Binds a SureVinQueryDialog to its inflated layout. Each id is looked up, cast and written into
 * the matching field, and leftLayout, rightLayout and closeIv get debouncing listeners that
 * forward clicks to onViewClicked. unbind clears those fields and detaches the three listeners. A
 * second unbind call throws IllegalStateException.
 */
package com.pelvatec.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.drarono.ycysj.R;

public class SureVinQueryDialog_ViewBinding implements Unbinder {
  private SureVinQueryDialog target;

  private View leftLayoutView;
  private View rightLayoutView;
  private View closeIvView;

  @UiThread
  public SureVinQueryDialog_ViewBinding(SureVinQueryDialog target, View source) {
    this.target = target;

    View view;
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vipPriceTv, "field 'vipPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", RoundRelativeLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceDescribeTv = Utils.findRequiredViewAsType(source, R.id.priceDescribeTv, "field 'priceDescribeTv'", TextView.class);
    target.vinTv = Utils.findRequiredViewAsType(source, R.id.vinTv, "field 'vinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightLayout, "field 'rightLayout' and method 'onViewClicked'");
    target.rightLayout = Utils.castView(view, R.id.rightLayout, "field 'rightLayout'", RoundRelativeLayout.class);
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // closeIv is looked up only to attach the listener. The dialog has no field for it, so
    // closeIvView is the only reference kept for later removal.
    view = Utils.findRequiredView(source, R.id.closeIv, "method 'onViewClicked'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SureVinQueryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipPriceTv = null;
    target.leftLayout = null;
    target.priceTv = null;
    target.priceDescribeTv = null;
    target.vinTv = null;
    target.rightLayout = null;

    // Listeners are detached through the stored view references because the dialog's fields were
    // just set to null, and closeIv never had a field at all.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
