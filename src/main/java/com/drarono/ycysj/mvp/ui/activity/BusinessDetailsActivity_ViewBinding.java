/*
 * Binds the business details form to fields of a BusinessDetailsActivity and clears them again in
 * unbind. The constructor looks up each view by id under a root view in a fixed order. It throws
 * on the first view that is missing or has the wrong type. No click listeners are set, so unbind
 * only nulls fields and, unlike a binding that wires clicks, keeps no view references of its own.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class BusinessDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null value to detect a second
   * call.
   */
  private BusinessDetailsActivity target;

  /**
   * The decor view is the lookup root, so the activity must have set its content view first or the
   * first required lookup throws.
   */
  public BusinessDetailsActivity_ViewBinding(BusinessDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDetailsActivity_ViewBinding(BusinessDetailsActivity target, View source) {
    // Lookups are not atomic. If, for example, the cePhone lookup throws, every field bound above
    // it is already set on the target and later fields stay untouched.
    this.target = target;

    // Most form entries come as a TextView, a LinearLayout and a ClearEditText, as with
    // tvCompanyName, llname1 and ceCompanyName. tvStart and tvEstablish have only a LinearLayout
    // and no ClearEditText. tvManageYear through ceAnnualTurnover alternate TextView and
    // ClearEditText with no LinearLayout between them.
    target.reasonText = Utils.findRequiredViewAsType(source, R.id.reason_text, "field 'reasonText'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.llname1 = Utils.findRequiredViewAsType(source, R.id.llname1, "field 'llname1'", LinearLayout.class);
    // Each ClearEditText lookup also checks the view's class, so swapping that widget in the
    // layout for another type makes this throw.
    target.ceCompanyName = Utils.findRequiredViewAsType(source, R.id.ceCompanyName, "field 'ceCompanyName'", ClearEditText.class);
    target.tvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tvBusiness_license, "field 'tvBusinessLicense'", TextView.class);
    target.llname2 = Utils.findRequiredViewAsType(source, R.id.llname2, "field 'llname2'", LinearLayout.class);
    target.ceBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ceBusiness_license, "field 'ceBusinessLicense'", ClearEditText.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.llname3 = Utils.findRequiredViewAsType(source, R.id.llname3, "field 'llname3'", LinearLayout.class);
    target.cePersonName = Utils.findRequiredViewAsType(source, R.id.cePersonName, "field 'cePersonName'", ClearEditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.llIDNumber1 = Utils.findRequiredViewAsType(source, R.id.llIDNumber1, "field 'llIDNumber1'", LinearLayout.class);
    target.ceArea = Utils.findRequiredViewAsType(source, R.id.ceArea, "field 'ceArea'", ClearEditText.class);
    target.llIDNumber4 = Utils.findRequiredViewAsType(source, R.id.llIDNumber4, "field 'llIDNumber4'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
    target.tvphone = Utils.findRequiredViewAsType(source, R.id.tvphone, "field 'tvphone'", TextView.class);
    target.llIDNumber5 = Utils.findRequiredViewAsType(source, R.id.llIDNumber5, "field 'llIDNumber5'", LinearLayout.class);
    target.cePhone = Utils.findRequiredViewAsType(source, R.id.cePhone, "field 'cePhone'", ClearEditText.class);
    target.tvLegalName = Utils.findRequiredViewAsType(source, R.id.tvLegalName, "field 'tvLegalName'", TextView.class);
    target.llname7 = Utils.findRequiredViewAsType(source, R.id.llname7, "field 'llname7'", LinearLayout.class);
    target.ceLegalName = Utils.findRequiredViewAsType(source, R.id.ceLegalName, "field 'ceLegalName'", ClearEditText.class);
    target.tvLegalId = Utils.findRequiredViewAsType(source, R.id.tvLegalId, "field 'tvLegalId'", TextView.class);
    target.llname8 = Utils.findRequiredViewAsType(source, R.id.llname8, "field 'llname8'", LinearLayout.class);
    target.ceLegalId = Utils.findRequiredViewAsType(source, R.id.ceLegalId, "field 'ceLegalId'", ClearEditText.class);
    target.llIDNumber9 = Utils.findRequiredViewAsType(source, R.id.llIDNumber9, "field 'llIDNumber9'", LinearLayout.class);
    target.tvEstablish = Utils.findRequiredViewAsType(source, R.id.tvEstablish, "field 'tvEstablish'", TextView.class);
    target.llEstablish = Utils.findRequiredViewAsType(source, R.id.llEstablish, "field 'llEstablish'", LinearLayout.class);
    target.tvManageYear = Utils.findRequiredViewAsType(source, R.id.tvManageYear, "field 'tvManageYear'", TextView.class);
    target.ceManageYear = Utils.findRequiredViewAsType(source, R.id.ceManageYear, "field 'ceManageYear'", ClearEditText.class);
    target.tvBusinessArea = Utils.findRequiredViewAsType(source, R.id.tvBusinessArea, "field 'tvBusinessArea'", TextView.class);
    target.ceBusinessArea = Utils.findRequiredViewAsType(source, R.id.ceBusinessArea, "field 'ceBusinessArea'", ClearEditText.class);
    target.tvMonthlySales = Utils.findRequiredViewAsType(source, R.id.tvMonthlySales, "field 'tvMonthlySales'", TextView.class);
    target.ceMonthlySales = Utils.findRequiredViewAsType(source, R.id.ceMonthlySales, "field 'ceMonthlySales'", ClearEditText.class);
    target.tvAnnualTurnover = Utils.findRequiredViewAsType(source, R.id.tvAnnualTurnover, "field 'tvAnnualTurnover'", TextView.class);
    target.ceAnnualTurnover = Utils.findRequiredViewAsType(source, R.id.ceAnnualTurnover, "field 'ceAnnualTurnover'", ClearEditText.class);
    // ll9, llAccount, ll99 and llPhoto are bound only as LinearLayout containers with no matching
    // text field here.
    target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll9, "field 'll9'", LinearLayout.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.llAccount, "field 'llAccount'", LinearLayout.class);
    target.ll99 = Utils.findRequiredViewAsType(source, R.id.ll99, "field 'll99'", LinearLayout.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.llPhoto, "field 'llPhoto'", LinearLayout.class);
    // btnSave is bound as a plain field with no listener attached here, so any save click handling
    // has to be set up by the activity itself.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.llsave = Utils.findRequiredViewAsType(source, R.id.llsave, "field 'llsave'", LinearLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    // The same toolbar_right id is bound as an ImageView here but as a TextView in the audio
    // player binding. Each screen's layout must therefore supply the type its binding expects, or
    // castView throws.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BusinessDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-null fields without
    // notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a failure partway through the field clearing still leaves the
    // binding marked as cleared.
    this.target = null;

    // Releases every bound view reference so the activity no longer points at the old view tree.
    // The fields are cleared in the same order they were bound.
    target.reasonText = null;
    target.tvCompanyName = null;
    target.llname1 = null;
    target.ceCompanyName = null;
    target.tvBusinessLicense = null;
    target.llname2 = null;
    target.ceBusinessLicense = null;
    target.tvPersonName = null;
    target.llname3 = null;
    target.cePersonName = null;
    target.tvArea = null;
    target.llIDNumber1 = null;
    target.ceArea = null;
    target.llIDNumber4 = null;
    target.tvStart = null;
    target.llStart = null;
    target.tvphone = null;
    target.llIDNumber5 = null;
    target.cePhone = null;
    target.tvLegalName = null;
    target.llname7 = null;
    target.ceLegalName = null;
    target.tvLegalId = null;
    target.llname8 = null;
    target.ceLegalId = null;
    target.llIDNumber9 = null;
    target.tvEstablish = null;
    target.llEstablish = null;
    target.tvManageYear = null;
    target.ceManageYear = null;
    target.tvBusinessArea = null;
    target.ceBusinessArea = null;
    target.tvMonthlySales = null;
    target.ceMonthlySales = null;
    target.tvAnnualTurnover = null;
    target.ceAnnualTurnover = null;
    target.ll9 = null;
    target.llAccount = null;
    target.ll99 = null;
    target.llPhoto = null;
    target.btnSave = null;
    target.llsave = null;
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
  }
}
