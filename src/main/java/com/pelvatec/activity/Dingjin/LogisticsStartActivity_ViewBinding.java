/*
 * Binds the logistics start screen's views to fields of a LogisticsStartActivity and wires four of
 * them to the activity's single onViewClicked handler, following the ButterKnife Unbinder
 * contract. The constructor looks up each view by id and stores it on the target. For the four
 * clickable views it also keeps the view in a private field, so unbind can detach the listener
 * later. unbind may run only once: it nulls every bound field and removes the four listeners, and
 * a second call throws.
 */
package com.pelvatec.activity.Dingjin;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class LogisticsStartActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private LogisticsStartActivity target;

  /**
   * Kept apart from the target's field so the listener can still be removed in unbind after the
   * target's references are cleared.
   */
  private View startAddressLayoutClick;

  private View destinationProvinceLayoutClick;

  private View addCarTvClick;

  private View toUploadTvClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * or the required lookups fail.
   */
  public LogisticsStartActivity_ViewBinding(LogisticsStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsStartActivity_ViewBinding(final LogisticsStartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, and the exception message includes the quoted field description.
    target.car_recyclerView = Utils.findRequiredViewAsType(source, R.id.car_recyclerView, "field 'car_recyclerView'", RecyclerView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.startAddressTv = Utils.findRequiredViewAsType(source, R.id.start_addressTv, "field 'startAddressTv'", TextView.class);
    // The view is found once and used both for the typed field and for the click listener, which
    // is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.start_addressLayout, "field 'startAddressLayout' and method 'onViewClicked'");
    target.startAddressLayout = Utils.castView(view, R.id.start_addressLayout, "field 'startAddressLayout'", RelativeLayout.class);
    startAddressLayoutClick = view;
    // The debouncing listener drops rapid repeat clicks. All four clickable views route to the
    // same onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.destinationProvinceLayoutTv = Utils.findRequiredViewAsType(source, R.id.destination_province_layoutTv, "field 'destinationProvinceLayoutTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.destination_province_layout, "field 'destinationProvinceLayout' and method 'onViewClicked'");
    target.destinationProvinceLayout = Utils.castView(view, R.id.destination_province_layout, "field 'destinationProvinceLayout'", RelativeLayout.class);
    destinationProvinceLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCarTv, "field 'addCarTv' and method 'onViewClicked'");
    target.addCarTv = Utils.castView(view, R.id.addCarTv, "field 'addCarTv'", TextView.class);
    addCarTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pickNameEdit = Utils.findRequiredViewAsType(source, R.id.pick_nameEdit, "field 'pickNameEdit'", ClearEditText.class);
    target.pickMobileEdit = Utils.findRequiredViewAsType(source, R.id.pick_mobileEdit, "field 'pickMobileEdit'", ClearEditText.class);
    target.pickAddressEdit = Utils.findRequiredViewAsType(source, R.id.pick_addressEdit, "field 'pickAddressEdit'", ClearEditText.class);
    target.recvNameEdit = Utils.findRequiredViewAsType(source, R.id.recv_nameEdit, "field 'recvNameEdit'", ClearEditText.class);
    target.recvMobileEdit = Utils.findRequiredViewAsType(source, R.id.recv_mobileEdit, "field 'recvMobileEdit'", ClearEditText.class);
    target.recvAddressEdit = Utils.findRequiredViewAsType(source, R.id.recv_addressEdit, "field 'recvAddressEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears the target first, so a second call sees null and throws instead of touching
    // a released activity.
    LogisticsStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.car_recyclerView = null;
    target.titleBarView = null;
    target.startAddressTv = null;
    target.startAddressLayout = null;
    target.destinationProvinceLayoutTv = null;
    target.destinationProvinceLayout = null;
    target.addCarTv = null;
    target.pickNameEdit = null;
    target.pickMobileEdit = null;
    target.pickAddressEdit = null;
    target.recvNameEdit = null;
    target.recvMobileEdit = null;
    target.recvAddressEdit = null;
    target.toUploadTv = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // the views no longer keep it reachable.
    startAddressLayoutClick.setOnClickListener(null);
    startAddressLayoutClick = null;
    destinationProvinceLayoutClick.setOnClickListener(null);
    destinationProvinceLayoutClick = null;
    addCarTvClick.setOnClickListener(null);
    addCarTvClick = null;
    toUploadTvClick.setOnClickListener(null);
    toUploadTvClick = null;
  }
}
