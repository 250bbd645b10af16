/*
 * Connects MyCertificationActivity's annotated fields to views in its layout and sends clicks on
 * three of them to onViewClicked. The constructor looks up every view by id and fails at once if
 * one is missing. unbind later nulls the fields and detaches the listeners, and it may run only
 * once.
 */
package com.pelvatec.activity.renzheng;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class MyCertificationActivity_ViewBinding implements Unbinder {
  private MyCertificationActivity target;

  /**
   * The three clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view7f090c4a;

  private View view7f090bef;

  private View view7f0909a8;

  public MyCertificationActivity_ViewBinding(MyCertificationActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyCertificationActivity_ViewBinding(final MyCertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. Its message names both the field and the click
    // method, so a missing view points straight to its binding.
    view = Utils.findRequiredView(source, R.id.tv_renzheng_type, "field 'tvRenzhengType' and method 'onViewClicked'");
    target.tvRenzhengType = Utils.castView(view, R.id.tv_renzheng_type, "field 'tvRenzhengType'", RoundTextView.class);
    view7f090c4a = view;
    // DebouncingOnClickListener ignores further clicks that arrive before its re-enable post runs.
    // This adds to the isFastClick check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_geren_renz, "field 'tvGerenRenz' and method 'onViewClicked'");
    target.tvGerenRenz = Utils.castView(view, R.id.tv_geren_renz, "field 'tvGerenRenz'", RoundTextView.class);
    view7f090bef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.gerenStatusTv = Utils.findRequiredViewAsType(source, R.id.gerenStatusTv, "field 'gerenStatusTv'", RoundTextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduceTv, "field 'introduceTv'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.seniorNameTv = Utils.findRequiredViewAsType(source, R.id.seniorNameTv, "field 'seniorNameTv'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.seniorStatusTv, "field 'seniorStatusTv' and method 'onViewClicked'");
    target.seniorStatusTv = Utils.castView(view, R.id.seniorStatusTv, "field 'seniorStatusTv'", RoundTextView.class);
    view7f0909a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCertificationActivity target = this.target;
    // Calling unbind a second time is an error, since target was already nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRenzhengType = null;
    target.tvGerenRenz = null;
    target.gerenStatusTv = null;
    target.introduceTv = null;
    target.titleBarView = null;
    target.seniorNameTv = null;
    target.seniorStatusTv = null;

    // Removing the listeners drops the views' references to the activity through these anonymous
    // classes.
    view7f090c4a.setOnClickListener(null);
    view7f090c4a = null;
    view7f090bef.setOnClickListener(null);
    view7f090bef = null;
    view7f0909a8.setOnClickListener(null);
    view7f0909a8 = null;
  }
}
