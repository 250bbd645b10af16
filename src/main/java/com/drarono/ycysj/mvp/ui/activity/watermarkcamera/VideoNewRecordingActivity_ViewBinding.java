/*
 * Binds VideoNewRecordingActivity's views with Butter Knife. The constructor looks up each
 * annotated view in the given root and assigns it to the activity's fields. It also attaches
 * debounced click listeners to ivPhoto, ivChange, ivClose and ivDeng, and each forwards to
 * onViewClicked. The one-argument constructor uses the window's decor view as that root. unbind
 * nulls the activity fields, detaches the stored listeners and throws if called after the bindings
 * are already cleared.
 */
package com.drarono.ycysj.mvp.ui.activity.watermarkcamera;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.photoline.CameraView;

public class VideoNewRecordingActivity_ViewBinding implements Unbinder {
  private VideoNewRecordingActivity target;

  /**
   * These four fields keep the ivPhoto, ivChange, ivClose and ivDeng views, in that order, so
   * unbind can remove their click listeners after the activity's fields are nulled.
   */
  private View view7f0904bc;

  private View view7f090494;

  private View view7f090496;

  private View view7f090499;

  @UiThread
  public VideoNewRecordingActivity_ViewBinding(VideoNewRecordingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoNewRecordingActivity_ViewBinding(final VideoNewRecordingActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is missing from the layout or the view is not of the requested
    // type. The description string names the field in that error.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.textChrono = Utils.findRequiredViewAsType(source, R.id.textChrono, "field 'textChrono'", Chronometer.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Clickable views are found first and then cast, so the same view can be both stored in the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    view7f0904bc = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being handled, so a quick double tap on the record button does not toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChange, "field 'ivChange' and method 'onViewClicked'");
    target.ivChange = Utils.castView(view, R.id.ivChange, "field 'ivChange'", ImageView.class);
    view7f090494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f090496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.ivFinsh, "field 'ivFinsh'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDeng, "field 'ivDeng' and method 'onViewClicked'");
    target.ivDeng = Utils.castView(view, R.id.ivDeng, "field 'ivDeng'", ImageView.class);
    view7f090499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNewRecordingActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.textChrono = null;
    target.rv = null;
    target.ivPhoto = null;
    target.ivChange = null;
    target.ivClose = null;
    target.ivFinsh = null;
    target.rlBottom = null;
    target.ivDeng = null;
    target.add = null;

    // The listeners are detached so the views no longer hold references back to the activity.
    view7f0904bc.setOnClickListener(null);
    view7f0904bc = null;
    view7f090494.setOnClickListener(null);
    view7f090494 = null;
    view7f090496.setOnClickListener(null);
    view7f090496 = null;
    view7f090499.setOnClickListener(null);
    view7f090499 = null;
  }
}
