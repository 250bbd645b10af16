/*
 * Binds a JiajiaShareActivity's view fields to views found by resource id under a source view, and
 * sends clicks on the upload view to the activity's onViewClicked. The constructor fills every
 * field; unbind nulls them again and detaches the listener. The two steps pair one-to-one: unbind
 * can run only once per binding.
 */
package com.pelvatec.activity.proprietary;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.yichsh.R;

public class JiajiaShareActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; setting it to null is what marks this binding as cleared.
   */
  private JiajiaShareActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View toUploadTvView;

  public JiajiaShareActivity_ViewBinding(JiajiaShareActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public JiajiaShareActivity_ViewBinding(final JiajiaShareActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup also checks the view's class, so an id in the layout whose widget type differs
    // from the field's type makes binding fail here.
    target.gridview1 = Utils.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", GridView.class);
    target.gridview2 = Utils.findRequiredViewAsType(source, R.id.gridview2, "field 'gridview2'", GridView.class);
    target.carImgIv = Utils.findRequiredViewAsType(source, R.id.carImgIv, "field 'carImgIv'", ImageView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.carNameTv, "field 'carNameTv'", TextView.class);
    target.carModelNameTv = Utils.findRequiredViewAsType(source, R.id.carModelNameTv, "field 'carModelNameTv'", TextView.class);
    target.configTv = Utils.findRequiredViewAsType(source, R.id.configTv, "field 'configTv'", TextView.class);
    target.carPriceTv = Utils.findRequiredViewAsType(source, R.id.carPriceTv, "field 'carPriceTv'", TextView.class);
    target.carAddressTv = Utils.findRequiredViewAsType(source, R.id.carAddressTv, "field 'carAddressTv'", TextView.class);
    target.toggleBtn = Utils.findRequiredViewAsType(source, R.id.toggleBtn, "field 'toggleBtn'", ToggleButton.class);
    target.fqxxLayout = Utils.findRequiredViewAsType(source, R.id.fqxxLayout, "field 'fqxxLayout'", LinearLayout.class);
    target.lingshoujiaEdit = Utils.findRequiredViewAsType(source, R.id.lingshoujiaEdit, "field 'lingshoujiaEdit'", EditText.class);
    target.sfPriceEdit = Utils.findRequiredViewAsType(source, R.id.sfPriceEdit, "field 'sfPriceEdit'", EditText.class);
    target.yearRateEdit = Utils.findRequiredViewAsType(source, R.id.yearRateEdit, "field 'yearRateEdit'", EditText.class);
    target.monthPayEdit = Utils.findRequiredViewAsType(source, R.id.monthPayEdit, "field 'monthPayEdit'", EditText.class);
    target.product_titleEdit = Utils.findRequiredViewAsType(source, R.id.product_titleEdit, "field 'product_titleEdit'", EditText.class);
    view = Utils.findRequiredView(source, com.drarono.ycysj.R.id.toUploadTv, "method 'onViewClicked'");
    toUploadTvView = view;
    // The debouncing listener ignores a click that comes too soon after another, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before the views are, so a second call fails at the null check instead
    // of nulling fields twice.
    JiajiaShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not touch these fields, since every bound field is
    // null from here on.
    target.gridview1 = null;
    target.gridview2 = null;
    target.carImgIv = null;
    target.carNameTv = null;
    target.carModelNameTv = null;
    target.configTv = null;
    target.carPriceTv = null;
    target.carAddressTv = null;
    target.toggleBtn = null;
    target.fqxxLayout = null;
    target.lingshoujiaEdit = null;
    target.sfPriceEdit = null;
    target.yearRateEdit = null;
    target.monthPayEdit = null;
    target.product_titleEdit = null;

    // Removing the listener drops the view's reference to the anonymous class, which captures the
    // activity.
    toUploadTvView.setOnClickListener(null);
    toUploadTvView = null;
  }
}
