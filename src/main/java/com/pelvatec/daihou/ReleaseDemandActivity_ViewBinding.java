/*
 * Wires the views of a ReleaseDemandActivity layout into that activity's fields and routes clicks
 * on four of them to its onViewClicked method. The constructor looks up each view by resource id
 * from a root view, casts it to the field's declared type, and keeps its own reference to each
 * clickable view. unbind reverses this: it nulls the activity's fields, detaches the click
 * listeners and drops the kept references. It must run after the constructor and only once.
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

public class ReleaseDemandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ReleaseDemandActivity target;

  /**
   * Kept apart from the activity field so unbind can still reach the view to remove its listener;
   * the three fields below follow the same pattern.
   */
  private View businessCityLayoutView;

  private View businessCityType2LayoutView;

  private View carNatureLayoutView;

  private View toUploadTvView;

  public ReleaseDemandActivity_ViewBinding(ReleaseDemandActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window; the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseDemandActivity_ViewBinding(final ReleaseDemandActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type, so a layout missing one of these ids fails here rather than later
    // with a null field.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.companyNameLayout = Utils.findRequiredViewAsType(source, R.id.companyNameLayout, "field 'companyNameLayout'", RelativeLayout.class);
    target.businessCityLayoutTv = Utils.findRequiredViewAsType(source, R.id.businessCityLayoutTv, "field 'businessCityLayoutTv'", TextView.class);
    // A view that is both a field and a click target is found once, kept in the local, cast for
    // the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.businessCityLayout, "field 'businessCityLayout' and method 'onViewClicked'");
    target.businessCityLayout = Utils.castView(view, R.id.businessCityLayout, "field 'businessCityLayout'", RelativeLayout.class);
    businessCityLayoutView = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so one handler serves all four click targets and can tell them
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    target.contractPhoneEdit = Utils.findRequiredViewAsType(source, R.id.contractPhoneEdit, "field 'contractPhoneEdit'", EditText.class);
    target.contractNameEdit = Utils.findRequiredViewAsType(source, R.id.contractNameEdit, "field 'contractNameEdit'", EditText.class);
    target.mortgagePersonEdit = Utils.findRequiredViewAsType(source, R.id.mortgagePersonEdit, "field 'mortgagePersonEdit'", ClearEditText.class);
    target.mortgagePersonLayout = Utils.findRequiredViewAsType(source, R.id.mortgagePersonLayout, "field 'mortgagePersonLayout'", RelativeLayout.class);
    target.businessCityType2Tv = Utils.findRequiredViewAsType(source, R.id.businessCityType2Tv, "field 'businessCityType2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.businessCityType2Layout, "field 'businessCityType2Layout' and method 'onViewClicked'");
    target.businessCityType2Layout = Utils.castView(view, R.id.businessCityType2Layout, "field 'businessCityType2Layout'", RelativeLayout.class);
    businessCityType2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.applyRemarkEdit = Utils.findRequiredViewAsType(source, R.id.applyRemarkEdit, "field 'applyRemarkEdit'", EditText.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
    target.customerNameEdit = Utils.findRequiredViewAsType(source, R.id.customer_nameEdit, "field 'customerNameEdit'", ClearEditText.class);
    target.frameNoEdit = Utils.findRequiredViewAsType(source, R.id.frame_noEdit, "field 'frameNoEdit'", ClearEditText.class);
    target.frameNoLayout = Utils.findRequiredViewAsType(source, R.id.frame_noLayout, "field 'frameNoLayout'", RelativeLayout.class);
    target.carNatureTv = Utils.findRequiredViewAsType(source, R.id.car_natureTv, "field 'carNatureTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_natureLayout, "field 'carNatureLayout' and method 'onViewClicked'");
    target.carNatureLayout = Utils.castView(view, R.id.car_natureLayout, "field 'carNatureLayout'", RelativeLayout.class);
    carNatureLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customerNameLayout = Utils.findRequiredViewAsType(source, R.id.customer_nameLayout, "field 'customerNameLayout'", RelativeLayout.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.businessTypeTv, "field 'businessTypeTv'", TextView.class);
    target.businessTypeLeftTv = Utils.findRequiredViewAsType(source, R.id.businessTypeLeftTv, "field 'businessTypeLeftTv'", TextView.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.companyNameEdit, "field 'companyNameEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    ReleaseDemandActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the binding stops holding the activity even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object itself
    // may live on.
    target.titleBarView = null;
    target.companyNameLayout = null;
    target.businessCityLayoutTv = null;
    target.businessCityLayout = null;
    target.contractPhoneEdit = null;
    target.contractNameEdit = null;
    target.mortgagePersonEdit = null;
    target.mortgagePersonLayout = null;
    target.businessCityType2Tv = null;
    target.businessCityType2Layout = null;
    target.gridview = null;
    target.applyRemarkEdit = null;
    target.companyNameTv = null;
    target.customerNameEdit = null;
    target.frameNoEdit = null;
    target.frameNoLayout = null;
    target.carNatureTv = null;
    target.carNatureLayout = null;
    target.toUploadTv = null;
    target.customerNameLayout = null;
    target.businessTypeTv = null;
    target.businessTypeLeftTv = null;
    target.companyNameEdit = null;

    // The anonymous listeners capture the activity, so removing them breaks the reference from
    // each view back to it.
    businessCityLayoutView.setOnClickListener(null);
    businessCityLayoutView = null;
    businessCityType2LayoutView.setOnClickListener(null);
    businessCityType2LayoutView = null;
    carNatureLayoutView.setOnClickListener(null);
    carNatureLayoutView = null;
    toUploadTvView.setOnClickListener(null);
    toUploadTvView = null;
  }
}
