/*
 * Looks up the views of a DJDBDetailActivity layout, stores them in the activity's fields, and
 * routes clicks on three of them to the activity's onViewClicked method. The constructor searches
 * under one root view and keeps the three clickable views in this object, so unbind can remove
 * their listeners later. unbind may run only once after construction: it sets the target's fields
 * back to null and detaches the listeners.
 */
package com.pelvatec.activity.Dingjin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.DecimalEditText;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class DJDBDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a second unbind call is
   * caught.
   */
  private DJDBDetailActivity target;

  /**
   * The three click views are held here apart from the target's fields, because unbind clears
   * those fields before it removes the listeners.
   */
  private View toChoiceCarLayoutClickView;

  private View toUolpadImgClickView;

  private View toUploadTvClickView;

  public DJDBDetailActivity_ViewBinding(DJDBDetailActivity target) {
    // Searches the whole window's decor view, so every id below must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public DJDBDetailActivity_ViewBinding(final DJDBDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is absent or the view has another
    // type, so a layout without one of these ids fails at binding time.
    target.carInfoTv = Utils.findRequiredViewAsType(source, R.id.carInfoTv, "field 'carInfoTv'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.relationshipTypeIv = Utils.findRequiredViewAsType(source, R.id.relationship_typeIv, "field 'relationshipTypeIv'", ImageView.class);
    // One View serves the field, the click listener and the later unbind, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.toChoiceCarLayout, "field 'toChoiceCarLayout' and method 'onViewClicked'");
    target.toChoiceCarLayout = Utils.castView(view, R.id.toChoiceCarLayout, "field 'toChoiceCarLayout'", RelativeLayout.class);
    toChoiceCarLayoutClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalMoneyEdit = Utils.findRequiredViewAsType(source, R.id.total_moneyEdit, "field 'totalMoneyEdit'", DecimalEditText.class);
    target.guaranteeMoneyEdit = Utils.findRequiredViewAsType(source, R.id.guarantee_moneyEdit, "field 'guaranteeMoneyEdit'", DecimalEditText.class);
    view = Utils.findRequiredView(source, R.id.toUolpadImg, "field 'toUolpadImg' and method 'onViewClicked'");
    target.toUolpadImg = Utils.castView(view, R.id.toUolpadImg, "field 'toUolpadImg'", RelativeLayout.class);
    toUolpadImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sellerNameEdit = Utils.findRequiredViewAsType(source, R.id.seller_nameEdit, "field 'sellerNameEdit'", ClearEditText.class);
    target.sellerMobileEdit = Utils.findRequiredViewAsType(source, R.id.seller_mobileEdit, "field 'sellerMobileEdit'", ClearEditText.class);
    target.sellerAddressEdit = Utils.findRequiredViewAsType(source, R.id.seller_addressEdit, "field 'sellerAddressEdit'", ClearEditText.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTv = Utils.findRequiredViewAsType(source, R.id.imgTv, "field 'imgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DJDBDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carInfoTv = null;
    target.titleBarView = null;
    target.relationshipTypeIv = null;
    target.toChoiceCarLayout = null;
    target.totalMoneyEdit = null;
    target.guaranteeMoneyEdit = null;
    target.toUolpadImg = null;
    target.sellerNameEdit = null;
    target.sellerMobileEdit = null;
    target.sellerAddressEdit = null;
    target.remarkEdit = null;
    target.toUploadTv = null;
    target.imgTv = null;

    // Each anonymous listener captures target, so it is removed here; otherwise the views would
    // still reach the activity after unbinding.
    toChoiceCarLayoutClickView.setOnClickListener(null);
    toChoiceCarLayoutClickView = null;
    toUolpadImgClickView.setOnClickListener(null);
    toUolpadImgClickView = null;
    toUploadTvClickView.setOnClickListener(null);
    toUploadTvClickView = null;
  }
}
