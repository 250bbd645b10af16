/*
 * Binds fifteen ShenfenCertifActivity fields to views found under a source view. These include
 * three grids, three edit boxes and several labels and layouts. Of these, submitTv and choiceImgIv
 * also send clicks to the activity's onViewClicked. unbind nulls every field and detaches both
 * listeners, and it throws if called again.
 */
package com.pelvatec.activity.renzheng;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.yichsh.R;

public class ShenfenCertifActivity_ViewBinding implements Unbinder {
  private ShenfenCertifActivity target;

  private View view7f090a15;

  private View view7f0901e6;

  public ShenfenCertifActivity_ViewBinding(ShenfenCertifActivity target) {
    // Uses the window's decor view as the search root, so the layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShenfenCertifActivity_ViewBinding(final ShenfenCertifActivity target, View source) {
    this.target = target;

    View view;
    // gridview1 and gridview2 resolve their ids through the imported R. Every other view here
    // resolves through com.drarono.ycysj.R. Each lookup throws if its id is not found under the
    // source view.
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", GridView.class);
    target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", GridView.class);
    target.gridview3 = Utils.findRequiredViewAsType(source, com.drarono.ycysj.R.id.gridview3, "field 'gridview3'", GridView.class);
    target.idCardEdit = Utils.findRequiredViewAsType(source, com.drarono.ycysj.R.id.idCardEdit, "field 'idCardEdit'", EditText.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, com.drarono.ycysj.R.id.nameEdit, "field 'nameEdit'", EditText.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, com.drarono.ycysj.R.id.companyNameEdit, "field 'companyNameEdit'", EditText.class);
    target.reasonMytext = Utils.findRequiredViewAsType(source, com.drarono.ycysj.R.id.reason_mytext, "field 'reasonMytext'", TextView.class);
    target.huoTv = Utils.findRequiredViewAsType(source, com.drarono.ycysj.R.id.huoTv, "field 'huoTv'", TextView.class);
    // submitTv is both a field and a click source, so it is found first, then cast, then stored in
    // view7f090a15 for unbind.
    view = Utils.findRequiredView(source, com.drarono.ycysj.R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, com.drarono.ycysj.R.id.submitTv, "field 'submitTv'", TextView.class);
    view7f090a15 = view;
    // Repeat clicks arriving before the debouncer's re-enable post are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, com.drarono.ycysj.R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    // choiceImgIv follows the same find, cast and listen steps as submitTv, and is kept in
    // view7f0901e6.
    view = Utils.findRequiredView(source, com.drarono.ycysj.R.id.choiceImgIv, "field 'choiceImgIv' and method 'onViewClicked'");
    target.choiceImgIv = Utils.castView(view, com.drarono.ycysj.R.id.choiceImgIv, "field 'choiceImgIv'", ImageView.class);
    view7f0901e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sfTypeStrTv = Utils.findRequiredViewAsType(source, com.drarono.ycysj.R.id.sfTypeStrTv, "field 'sfTypeStrTv'", TextView.class);
    target.rzTypeStrTv = Utils.findRequiredViewAsType(source, com.drarono.ycysj.R.id.rzTypeStrTv, "field 'rzTypeStrTv'", TextView.class);
    target.sf_ms_layout1 = Utils.findRequiredViewAsType(source, com.drarono.ycysj.R.id.sf_ms_layout1, "field 'sf_ms_layout1'", LinearLayout.class);
    target.sf_ms_layout2 = Utils.findRequiredViewAsType(source, com.drarono.ycysj.R.id.sf_ms_layout2, "field 'sf_ms_layout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShenfenCertifActivity target = this.target;
    // A null target means unbind already ran, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview1 = null;
    target.gridview2 = null;
    target.gridview3 = null;
    target.idCardEdit = null;
    target.nameEdit = null;
    target.companyNameEdit = null;
    target.reasonMytext = null;
    target.huoTv = null;
    target.submitTv = null;
    target.bottomLayout = null;
    target.choiceImgIv = null;
    target.sfTypeStrTv = null;
    target.rzTypeStrTv = null;
    target.sf_ms_layout1 = null;
    target.sf_ms_layout2 = null;

    // Only the two views that were given listeners need detaching; every other field was simply
    // nulled above.
    view7f090a15.setOnClickListener(null);
    view7f090a15 = null;
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
  }
}
