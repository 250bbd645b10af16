/*
 * Binds twenty view fields of OrderVideoUpActivity to views found by id, and clears them again.
 * The constructor looks up each id under a root view, which defaults to the window's decor view.
 * It assigns each view directly into the activity's fields, so those fields have to be visible
 * from this class. unbind reverses those assignments and can run only once per binding object.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class OrderVideoUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, and that null is how a second
   * unbind is detected.
   */
  private OrderVideoUpActivity target;

  @UiThread
  public OrderVideoUpActivity_ViewBinding(OrderVideoUpActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view has to
    // be in place before this runs. Otherwise the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderVideoUpActivity_ViewBinding(OrderVideoUpActivity target, View source) {
    this.target = target;

    // Each lookup throws instead of returning null when the id is absent under source or the view
    // is not of the given class. The quoted field name is used only in that error message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvSelectTag = Utils.findRequiredViewAsType(source, R.id.tvSelectTag, "field 'tvSelectTag'", TextView.class);
    target.rlSelectTag = Utils.findRequiredViewAsType(source, R.id.rlSelectTag, "field 'rlSelectTag'", RelativeLayout.class);
    target.rlDeletTag = Utils.findRequiredViewAsType(source, R.id.rlDeletTag, "field 'rlDeletTag'", RelativeLayout.class);
    target.rlCancleTag = Utils.findRequiredViewAsType(source, R.id.rlCancleTag, "field 'rlCancleTag'", RelativeLayout.class);
    target.rlSelectTagUp = Utils.findRequiredViewAsType(source, R.id.rlSelectTagUp, "field 'rlSelectTagUp'", RelativeLayout.class);
    target.includeTag = Utils.findRequiredViewAsType(source, R.id.include_tag, "field 'includeTag'", LinearLayout.class);
    // The field name and the id differ here: recyclerView is filled from R.id.recyclerView1, so
    // renaming either side must keep this pairing intact.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView'", RecyclerView.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    target.tvFanSelect = Utils.findRequiredViewAsType(source, R.id.tvFanSelect, "field 'tvFanSelect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.rlDelet = Utils.findRequiredViewAsType(source, R.id.rlDelet, "field 'rlDelet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before nulling the views. A repeated
    // call therefore hits the null check and throws IllegalStateException instead of quietly doing
    // nothing.
    OrderVideoUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. Activity code that
    // reads these fields after unbind will get null.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.tvContent = null;
    target.ivIcon = null;
    target.tvSelectTag = null;
    target.rlSelectTag = null;
    target.rlDeletTag = null;
    target.rlCancleTag = null;
    target.rlSelectTagUp = null;
    target.includeTag = null;
    target.recyclerView = null;
    target.tvAllSelect = null;
    target.tvFanSelect = null;
    target.tvDelete = null;
    target.rlDelet = null;
  }
}
