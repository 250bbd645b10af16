/*
 * Binds the views of a CustomerBasicInfoFrag layout to that fragment's fields through
 * ButterKnife's Utils lookups, and routes clicks on five RelativeLayout rows to the fragment's
 * onViewClicked through debouncing listeners. The constructor does all the lookups against the
 * source view. It also keeps its own reference to each clickable row, so unbind can detach the
 * listeners later. unbind clears the target first, then the fragment's view fields, then the
 * listeners, so it can only succeed once per binding.
 */
package com.pelvatec.fragment.car_fq;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class CustomerBasicInfoFrag_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets this to null, so a null value also marks
   * the binding as already released.
   */
  private CustomerBasicInfoFrag target;

  /**
   * Clickable row kept here rather than read back from the fragment, because unbind nulls the
   * fragment's field before it removes this row's listener.
   */
  private View view7f0903b5;

  private View view7f090651;

  private View view7f090cd1;

  private View view7f090862;

  private View view7f09039a;

  /**
   * Precondition: source must contain every id looked up below with a compatible view type,
   * otherwise the ButterKnife lookup fails with an exception whose message uses the quoted field
   * description.
   */
  public CustomerBasicInfoFrag_ViewBinding(final CustomerBasicInfoFrag target, View source) {
    this.target = target;

    View view;
    // Plain lookups like this one only fill a field; no listener is attached to the edit texts,
    // text views or icons.
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", ClearEditText.class);
    target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcardEdit, "field 'idcardEdit'", ClearEditText.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", ClearEditText.class);
    target.homePccTv = Utils.findRequiredViewAsType(source, R.id.home_pccTv, "field 'homePccTv'", TextView.class);
    // Lookup and cast are split because the same view both fills homePccLayout and receives a
    // click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.home_pccLayout, "field 'homePccLayout' and method 'onViewClicked'");
    target.homePccLayout = Utils.castView(view, R.id.home_pccLayout, "field 'homePccLayout'", RelativeLayout.class);
    view7f0903b5 = view;
    // DebouncingOnClickListener turns a click into doClick but suppresses another click that
    // arrives before ButterKnife re-enables clicks on the main thread, so a fast double tap opens
    // only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows call the same onViewClicked with the clicked view, so the fragment must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.homeAddressEdit = Utils.findRequiredViewAsType(source, R.id.home_addressEdit, "field 'homeAddressEdit'", ClearEditText.class);
    target.maritalStatusTv = Utils.findRequiredViewAsType(source, R.id.marital_statusTv, "field 'maritalStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.marital_statusLayout, "field 'maritalStatusLayout' and method 'onViewClicked'");
    target.maritalStatusLayout = Utils.castView(view, R.id.marital_statusLayout, "field 'maritalStatusLayout'", RelativeLayout.class);
    view7f090651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.unitNameEdit = Utils.findRequiredViewAsType(source, R.id.unit_nameEdit, "field 'unitNameEdit'", ClearEditText.class);
    target.unitPccTv = Utils.findRequiredViewAsType(source, R.id.unit_pccTv, "field 'unitPccTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unit_pccLayout, "field 'unitPccLayout' and method 'onViewClicked'");
    target.unitPccLayout = Utils.castView(view, R.id.unit_pccLayout, "field 'unitPccLayout'", RelativeLayout.class);
    view7f090cd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three arrow icons are bound only as fields; clicks on them reach the handler only if
    // they fall inside a clickable parent row.
    target.homePccIv = Utils.findRequiredViewAsType(source, R.id.home_pccIv, "field 'homePccIv'", ImageView.class);
    target.maritalStatusIv = Utils.findRequiredViewAsType(source, R.id.marital_statusIv, "field 'maritalStatusIv'", ImageView.class);
    target.unitPccIv = Utils.findRequiredViewAsType(source, R.id.unit_pccIv, "field 'unitPccIv'", ImageView.class);
    target.unitAddressEdit = Utils.findRequiredViewAsType(source, R.id.unit_addressEdit, "field 'unitAddressEdit'", ClearEditText.class);
    target.contactNameEdit = Utils.findRequiredViewAsType(source, R.id.contactNameEdit, "field 'contactNameEdit'", ClearEditText.class);
    target.contactMobileEdit = Utils.findRequiredViewAsType(source, R.id.contactMobileEdit, "field 'contactMobileEdit'", ClearEditText.class);
    target.relationshipTypeTv = Utils.findRequiredViewAsType(source, R.id.relationship_typeTv, "field 'relationshipTypeTv'", TextView.class);
    target.relationshipTypeIv = Utils.findRequiredViewAsType(source, R.id.relationship_typeIv, "field 'relationshipTypeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relationship_typeLayout, "field 'relationshipTypeLayout' and method 'onViewClicked'");
    target.relationshipTypeLayout = Utils.castView(view, R.id.relationship_typeLayout, "field 'relationshipTypeLayout'", RelativeLayout.class);
    view7f090862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.guaranteeNameEdit = Utils.findRequiredViewAsType(source, R.id.guarantee_nameEdit, "field 'guaranteeNameEdit'", ClearEditText.class);
    target.guaranteeMobileEdit = Utils.findRequiredViewAsType(source, R.id.guarantee_mobileEdit, "field 'guaranteeMobileEdit'", ClearEditText.class);
    target.guaranteeRelationTv = Utils.findRequiredViewAsType(source, R.id.guarantee_relationTv, "field 'guaranteeRelationTv'", TextView.class);
    target.guaranteeRelationIv = Utils.findRequiredViewAsType(source, R.id.guarantee_relationIv, "field 'guaranteeRelationIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.guarantee_relationLayout, "field 'guaranteeRelationLayout' and method 'onViewClicked'");
    target.guaranteeRelationLayout = Utils.castView(view, R.id.guarantee_relationLayout, "field 'guaranteeRelationLayout'", RelativeLayout.class);
    view7f09039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankCardNoEdit = Utils.findRequiredViewAsType(source, R.id.bank_card_noEdit, "field 'bankCardNoEdit'", ClearEditText.class);
  }

  /**
   * Must run before the fragment drops its view hierarchy, so that the fragment's fields and the
   * rows' listeners stop holding on to each other.
   */
  @Override
  public void unbind() {
    CustomerBasicInfoFrag target = this.target;
    // A second call finds target already null and throws, which exposes a double unbind instead of
    // silently ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer reaches the fragment even if a
    // later step throws.
    this.target = null;

    // Nulling the fields lets the destroyed views be collected while the fragment instance itself
    // lives on.
    target.nameEdit = null;
    target.idcardEdit = null;
    target.mobileEdit = null;
    target.homePccTv = null;
    target.homePccLayout = null;
    target.homeAddressEdit = null;
    target.maritalStatusTv = null;
    target.maritalStatusLayout = null;
    target.unitNameEdit = null;
    target.unitPccTv = null;
    target.unitPccLayout = null;
    target.homePccIv = null;
    target.maritalStatusIv = null;
    target.unitPccIv = null;
    target.unitAddressEdit = null;
    target.contactNameEdit = null;
    target.contactMobileEdit = null;
    target.relationshipTypeTv = null;
    target.relationshipTypeIv = null;
    target.relationshipTypeLayout = null;
    target.guaranteeNameEdit = null;
    target.guaranteeMobileEdit = null;
    target.guaranteeRelationTv = null;
    target.guaranteeRelationIv = null;
    target.guaranteeRelationLayout = null;
    target.bankCardNoEdit = null;

    // Each anonymous listener captures target, so removing it breaks the path from the view back
    // to the fragment; the binding's own reference is then dropped too.
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f090651.setOnClickListener(null);
    view7f090651 = null;
    view7f090cd1.setOnClickListener(null);
    view7f090cd1 = null;
    view7f090862.setOnClickListener(null);
    view7f090862 = null;
    view7f09039a.setOnClickListener(null);
    view7f09039a = null;
  }
}
