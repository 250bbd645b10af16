/*
 * Binds VinQueryFrag's views. The constructor finds each required view by id in the inflated
 * layout, stores six of them on the fragment's fields and attaches debouncing click listeners to
 * five views, all of which call the fragment's onViewClicked. lookSampleTv and leftLayout are both
 * fields and click targets, while rightLayout, toAgreeMentTv and shibieIv only get listeners. The
 * listener views are kept here so unbind can detach them; unbind nulls the fragment's fields and
 * throws if called a second time.
 */
package com.pelvatec.fragment.carModelIdentify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.drarono.ycysj.R;

public class VinQueryFrag_ViewBinding implements Unbinder {
  private VinQueryFrag target;

  /**
   * Listener views kept only for unbind; rightLayoutClick, toAgreeMentTvClick and shibieIvClick
   * have no matching fragment field.
   */
  private View lookSampleTvClick;
  private View leftLayoutClick;
  private View rightLayoutClick;
  private View toAgreeMentTvClick;
  private View shibieIvClick;

  public VinQueryFrag_ViewBinding(final VinQueryFrag target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here with the quoted description, so these ids must
    // match both the layout and the ids that onViewClicked switches on.
    view = Utils.findRequiredView(source, R.id.lookSampleTv, "field 'lookSampleTv' and method 'onViewClicked'");
    target.lookSampleTv = Utils.castView(view, R.id.lookSampleTv, "field 'lookSampleTv'", TextView.class);
    lookSampleTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vinEdit = Utils.findRequiredViewAsType(source, R.id.vinEdit, "field 'vinEdit'", EditText.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vipPriceTv, "field 'vipPriceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceDescribeTv = Utils.findRequiredViewAsType(source, R.id.priceDescribeTv, "field 'priceDescribeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", RoundRelativeLayout.class);
    leftLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rightLayout has no field, but its listener still reaches onViewClicked, which runs the VIN
    // length check and vin_check for this id.
    view = Utils.findRequiredView(source, R.id.rightLayout, "method 'onViewClicked'");
    rightLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toAgreeMentTv, "method 'onViewClicked'");
    toAgreeMentTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shibieIv, "method 'onViewClicked'");
    shibieIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VinQueryFrag target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookSampleTv = null;
    target.vinEdit = null;
    target.vipPriceTv = null;
    target.priceTv = null;
    target.priceDescribeTv = null;
    target.leftLayout = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer call into it.
    lookSampleTvClick.setOnClickListener(null);
    lookSampleTvClick = null;
    leftLayoutClick.setOnClickListener(null);
    leftLayoutClick = null;
    rightLayoutClick.setOnClickListener(null);
    rightLayoutClick = null;
    toAgreeMentTvClick.setOnClickListener(null);
    toAgreeMentTvClick = null;
    shibieIvClick.setOnClickListener(null);
    shibieIvClick = null;
  }
}
