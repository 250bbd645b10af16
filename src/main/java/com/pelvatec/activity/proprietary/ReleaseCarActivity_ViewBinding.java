/*
 * Binds the widgets of a car-release form to fields of ReleaseCarActivity and sends clicks on
 * fifteen of them to that activity's single onViewClicked method. The two-argument constructor
 * does all the work: it looks up each id under the source view, casts the result to the declared
 * widget type and stores it in the activity's field. For each clickable widget it also keeps the
 * view in a private field of its own and attaches a listener. unbind then nulls every activity
 * field, detaches those listeners and marks the binding as cleared, so it can run only once. The
 * activity's layout must already be inflated before either constructor runs.
 */
package com.pelvatec.activity.proprietary;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.DecimalEditText;
import com.pelvatec.view.MyGridView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * Implements Butter Knife's Unbinder, so the activity can keep this object and call unbind when
 * its views should be released.
 */
public class ReleaseCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is also how a
   * second unbind call is detected.
   */
  private ReleaseCarActivity target;

  /**
   * Each of these click fields holds one view that got a listener, kept apart from the activity's
   * typed field so unbind can still reach the view after the activity fields are nulled.
   */
  private View carNameClickView;
  private View carImgClickView;
  private View emissionClickView;
  private View carAddressClickView;
  private View saleAreaClickView;
  private View publishExpireClickView;
  private View toUploadClickView;
  private View licensePlateTimeClickView;
  private View licensePlatAddressClickView;
  private View carImg2ClickView;
  private View productionTimeClickView;
  private View newCarClickView;
  private View secondCarClickView;
  private View engineTypeClickView;
  private View businessTypeClickView;

  /**
   * Uses the window's decor view as the search root, which covers the whole window content, so
   * setContentView must have run first or the first required lookup throws.
   */
  public ReleaseCarActivity_ViewBinding(ReleaseCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, with the quoted field description in its
   * message, when the id is missing under source or has the wrong type. Binding stops at that
   * first failure and earlier fields stay assigned, but no binding object is returned, so nothing
   * can be unbound.
   */
  public ReleaseCarActivity_ViewBinding(final ReleaseCarActivity target, View source) {
    this.target = target;

    // Reused local that carries one looked-up view from findRequiredView into both the cast
    // activity field and the matching click field, so both refer to the same object.
    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_nameTv, "field 'carNameTv'", TextView.class);
    // The description names both the field and the method, so a missing id reports both; the cast
    // on the next line is what checks the type.
    view = Utils.findRequiredView(source, R.id.car_nameLayout, "field 'carNameLayout' and method 'onViewClicked'");
    target.carNameLayout = Utils.castView(view, R.id.car_nameLayout, "field 'carNameLayout'", RelativeLayout.class);
    carNameClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // processed on the main thread, so a quick double tap calls onViewClicked once. Every listener
    // passes the clicked view, so the activity has to tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the name row: a plain text field for the shown value, then a layout that is
    // both stored and made clickable.
    target.carImgTv = Utils.findRequiredViewAsType(source, R.id.carImgTv, "field 'carImgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carImgLayout, "field 'carImgLayout' and method 'onViewClicked'");
    target.carImgLayout = Utils.castView(view, R.id.carImgLayout, "field 'carImgLayout'", RelativeLayout.class);
    carImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two price inputs use DecimalEditText and get no listener; their values are read from the
    // activity's fields, not through this class.
    target.carGuidePriceEdit = Utils.findRequiredViewAsType(source, R.id.car_guide_priceEdit, "field 'carGuidePriceEdit'", DecimalEditText.class);
    target.priceEdit = Utils.findRequiredViewAsType(source, R.id.priceEdit, "field 'priceEdit'", DecimalEditText.class);
    // This id comes from com.drarono.yichsh.R, not the R imported above. The view inflated into the
    // decor must carry the id value from that class, or the lookup throws.
    target.toggleBtn = Utils.findRequiredViewAsType(source, com.drarono.yichsh.R.id.toggleBtn, "field 'toggleBtn'", ToggleButton.class);
    target.appearanceEdit = Utils.findRequiredViewAsType(source, R.id.appearanceEdit, "field 'appearanceEdit'", ClearEditText.class);
    target.emissionTv = Utils.findRequiredViewAsType(source, R.id.emissionTv, "field 'emissionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.emissionLayout, "field 'emissionLayout' and method 'onViewClicked'");
    target.emissionLayout = Utils.castView(view, R.id.emissionLayout, "field 'emissionLayout'", RelativeLayout.class);
    emissionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carAddressTv = Utils.findRequiredViewAsType(source, R.id.car_addressTv, "field 'carAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_addressLayout, "field 'carAddressLayout' and method 'onViewClicked'");
    target.carAddressLayout = Utils.castView(view, R.id.car_addressLayout, "field 'carAddressLayout'", RelativeLayout.class);
    carAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sale-area row follows the same text-plus-clickable-layout pattern.
    target.saleAreaTv = Utils.findRequiredViewAsType(source, R.id.sale_areaTv, "field 'saleAreaTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sale_areaLayout, "field 'saleAreaLayout' and method 'onViewClicked'");
    target.saleAreaLayout = Utils.castView(view, R.id.sale_areaLayout, "field 'saleAreaLayout'", RelativeLayout.class);
    saleAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.featureDescEdit = Utils.findRequiredViewAsType(source, R.id.feature_descEdit, "field 'featureDescEdit'", EditText.class);
    target.publishExpireTv = Utils.findRequiredViewAsType(source, R.id.publish_expireTv, "field 'publishExpireTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_expireLayout, "field 'publishExpireLayout' and method 'onViewClicked'");
    target.publishExpireLayout = Utils.castView(view, R.id.publish_expireLayout, "field 'publishExpireLayout'", RelativeLayout.class);
    publishExpireClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tagLayout is bound without a listener, so a tap on it does not reach onViewClicked through
    // this class.
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tagTv, "field 'tagTv'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'tagLayout'", RelativeLayout.class);
    target.contactNameEdit = Utils.findRequiredViewAsType(source, R.id.contact_nameEdit, "field 'contactNameEdit'", ClearEditText.class);
    target.contactMobileEdit = Utils.findRequiredViewAsType(source, R.id.contact_mobileEdit, "field 'contactMobileEdit'", ClearEditText.class);
    // Here the clickable view is the RoundTextView itself rather than a layout around a text
    // field.
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mileageEdit = Utils.findRequiredViewAsType(source, R.id.mileageEdit, "field 'mileageEdit'", ClearEditText.class);
    target.licensePlateTimeTv = Utils.findRequiredViewAsType(source, R.id.license_plate_timeTv, "field 'licensePlateTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.license_plate_timeLayout, "field 'licensePlateTimeLayout' and method 'onViewClicked'");
    target.licensePlateTimeLayout = Utils.castView(view, R.id.license_plate_timeLayout, "field 'licensePlateTimeLayout'", RelativeLayout.class);
    licensePlateTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.licensePlatAddressTv = Utils.findRequiredViewAsType(source, R.id.license_plat_addressTv, "field 'licensePlatAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.license_plat_addressLayout, "field 'licensePlatAddressLayout' and method 'onViewClicked'");
    target.licensePlatAddressLayout = Utils.castView(view, R.id.license_plat_addressLayout, "field 'licensePlatAddressLayout'", RelativeLayout.class);
    licensePlatAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These transfer and second-car containers are only bound, with no listeners; the activity can
    // show or hide them through these fields.
    target.transfer_numLayout = Utils.findRequiredViewAsType(source, R.id.transfer_numLayout, "field 'transfer_numLayout'", RelativeLayout.class);
    target.transferNumEdit = Utils.findRequiredViewAsType(source, R.id.transfer_numEdit, "field 'transferNumEdit'", ClearEditText.class);
    target.secondCarInfoLayout = Utils.findRequiredViewAsType(source, R.id.secondCarInfoLayout, "field 'secondCarInfoLayout'", LinearLayout.class);
    target.secondCarInfoLayout2 = Utils.findRequiredViewAsType(source, R.id.secondCarInfoLayout2, "field 'secondCarInfoLayout2'", LinearLayout.class);
    target.carImgTv2 = Utils.findRequiredViewAsType(source, R.id.carImgTv2, "field 'carImgTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carImgLayout2, "field 'carImgLayout2' and method 'onViewClicked'");
    target.carImgLayout2 = Utils.castView(view, R.id.carImgLayout2, "field 'carImgLayout2'", RelativeLayout.class);
    carImg2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid is bound as the custom MyGridView type, so the id must point at that class or a
    // subclass of it.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.productionTimeTv = Utils.findRequiredViewAsType(source, R.id.production_timeTv, "field 'productionTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.production_timeLayout, "field 'productionTimeLayout' and method 'onViewClicked'");
    target.productionTimeLayout = Utils.castView(view, R.id.production_timeLayout, "field 'productionTimeLayout'", RelativeLayout.class);
    productionTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // newCarTv and secondCarTv share the same handler, so onViewClicked must branch on the id of
    // the view it receives to know which one was tapped.
    view = Utils.findRequiredView(source, R.id.newCarTv, "field 'newCarTv' and method 'onViewClicked'");
    target.newCarTv = Utils.castView(view, R.id.newCarTv, "field 'newCarTv'", RoundTextView.class);
    newCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secondCarTv, "field 'secondCarTv' and method 'onViewClicked'");
    target.secondCarTv = Utils.castView(view, R.id.secondCarTv, "field 'secondCarTv'", RoundTextView.class);
    secondCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carTypeLayout = Utils.findRequiredViewAsType(source, R.id.carTypeLayout, "field 'carTypeLayout'", RelativeLayout.class);
    target.interiorEdit = Utils.findRequiredViewAsType(source, R.id.interiorEdit, "field 'interiorEdit'", ClearEditText.class);
    target.engineTypeTv = Utils.findRequiredViewAsType(source, R.id.engine_typeTv, "field 'engineTypeTv'", TextView.class);
    // Engine type and business type, the last two clickable rows, follow the same pattern as the
    // earlier rows.
    view = Utils.findRequiredView(source, R.id.engine_typeLayout, "field 'engineTypeLayout' and method 'onViewClicked'");
    target.engineTypeLayout = Utils.castView(view, R.id.engine_typeLayout, "field 'engineTypeLayout'", RelativeLayout.class);
    engineTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.business_typeTv, "field 'businessTypeTv'", TextView.class);
    // The id and field are spelled with a lowercase "layout" here, unlike the other rows; the id
    // name must match the layout resource exactly.
    view = Utils.findRequiredView(source, R.id.business_typelayout, "field 'businessTypelayout' and method 'onViewClicked'");
    target.businessTypelayout = Utils.castView(view, R.id.business_typelayout, "field 'businessTypelayout'", RelativeLayout.class);
    businessTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseCarActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even if a later step fails, the binding still
    // counts as cleared.
    this.target = null;

    // All 45 bound fields are nulled, so after this point the activity's code sees null for every
    // one of them and must not touch them.
    target.titleBarView = null;
    target.carNameTv = null;
    target.carNameLayout = null;
    target.carImgTv = null;
    target.carImgLayout = null;
    target.carGuidePriceEdit = null;
    target.priceEdit = null;
    target.toggleBtn = null;
    target.appearanceEdit = null;
    target.emissionTv = null;
    target.emissionLayout = null;
    target.carAddressTv = null;
    target.carAddressLayout = null;
    target.saleAreaTv = null;
    target.saleAreaLayout = null;
    target.featureDescEdit = null;
    target.publishExpireTv = null;
    target.publishExpireLayout = null;
    target.tagTv = null;
    target.tagLayout = null;
    target.contactNameEdit = null;
    target.contactMobileEdit = null;
    target.toUploadTv = null;
    target.mileageEdit = null;
    target.licensePlateTimeTv = null;
    target.licensePlateTimeLayout = null;
    target.licensePlatAddressTv = null;
    target.licensePlatAddressLayout = null;
    target.transfer_numLayout = null;
    target.transferNumEdit = null;
    target.secondCarInfoLayout = null;
    target.secondCarInfoLayout2 = null;
    target.carImgTv2 = null;
    target.carImgLayout2 = null;
    target.gridview = null;
    target.productionTimeTv = null;
    target.productionTimeLayout = null;
    target.newCarTv = null;
    target.secondCarTv = null;
    target.carTypeLayout = null;
    target.interiorEdit = null;
    target.engineTypeTv = null;
    target.engineTypeLayout = null;
    target.businessTypeTv = null;
    target.businessTypelayout = null;

    // Each listener is an anonymous class that captured the final target, so removing it stops the
    // view from holding a path back to the activity. These fields are always non-null here,
    // because a constructor that returned normally set every one of them.
    carNameClickView.setOnClickListener(null);
    carNameClickView = null;
    carImgClickView.setOnClickListener(null);
    carImgClickView = null;
    emissionClickView.setOnClickListener(null);
    emissionClickView = null;
    carAddressClickView.setOnClickListener(null);
    carAddressClickView = null;
    saleAreaClickView.setOnClickListener(null);
    saleAreaClickView = null;
    publishExpireClickView.setOnClickListener(null);
    publishExpireClickView = null;
    toUploadClickView.setOnClickListener(null);
    toUploadClickView = null;
    licensePlateTimeClickView.setOnClickListener(null);
    licensePlateTimeClickView = null;
    licensePlatAddressClickView.setOnClickListener(null);
    licensePlatAddressClickView = null;
    carImg2ClickView.setOnClickListener(null);
    carImg2ClickView = null;
    productionTimeClickView.setOnClickListener(null);
    productionTimeClickView = null;
    newCarClickView.setOnClickListener(null);
    newCarClickView = null;
    secondCarClickView.setOnClickListener(null);
    secondCarClickView = null;
    engineTypeClickView.setOnClickListener(null);
    engineTypeClickView = null;
    // A new click binding needs three matching pieces: a click field, an assignment plus listener
    // in the constructor, and a clear pair here. Leaving out the pair here keeps a listener that
    // still holds the activity.
    businessTypeClickView.setOnClickListener(null);
    businessTypeClickView = null;
  }
}
