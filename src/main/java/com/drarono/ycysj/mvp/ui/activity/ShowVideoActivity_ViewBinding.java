/*
 * Connects ShowVideoActivity's @BindView fields to the views with matching ids, and releases them
 * on unbind. The constructor resolves each of the twenty required views under a root view and
 * casts it to the field's declared type. unbind clears the same twenty fields and forgets the
 * activity, so a binding can be released only once.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class ShowVideoActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. A null here marks the binding as already released.
   */
  private ShowVideoActivity target;

  /**
   * Searches from the window's decor view, so each id may sit anywhere in the activity's full view
   * hierarchy.
   */
  public ShowVideoActivity_ViewBinding(ShowVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts an explicit root so the same lookups can run against another view tree. The stored
   * activity is used again only by unbind.
   */
  public ShowVideoActivity_ViewBinding(ShowVideoActivity target, View source) {
    this.target = target;

    // A lookup that finds no view, or a view of a different class, makes ButterKnife throw; the
    // quoted field name appears in that exception's message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvSelectTag = Utils.findRequiredViewAsType(source, R.id.tvSelectTag, "field 'tvSelectTag'", TextView.class);
    target.rlSelectTag = Utils.findRequiredViewAsType(source, R.id.rlSelectTag, "field 'rlSelectTag'", RelativeLayout.class);
    target.rlDeletTag = Utils.findRequiredViewAsType(source, R.id.rlDeletTag, "field 'rlDeletTag'", RelativeLayout.class);
    target.rlCancleTag = Utils.findRequiredViewAsType(source, R.id.rlCancleTag, "field 'rlCancleTag'", RelativeLayout.class);
    target.rlSelectTagUp = Utils.findRequiredViewAsType(source, R.id.rlSelectTagUp, "field 'rlSelectTagUp'", RelativeLayout.class);
    target.includeTag = Utils.findRequiredViewAsType(source, R.id.include_tag, "field 'includeTag'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    target.tvFanSelect = Utils.findRequiredViewAsType(source, R.id.tvFanSelect, "field 'tvFanSelect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.rlDelet = Utils.findRequiredViewAsType(source, R.id.rlDelet, "field 'rlDelet'", RelativeLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShowVideoActivity target = this.target;
    // A second call fails here instead of touching an activity whose bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity drop its references to the views. These twenty
    // assignments match the ones made in the constructor.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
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
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
  }
}
