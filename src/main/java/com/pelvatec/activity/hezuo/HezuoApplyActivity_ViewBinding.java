/*
 * Connects HezuoApplyActivity's annotated fields to the views in its layout and routes clicks on
 * three of them to onViewClicked. The constructor looks up every view by id and assigns it
 * straight into the activity's package-visible fields. unbind reverses this by nulling those
 * fields and detaching the click listeners, and it may run only once per binding.
 */
package com.pelvatec.activity.hezuo;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class HezuoApplyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HezuoApplyActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View view7f090ac4;

  private View view7f090cc3;

  private View view7f090260;

  public HezuoApplyActivity_ViewBinding(HezuoApplyActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HezuoApplyActivity_ViewBinding(final HezuoApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the tree or the view is not of the
    // given class; the quoted text names the field in that error.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.shortIntroductionEdit = Utils.findRequiredViewAsType(source, R.id.short_introductionEdit, "field 'shortIntroductionEdit'", ClearEditText.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.company_nameEdit, "field 'companyNameEdit'", ClearEditText.class);
    target.createTimeEdit = Utils.findRequiredViewAsType(source, R.id.create_timeEdit, "field 'createTimeEdit'", ClearEditText.class);
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", ClearEditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", ClearEditText.class);
    target.companyIntroductionEdit = Utils.findRequiredViewAsType(source, R.id.company_introductionEdit, "field 'companyIntroductionEdit'", EditText.class);
    target.businessIntroductionEdit = Utils.findRequiredViewAsType(source, R.id.business_introductionEdit, "field 'businessIntroductionEdit'", EditText.class);
    // Clickable views are found first as a plain View and then cast, because the same reference is
    // also stored for unbind.
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    view7f090ac4 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released, which damps repeated taps on the submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.typeLayout, "field 'typeLayout' and method 'onViewClicked'");
    target.typeLayout = Utils.castView(view, R.id.typeLayout, "field 'typeLayout'", RelativeLayout.class);
    view7f090cc3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.addressEdit, "field 'addressEdit'", ClearEditText.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_timeTv, "field 'createTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_timeLayout, "field 'createTimeLayout' and method 'onViewClicked'");
    target.createTimeLayout = Utils.castView(view, R.id.create_timeLayout, "field 'createTimeLayout'", RelativeLayout.class);
    view7f090260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HezuoApplyActivity target = this.target;
    // A second unbind fails fast instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.shortIntroductionEdit = null;
    target.companyNameEdit = null;
    target.createTimeEdit = null;
    target.mobileEdit = null;
    target.nameEdit = null;
    target.companyIntroductionEdit = null;
    target.businessIntroductionEdit = null;
    target.toUploadTv = null;
    target.typeTv = null;
    target.typeLayout = null;
    target.addressEdit = null;
    target.createTimeTv = null;
    target.createTimeLayout = null;

    // Removing the listeners means the views no longer hold a reference to the activity through
    // the anonymous click handlers.
    view7f090ac4.setOnClickListener(null);
    view7f090ac4 = null;
    view7f090cc3.setOnClickListener(null);
    view7f090cc3 = null;
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
  }
}
