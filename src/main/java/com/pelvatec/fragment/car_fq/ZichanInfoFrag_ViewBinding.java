/*
 * Connects ZichanInfoFrag's bound fields to the views of an inflated layout and sends clicks on
 * the four picker rows to onViewClicked. The constructor looks up each view by id and keeps the
 * clickable rows so that unbind can detach their listeners later. unbind clears the fields and
 * listeners once; after that, target is null and a second call throws IllegalStateException.
 */
package com.pelvatec.fragment.car_fq;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.customview.MyClearEditText;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class ZichanInfoFrag_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ZichanInfoFrag target;

  /**
   * The clickable rows are kept so their listeners can be removed in unbind.
   */
  private View carInfoLayoutView;
  private View carTypeLayoutView;
  private View licensePlateTimeLayoutView;
  private View productionTimeLayoutView;

  public ZichanInfoFrag_ViewBinding(final ZichanInfoFrag target, View source) {
    this.target = target;

    View view;
    target.carInfoTv = Utils.findRequiredViewAsType(source, R.id.carInfoTv, "field 'carInfoTv'", TextView.class);
    // Fails with an exception that carries this description when the id is absent from the layout,
    // and castView fails likewise when the view has another type.
    view = Utils.findRequiredView(source, R.id.carInfoLayout, "field 'carInfoLayout' and method 'onViewClicked'");
    target.carInfoLayout = Utils.castView(view, R.id.carInfoLayout, "field 'carInfoLayout'", RelativeLayout.class);
    carInfoLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carPriceEdit = Utils.findRequiredViewAsType(source, R.id.car_priceEdit, "field 'carPriceEdit'", MyClearEditText.class);
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_typeTv, "field 'carTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_typeLayout, "field 'carTypeLayout' and method 'onViewClicked'");
    target.carTypeLayout = Utils.castView(view, R.id.car_typeLayout, "field 'carTypeLayout'", RelativeLayout.class);
    carTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vinTv = Utils.findRequiredViewAsType(source, R.id.vinTv, "field 'vinTv'", ClearEditText.class);
    target.engineNoEdit = Utils.findRequiredViewAsType(source, R.id.engine_noEdit, "field 'engineNoEdit'", ClearEditText.class);
    target.licensePlateTimeTv = Utils.findRequiredViewAsType(source, R.id.license_plate_timeTv, "field 'licensePlateTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.license_plate_timeLayout, "field 'licensePlateTimeLayout' and method 'onViewClicked'");
    target.licensePlateTimeLayout = Utils.castView(view, R.id.license_plate_timeLayout, "field 'licensePlateTimeLayout'", RelativeLayout.class);
    licensePlateTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.driverDistanceEdit = Utils.findRequiredViewAsType(source, R.id.driver_distanceEdit, "field 'driverDistanceEdit'", MyClearEditText.class);
    target.productionTimeTv = Utils.findRequiredViewAsType(source, R.id.production_timeTv, "field 'productionTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.production_timeLayout, "field 'productionTimeLayout' and method 'onViewClicked'");
    target.productionTimeLayout = Utils.castView(view, R.id.production_timeLayout, "field 'productionTimeLayout'", RelativeLayout.class);
    productionTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
    // These two views are bound for the fragment but get no click handling.
    target.rlSource = Utils.findRequiredViewAsType(source, R.id.rlSource, "field 'rlSource'", RelativeLayout.class);
    target.llProductInfo = Utils.findRequiredViewAsType(source, R.id.llProductInfo, "field 'llProductInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared so the view fields can still be
    // nulled through it.
    ZichanInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carInfoTv = null;
    target.carInfoLayout = null;
    target.carPriceEdit = null;
    target.carTypeTv = null;
    target.carTypeLayout = null;
    target.vinTv = null;
    target.engineNoEdit = null;
    target.licensePlateTimeTv = null;
    target.licensePlateTimeLayout = null;
    target.driverDistanceEdit = null;
    target.productionTimeTv = null;
    target.productionTimeLayout = null;
    target.remarkEdit = null;
    target.rlSource = null;
    target.llProductInfo = null;

    // Removing the listeners drops their references to the fragment held by the row views.
    carInfoLayoutView.setOnClickListener(null);
    carInfoLayoutView = null;
    carTypeLayoutView.setOnClickListener(null);
    carTypeLayoutView = null;
    licensePlateTimeLayoutView.setOnClickListener(null);
    licensePlateTimeLayoutView = null;
    productionTimeLayoutView.setOnClickListener(null);
    productionTimeLayoutView = null;
  }
}
