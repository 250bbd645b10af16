/*
 * Connects IllegalQueryActivity's ten view fields and sends clicks on leftLayout, rightLayout,
 * toAgreeMentTv and shibieIv to onViewClicked. Each click goes through a
 * DebouncingOnClickListener. When only the activity is given, lookups search its window's decor
 * view. The four clickable views are remembered here so unbind can detach their listeners after
 * nulling the activity's fields. Calling unbind a second time throws IllegalStateException.
 */
package com.pelvatec.activity.weizhang;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class IllegalQueryActivity_ViewBinding implements Unbinder {
  private IllegalQueryActivity target;

  /**
   * These four references exist only so unbind can remove each listener; toAgreeMentTv and
   * shibieIv have no field in the activity at all.
   */
  private View leftLayoutView;

  private View rightLayoutView;

  private View toAgreeMentTvView;

  private View shibieIvView;

  public IllegalQueryActivity_ViewBinding(IllegalQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IllegalQueryActivity_ViewBinding(final IllegalQueryActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup in turn; its value is copied into the matching field before
    // the next lookup overwrites it.
    View view;
    target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.plateNumberEdit = Utils.findRequiredViewAsType(source, R.id.plate_numberEdit, "field 'plateNumberEdit'", ClearEditText.class);
    target.vinEdit = Utils.findRequiredViewAsType(source, R.id.vinEdit, "field 'vinEdit'", ClearEditText.class);
    target.engineNumberEdit = Utils.findRequiredViewAsType(source, R.id.engine_numberEdit, "field 'engineNumberEdit'", ClearEditText.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vipPriceTv, "field 'vipPriceTv'", TextView.class);
    // A single lookup serves both the field and the click listener. The description string names
    // both, so a missing or wrongly typed view fails with a message that points at this binding.
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", RoundRelativeLayout.class);
    leftLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's reset has
    // run, so a double tap does not call onViewClicked twice.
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
    // Only the click method is bound here, so the activity keeps no reference to this view.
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
    IllegalQueryActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_rightTv = null;
    target.titleBarView = null;
    target.plateNumberEdit = null;
    target.vinEdit = null;
    target.engineNumberEdit = null;
    target.vipPriceTv = null;
    target.leftLayout = null;
    target.priceTv = null;
    target.priceDescribeTv = null;
    target.rightLayout = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which capture
    // target, reachable after unbind.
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
