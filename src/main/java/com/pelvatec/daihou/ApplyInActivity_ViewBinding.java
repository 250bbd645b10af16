/*
 * Binds the views of an ApplyInActivity layout into the activity's fields and sends clicks from
 * three of them to its onViewClicked method, then undoes all of this in unbind. The constructor
 * looks up each view by resource id under a source view, and ButterKnife's Utils throws if an id
 * is missing or the view has the wrong type. The three clickable views are also kept in this
 * object's own fields, so their listeners can be removed later. unbind may run only once, because
 * a second call throws.
 */
package com.pelvatec.daihou;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class ApplyInActivity_ViewBinding implements Unbinder {
  private ApplyInActivity target;

  /**
   * Kept here as well as in the target's field, so unbind can still reach the view to remove its
   * listener after the target's fields are nulled.
   */
  private View businessCityLayoutView;

  private View businessCityType2LayoutView;

  private View toUploadTvView;

  public ApplyInActivity_ViewBinding(ApplyInActivity target) {
    // Searches from the window's decor view, so any view anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyInActivity_ViewBinding(final ApplyInActivity target, View source) {
    this.target = target;

    View view;
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.companyNameEdit, "field 'companyNameEdit'", EditText.class);
    target.companyNameLayout = Utils.findRequiredViewAsType(source, R.id.companyNameLayout, "field 'companyNameLayout'", RelativeLayout.class);
    target.businessCityLayoutTv = Utils.findRequiredViewAsType(source, R.id.businessCityLayoutTv, "field 'businessCityLayoutTv'", TextView.class);
    // One local view serves as both the cast field and the listener owner. The description string
    // only appears in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.businessCityLayout, "field 'businessCityLayout' and method 'onViewClicked'");
    target.businessCityLayout = Utils.castView(view, R.id.businessCityLayout, "field 'businessCityLayout'", RelativeLayout.class);
    businessCityLayoutView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // finished handling the first one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this single handler and pass themselves as p0, so
        // onViewClicked must tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.freeDescEdit = Utils.findRequiredViewAsType(source, R.id.freeDescEdit, "field 'freeDescEdit'", EditText.class);
    target.applyRemarkEdit = Utils.findRequiredViewAsType(source, R.id.applyRemarkEdit, "field 'applyRemarkEdit'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contractPhoneEdit = Utils.findRequiredViewAsType(source, R.id.contractPhoneEdit, "field 'contractPhoneEdit'", ClearEditText.class);
    target.contractNameEdit = Utils.findRequiredViewAsType(source, R.id.contractNameEdit, "field 'contractNameEdit'", ClearEditText.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.businessTypeTv, "field 'businessTypeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyInActivity target = this.target;
    // A null target marks bindings that are already cleared, so a second unbind fails here instead
    // of reaching the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer holds the activity.
    this.target = null;

    target.gridview = null;
    target.titleBarView = null;
    target.companyNameEdit = null;
    target.companyNameLayout = null;
    target.businessCityLayoutTv = null;
    target.businessCityLayout = null;
    target.freeDescEdit = null;
    target.applyRemarkEdit = null;
    target.businessCityType2Tv = null;
    target.businessCityType2Layout = null;
    target.toUploadTv = null;
    target.contractPhoneEdit = null;
    target.contractNameEdit = null;
    target.businessTypeTv = null;

    // Each anonymous listener captures the target. Removing it before dropping the view reference
    // keeps the view from holding the activity through its listener.
    businessCityLayoutView.setOnClickListener(null);
    businessCityLayoutView = null;
    businessCityType2LayoutView.setOnClickListener(null);
    businessCityType2LayoutView = null;
    toUploadTvView.setOnClickListener(null);
    toUploadTvView = null;
  }
}
