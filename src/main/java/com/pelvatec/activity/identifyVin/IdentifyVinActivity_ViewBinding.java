/*
 * Connects IdentifyVinActivity's annotated fields and click handler to the views of its layout
 * through ButterKnife. The constructor looks up each id in source and stores the view in the
 * activity. For the five clickable views it installs a DebouncingOnClickListener that forwards to
 * onViewClicked, where the view id picks the action. Those five views are also kept here, so
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.pelvatec.activity.identifyVin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class IdentifyVinActivity_ViewBinding implements Unbinder {
  private IdentifyVinActivity target;

  /**
   * Held for unbind. toAgreeMentTv and shibieIv have no field in the activity, so these references
   * are the only way to reach them again.
   */
  private View lookSampleTvView;

  private View leftLayoutView;

  private View rightLayoutView;

  private View toAgreeMentTvView;

  private View shibieIvView;

  public IdentifyVinActivity_ViewBinding(IdentifyVinActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public IdentifyVinActivity_ViewBinding(final IdentifyVinActivity target, View source) {
    this.target = target;

    target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
    View view;
    // findRequiredView throws, naming this description, when the id is missing, so a layout
    // without any of these ids makes binding fail.
    view = Utils.findRequiredView(source, R.id.lookSampleTv, "field 'lookSampleTv' and method 'onViewClicked'");
    target.lookSampleTv = Utils.castView(view, R.id.lookSampleTv, "field 'lookSampleTv'", TextView.class);
    lookSampleTvView = view;
    // Ignores further clicks until the current one has been handled, so quick repeated taps do not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vinEdit = Utils.findRequiredViewAsType(source, R.id.vinEdit, "field 'vinEdit'", EditText.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vipPriceTv, "field 'vipPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", RoundRelativeLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceDescribeTv = Utils.findRequiredViewAsType(source, R.id.priceDescribeTv, "field 'priceDescribeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightLayout, "field 'rightLayout' and method 'onViewClicked'");
    target.rightLayout = Utils.castView(view, R.id.rightLayout, "field 'rightLayout'", RoundRelativeLayout.class);
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toAgreeMentTv, "method 'onViewClicked'");
    toAgreeMentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shibieIv, "method 'onViewClicked'");
    shibieIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentifyVinActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_rightTv = null;
    target.lookSampleTv = null;
    target.vinEdit = null;
    target.titleBarView = null;
    target.vipPriceTv = null;
    target.leftLayout = null;
    target.priceTv = null;
    target.priceDescribeTv = null;
    target.rightLayout = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    lookSampleTvView.setOnClickListener(null);
    lookSampleTvView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    toAgreeMentTvView.setOnClickListener(null);
    toAgreeMentTvView = null;
    shibieIvView.setOnClickListener(null);
    shibieIvView = null;
  }
}
