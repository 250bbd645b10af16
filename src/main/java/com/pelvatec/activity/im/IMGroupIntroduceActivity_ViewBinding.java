/*
 * Connects the views of IMGroupIntroduceActivity to its fields and sends clicks on the left and
 * right layouts to onViewClicked; unbind undoes both. The two clickable views are kept in their
 * own fields so unbind can remove their listeners after the activity's fields are cleared.
 */
package com.pelvatec.activity.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class IMGroupIntroduceActivity_ViewBinding implements Unbinder {
  private IMGroupIntroduceActivity target;

  private View leftLayoutView;

  private View rightLayoutView;

  public IMGroupIntroduceActivity_ViewBinding(IMGroupIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view has another type. The error
   * message names the field, and also the method for the two click targets.
   */
  public IMGroupIntroduceActivity_ViewBinding(IMGroupIntroduceActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.imageViewIv = Utils.findRequiredViewAsType(source, R.id.imageViewIv, "field 'imageViewIv'", ImageView.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vipPriceTv, "field 'vipPriceTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.leftLayout, "field 'leftLayout' and method 'onViewClicked'");
    target.leftLayout = Utils.castView(view, R.id.leftLayout, "field 'leftLayout'", RoundRelativeLayout.class);
    leftLayoutView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so one tap leads to one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceDescribeTv = Utils.findRequiredViewAsType(source, R.id.priceDescribeTv, "field 'priceDescribeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightLayout, "field 'rightLayout' and method 'onViewClicked'");
    target.rightLayout = Utils.castView(view, R.id.rightLayout, "field 'rightLayout'", RoundRelativeLayout.class);
    rightLayoutView = view;
    // Same path as the left layout; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Runs only once: the target is cleared first, so a second call throws IllegalStateException.
   * Removing the listeners from the held views stops later clicks from reaching the activity.
   */
  @Override
  public void unbind() {
    IMGroupIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.imageViewIv = null;
    target.vipPriceTv = null;
    target.leftLayout = null;
    target.priceTv = null;
    target.priceDescribeTv = null;
    target.rightLayout = null;

    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
  }
}
