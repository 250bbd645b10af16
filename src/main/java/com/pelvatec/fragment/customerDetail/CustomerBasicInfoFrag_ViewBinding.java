/*
 * Connects the widgets of a customer basic-information form to fields of a CustomerBasicInfoFrag
 * and sends taps on six selector rows to the fragment's onViewClicked. The constructor looks up
 * every widget by resource id under one source view and assigns it to the matching fragment field.
 * The six clickable rows are also held in this object's own fields, so unbind can still detach
 * their listeners after the fragment's fields are nulled. unbind works once per instance; a second
 * call throws IllegalStateException.
 */
package com.pelvatec.fragment.customerDetail;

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
   * Fragment receiving the bindings; set to null by unbind, and that null is what marks the
   * bindings as cleared.
   */
  private CustomerBasicInfoFrag target;

  /**
   * The same view as target.sexLayout, kept here because unbind nulls the fragment field before it
   * removes this view's listener.
   */
  private View sexLayoutView;

  private View politicalStatusLayoutView;

  private View homePccLayoutView;

  private View maritalStatusLayoutView;

  private View educationLevelLayoutView;

  private View unitPccLayoutView;

  /**
   * The source view must contain every id below with a compatible widget type, otherwise
   * ButterKnife's Utils throws IllegalStateException and the quoted description names the failing
   * field.
   */
  public CustomerBasicInfoFrag_ViewBinding(final CustomerBasicInfoFrag target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable row, so one lookup serves both the cast field
    // and the listener.
    View view;
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", ClearEditText.class);
    target.idcardEdit = Utils.findRequiredViewAsType(source, R.id.idcardEdit, "field 'idcardEdit'", ClearEditText.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", ClearEditText.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sexTv, "field 'sexTv'", TextView.class);
    // The description names both the field and the method, so a missing row reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.sexLayout, "field 'sexLayout' and method 'onViewClicked'");
    target.sexLayout = Utils.castView(view, R.id.sexLayout, "field 'sexLayout'", RelativeLayout.class);
    sexLayoutView = view;
    // Debouncing listeners share one enabled flag, so after a click any further debounced click is
    // ignored until the main thread runs the posted re-enable, which stops a fast double tap from
    // calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every row passes the tapped view itself, so onViewClicked has to tell the six rows apart
        // by the view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    target.politicalStatusTv = Utils.findRequiredViewAsType(source, R.id.political_statusTv, "field 'politicalStatusTv'", TextView.class);
    // Same pattern as the sex row: lookup, cast, keep the reference, attach a click handler.
    view = Utils.findRequiredView(source, R.id.political_statusLayout, "field 'politicalStatusLayout' and method 'onViewClicked'");
    target.politicalStatusLayout = Utils.castView(view, R.id.political_statusLayout, "field 'politicalStatusLayout'", RelativeLayout.class);
    politicalStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.homePccTv = Utils.findRequiredViewAsType(source, R.id.home_pccTv, "field 'homePccTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_pccLayout, "field 'homePccLayout' and method 'onViewClicked'");
    target.homePccLayout = Utils.castView(view, R.id.home_pccLayout, "field 'homePccLayout'", RelativeLayout.class);
    homePccLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Text inputs between the rows get no listeners; only the layouts do.
    target.homeAddressEdit = Utils.findRequiredViewAsType(source, R.id.home_addressEdit, "field 'homeAddressEdit'", ClearEditText.class);
    target.maritalStatusTv = Utils.findRequiredViewAsType(source, R.id.marital_statusTv, "field 'maritalStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.marital_statusLayout, "field 'maritalStatusLayout' and method 'onViewClicked'");
    target.maritalStatusLayout = Utils.castView(view, R.id.marital_statusLayout, "field 'maritalStatusLayout'", RelativeLayout.class);
    maritalStatusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.educationLevelTv = Utils.findRequiredViewAsType(source, R.id.education_levelTv, "field 'educationLevelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.education_levelLayout, "field 'educationLevelLayout' and method 'onViewClicked'");
    target.educationLevelLayout = Utils.castView(view, R.id.education_levelLayout, "field 'educationLevelLayout'", RelativeLayout.class);
    educationLevelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.unitNameEdit = Utils.findRequiredViewAsType(source, R.id.unit_nameEdit, "field 'unitNameEdit'", ClearEditText.class);
    target.unitPccTv = Utils.findRequiredViewAsType(source, R.id.unit_pccTv, "field 'unitPccTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unit_pccLayout, "field 'unitPccLayout' and method 'onViewClicked'");
    target.unitPccLayout = Utils.castView(view, R.id.unit_pccLayout, "field 'unitPccLayout'", RelativeLayout.class);
    unitPccLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here to the end of the constructor the widgets are only assigned to fields, with no
    // click handling.
    target.unitAddressEdit = Utils.findRequiredViewAsType(source, R.id.unit_addressEdit, "field 'unitAddressEdit'", ClearEditText.class);
    target.monthlyIncomeEdit = Utils.findRequiredViewAsType(source, R.id.monthly_incomeEdit, "field 'monthlyIncomeEdit'", ClearEditText.class);
    target.workYearEdit = Utils.findRequiredViewAsType(source, R.id.work_yearEdit, "field 'workYearEdit'", ClearEditText.class);
    target.familyPopulationEdit = Utils.findRequiredViewAsType(source, R.id.family_populationEdit, "field 'familyPopulationEdit'", ClearEditText.class);
    // One ImageView for each of the six selector rows, again resolved by id and type only.
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.sexIv, "field 'sexIv'", ImageView.class);
    target.politicalStatusIv = Utils.findRequiredViewAsType(source, R.id.political_statusIv, "field 'politicalStatusIv'", ImageView.class);
    target.homePccIv = Utils.findRequiredViewAsType(source, R.id.home_pccIv, "field 'homePccIv'", ImageView.class);
    target.maritalStatusIv = Utils.findRequiredViewAsType(source, R.id.marital_statusIv, "field 'maritalStatusIv'", ImageView.class);
    target.educationLevelIv = Utils.findRequiredViewAsType(source, R.id.education_levelIv, "field 'educationLevelIv'", ImageView.class);
    target.unitPccIv = Utils.findRequiredViewAsType(source, R.id.unit_pccIv, "field 'unitPccIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the fragment's references are nulled.
    CustomerBasicInfoFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later call finds null and throws instead of working on
    // stale views.
    this.target = null;

    // Nulling every fragment field drops its references to the view hierarchy, so a fragment that
    // outlives its views does not keep them alive.
    target.nameEdit = null;
    target.idcardEdit = null;
    target.mobileEdit = null;
    target.sexTv = null;
    target.sexLayout = null;
    target.politicalStatusTv = null;
    target.politicalStatusLayout = null;
    target.homePccTv = null;
    target.homePccLayout = null;
    target.homeAddressEdit = null;
    target.maritalStatusTv = null;
    target.maritalStatusLayout = null;
    target.educationLevelTv = null;
    target.educationLevelLayout = null;
    target.unitNameEdit = null;
    target.unitPccTv = null;
    target.unitPccLayout = null;
    target.unitAddressEdit = null;
    target.monthlyIncomeEdit = null;
    target.workYearEdit = null;
    target.familyPopulationEdit = null;
    target.sexIv = null;
    target.politicalStatusIv = null;
    target.homePccIv = null;
    target.maritalStatusIv = null;
    target.educationLevelIv = null;
    target.unitPccIv = null;

    // Each anonymous listener captured target, so removing the listeners also cuts the path from
    // these views back to the fragment.
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    politicalStatusLayoutView.setOnClickListener(null);
    politicalStatusLayoutView = null;
    homePccLayoutView.setOnClickListener(null);
    homePccLayoutView = null;
    maritalStatusLayoutView.setOnClickListener(null);
    maritalStatusLayoutView = null;
    educationLevelLayoutView.setOnClickListener(null);
    educationLevelLayoutView = null;
    unitPccLayoutView.setOnClickListener(null);
    unitPccLayoutView = null;
  }
}
