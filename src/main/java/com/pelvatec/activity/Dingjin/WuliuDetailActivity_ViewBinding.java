/*
 * Binds the views of WuliuDetailActivity by resource id into its fields and routes clicks on two
 * views to its onViewClicked. The constructor does every lookup at once. unbind releases
 * everything and may be called only once, after which the activity's view fields are null.
 */
package com.pelvatec.activity.Dingjin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.GradationScrollView;
import com.drarono.ycysj.R;

public class WuliuDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private WuliuDetailActivity target;

  /**
   * Views whose click listeners are set here, kept so that unbind can clear those listeners.
   */
  private View toUploadTvView;
  private View leftBackLayoutView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's layout must
   * already be set.
   */
  public WuliuDetailActivity_ViewBinding(WuliuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WuliuDetailActivity_ViewBinding(final WuliuDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    target.gradationScrollView = Utils.findRequiredViewAsType(source, R.id.gradationScrollView, "field 'gradationScrollView'", GradationScrollView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.statusIv, "field 'statusIv'", ImageView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.startAddressTv = Utils.findRequiredViewAsType(source, R.id.start_addressTv, "field 'startAddressTv'", TextView.class);
    target.startAddressLayout = Utils.findRequiredViewAsType(source, R.id.start_addressLayout, "field 'startAddressLayout'", RelativeLayout.class);
    target.destinationProvinceLayoutTv = Utils.findRequiredViewAsType(source, R.id.destination_province_layoutTv, "field 'destinationProvinceLayoutTv'", TextView.class);
    target.destinationProvinceLayout = Utils.findRequiredViewAsType(source, R.id.destination_province_layout, "field 'destinationProvinceLayout'", RelativeLayout.class);
    target.xieshangTv = Utils.findRequiredViewAsType(source, R.id.xieshangTv, "field 'xieshangTv'", TextView.class);
    target.pickNameTv = Utils.findRequiredViewAsType(source, R.id.pick_nameTv, "field 'pickNameTv'", TextView.class);
    target.pickMobileTv = Utils.findRequiredViewAsType(source, R.id.pick_mobileTv, "field 'pickMobileTv'", TextView.class);
    target.pickAddressTv = Utils.findRequiredViewAsType(source, R.id.pick_addressTv, "field 'pickAddressTv'", TextView.class);
    target.recvNameTv = Utils.findRequiredViewAsType(source, R.id.recv_nameTv, "field 'recvNameTv'", TextView.class);
    target.recvMobileTv = Utils.findRequiredViewAsType(source, R.id.recv_mobileTv, "field 'recvMobileTv'", TextView.class);
    target.recvAddressTv = Utils.findRequiredViewAsType(source, R.id.recv_addressTv, "field 'recvAddressTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
    target.createdAtTv = Utils.findRequiredViewAsType(source, R.id.created_atTv, "field 'createdAtTv'", TextView.class);
    target.recvTimeTv = Utils.findRequiredViewAsType(source, R.id.recv_timeTv, "field 'recvTimeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
    target.refundLayout = Utils.findRequiredViewAsType(source, R.id.refundLayout, "field 'refundLayout'", LinearLayout.class);
    View view;
    // toUploadTv is both a field and a click target, so it is found once untyped, cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, then
    // delegates to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.moneyLayout, "field 'moneyLayout'", RelativeLayout.class);
    target.recvTimeLayout = Utils.findRequiredViewAsType(source, R.id.recv_timeLayout, "field 'recvTimeLayout'", RelativeLayout.class);
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.remarkLayout, "field 'remarkLayout'", RelativeLayout.class);
    target.carInfoLayout = Utils.findRequiredViewAsType(source, R.id.carInfoLayout, "field 'carInfoLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    // leftBackLayout has no field; only its click is bound, and the view is kept so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.leftBackLayout, "method 'onViewClicked'");
    leftBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException when called a second time. It clears target first, then nulls
   * every bound field and removes both click listeners so the views no longer reach the activity.
   */
  @Override
  public void unbind() {
    WuliuDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIcon = null;
    target.gradationScrollView = null;
    target.statusLayout = null;
    target.statusIv = null;
    target.statusTv = null;
    target.startAddressTv = null;
    target.startAddressLayout = null;
    target.destinationProvinceLayoutTv = null;
    target.destinationProvinceLayout = null;
    target.xieshangTv = null;
    target.pickNameTv = null;
    target.pickMobileTv = null;
    target.pickAddressTv = null;
    target.recvNameTv = null;
    target.recvMobileTv = null;
    target.recvAddressTv = null;
    target.moneyTv = null;
    target.createdAtTv = null;
    target.recvTimeTv = null;
    target.remarkTv = null;
    target.refundLayout = null;
    target.toUploadTv = null;
    target.moneyLayout = null;
    target.recvTimeLayout = null;
    target.remarkLayout = null;
    target.carInfoLayout = null;
    target.bottomLayout = null;
    target.backLayout = null;
    target.titleTv = null;
    target.titleLayout = null;

    toUploadTvView.setOnClickListener(null);
    toUploadTvView = null;
    leftBackLayoutView.setOnClickListener(null);
    leftBackLayoutView = null;
  }
}
