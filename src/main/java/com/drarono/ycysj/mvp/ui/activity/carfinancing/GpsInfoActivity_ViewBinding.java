/*
 * Connects each @BindView field of GpsInfoActivity to its view and later clears them. The
 * one-argument constructor searches the activity's decor view, while the two-argument form
 * searches the root it is given. Each lookup throws if the id is absent or the view has another
 * type, and the quoted field name goes into that error message.
 */
package com.drarono.ycysj.mvp.ui.activity.carfinancing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class GpsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private GpsInfoActivity target;

  public GpsInfoActivity_ViewBinding(GpsInfoActivity target) {
    // Uses the whole window's view tree, so every id must exist somewhere in the inflated layout
    // by then.
    this(target, target.getWindow().getDecorView());
  }

  public GpsInfoActivity_ViewBinding(GpsInfoActivity target, View source) {
    this.target = target;

    // Requires a RelativeLayout with this id; a missing view or a different class fails here,
    // before any field below is assigned.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvGpsCompany = Utils.findRequiredViewAsType(source, R.id.tv_gps_company, "field 'tvGpsCompany'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // Bound as an EditText to match the field's declared type, although its name begins with tv.
    target.tvGpsLocation = Utils.findRequiredViewAsType(source, R.id.tv_gps_location, "field 'tvGpsLocation'", EditText.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvGpsNum = Utils.findRequiredViewAsType(source, R.id.tv_gps_num, "field 'tvGpsNum'", EditText.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlGpsCompany = Utils.findRequiredViewAsType(source, R.id.rl_gps_company, "field 'rlGpsCompany'", RelativeLayout.class);
    target.rlGpsLocation = Utils.findRequiredViewAsType(source, R.id.rl_gps_location, "field 'rlGpsLocation'", RelativeLayout.class);
    target.rlGpsNum = Utils.findRequiredViewAsType(source, R.id.rl_gps_num, "field 'rlGpsNum'", RelativeLayout.class);
    target.rlAddTime = Utils.findRequiredViewAsType(source, R.id.rl_add_time, "field 'rlAddTime'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GpsInfoActivity target = this.target;
    // A second unbind call reaches this check and throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor, so the activity no longer holds references to
    // its views.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tv1 = null;
    target.tvGpsCompany = null;
    target.iv1 = null;
    target.tv2 = null;
    target.tvGpsLocation = null;
    target.tv3 = null;
    target.tvGpsNum = null;
    target.tv4 = null;
    target.tvAddTime = null;
    target.iv4 = null;
    target.tvSave = null;
    target.rlGpsCompany = null;
    target.rlGpsLocation = null;
    target.rlGpsNum = null;
    target.rlAddTime = null;
  }
}
