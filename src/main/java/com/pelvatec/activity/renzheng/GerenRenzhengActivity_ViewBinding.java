/*
 * Binds GerenRenzhengActivity's view fields from a root view and routes clicks on choiceImgIv,
 * toUploadTv, dealerTv and agentTv to its onViewClicked. The constructor looks up each required
 * view by id, and keeps the four clickable views so unbind can detach their listeners. unbind
 * clears the target's fields and those listeners, and may run only once.
 */
package com.pelvatec.activity.renzheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

public class GerenRenzhengActivity_ViewBinding implements Unbinder {
  private GerenRenzhengActivity target;

  private View choiceImgIvView;
  private View toUploadTvView;
  private View dealerTvView;
  private View agentTvView;

  public GerenRenzhengActivity_ViewBinding(GerenRenzhengActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GerenRenzhengActivity_ViewBinding(final GerenRenzhengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or the
    // view has the wrong type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.llname = Utils.findRequiredViewAsType(source, R.id.llname, "field 'llname'", LinearLayout.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.choiceImgIv, "field 'choiceImgIv' and method 'onViewClicked'");
    target.choiceImgIv = Utils.castView(view, R.id.choiceImgIv, "field 'choiceImgIv'", ImageView.class);
    choiceImgIvView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable is posted back to
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idCardEdit = Utils.findRequiredViewAsType(source, R.id.idCardEdit, "field 'idCardEdit'", ClearEditText.class);
    target.llarea1 = Utils.findRequiredViewAsType(source, R.id.llarea1, "field 'llarea1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.reasonMytext = Utils.findRequiredViewAsType(source, R.id.reason_mytext, "field 'reasonMytext'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dealerTv, "field 'dealerTv' and method 'onViewClicked'");
    target.dealerTv = Utils.castView(view, R.id.dealerTv, "field 'dealerTv'", RoundTextView.class);
    dealerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agentTv, "field 'agentTv' and method 'onViewClicked'");
    target.agentTv = Utils.castView(view, R.id.agentTv, "field 'agentTv'", RoundTextView.class);
    agentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GerenRenzhengActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.llname = null;
    target.nameEdit = null;
    target.choiceImgIv = null;
    target.idCardEdit = null;
    target.llarea1 = null;
    target.toUploadTv = null;
    target.reasonMytext = null;
    target.bottomLayout = null;
    target.dealerTv = null;
    target.agentTv = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    choiceImgIvView.setOnClickListener(null);
    choiceImgIvView = null;
    toUploadTvView.setOnClickListener(null);
    toUploadTvView = null;
    dealerTvView.setOnClickListener(null);
    dealerTvView = null;
    agentTvView.setOnClickListener(null);
    agentTvView = null;
  }
}
