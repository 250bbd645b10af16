/*
 * Binds ThirdRuzhuActivity's views for ButterKnife. The constructor looks up each annotated view
 * by id, assigns it to the matching activity field and routes toUploadTv clicks to onViewClicked.
 * unbind reverses this by nulling every field and removing the click listener, and it can run only
 * once.
 */
package com.pelvatec.daihou;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.MyGridView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class ThirdRuzhuActivity_ViewBinding implements Unbinder {
  private ThirdRuzhuActivity target;

  /**
   * Holds the upload button so unbind can detach its click listener.
   */
  private View view7f090ac4;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public ThirdRuzhuActivity_ViewBinding(ThirdRuzhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdRuzhuActivity_ViewBinding(final ThirdRuzhuActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.companyNameEdit, "field 'companyNameEdit'", ClearEditText.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
    target.companyNameLayout = Utils.findRequiredViewAsType(source, R.id.companyNameLayout, "field 'companyNameLayout'", RelativeLayout.class);
    target.contractNameEdit = Utils.findRequiredViewAsType(source, R.id.contractNameEdit, "field 'contractNameEdit'", ClearEditText.class);
    target.contractPhoneEdit = Utils.findRequiredViewAsType(source, R.id.contractPhoneEdit, "field 'contractPhoneEdit'", ClearEditText.class);
    target.businessTypeLeftTv = Utils.findRequiredViewAsType(source, R.id.businessTypeLeftTv, "field 'businessTypeLeftTv'", TextView.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.businessTypeTv, "field 'businessTypeTv'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.freeDescEdit = Utils.findRequiredViewAsType(source, R.id.freeDescEdit, "field 'freeDescEdit'", EditText.class);
    target.applyRemarkEdit = Utils.findRequiredViewAsType(source, R.id.applyRemarkEdit, "field 'applyRemarkEdit'", EditText.class);
    // Fetched as a plain View so the same reference both fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    view7f090ac4 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThirdRuzhuActivity target = this.target;
    // target is nulled just below, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.companyNameEdit = null;
    target.companyNameTv = null;
    target.companyNameLayout = null;
    target.contractNameEdit = null;
    target.contractPhoneEdit = null;
    target.businessTypeLeftTv = null;
    target.businessTypeTv = null;
    target.gridview = null;
    target.freeDescEdit = null;
    target.applyRemarkEdit = null;
    target.toUploadTv = null;

    view7f090ac4.setOnClickListener(null);
    view7f090ac4 = null;
  }
}
