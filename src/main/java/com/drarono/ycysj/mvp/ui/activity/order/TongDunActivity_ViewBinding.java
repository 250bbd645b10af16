/*
 * Binds ten view fields of TongDunActivity to views found by id under a root view, assigning each
 * one directly into the activity's fields. unbind nulls them again and may run only once per
 * binding object.
 */
package com.drarono.ycysj.mvp.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.loadingviewfinal.RecyclerViewFinal;

import com.drarono.ycysj.R;

public class TongDunActivity_ViewBinding implements Unbinder {
  private TongDunActivity target;

  @UiThread
  public TongDunActivity_ViewBinding(TongDunActivity target) {
    // Defaults the search root to the window's decor view, so the activity's content view has to
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongDunActivity_ViewBinding(TongDunActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw instead of assigning null.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.vNoData = Utils.findRequiredViewAsType(source, R.id.vNoData, "field 'vNoData'", ConstraintLayout.class);
    // The view with id rvList must be a RecyclerViewFinal in the layout; a plain RecyclerView
    // would fail the type check and throw.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerViewFinal.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.llbtn = Utils.findRequiredViewAsType(source, R.id.llbtn, "field 'llbtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongDunActivity target = this.target;
    // Clearing target before nulling the fields means a second unbind throws IllegalStateException
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.vNoData = null;
    target.rvList = null;
    target.btnSave = null;
    target.llbtn = null;
  }
}
