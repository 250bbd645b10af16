/*
 * Binds VideoRecordingActivity's camera, chronometer, list and controls to its fields. Clicks on
 * ivPhoto, ivChange, ivClose and ivDeng go to onViewClicked, matching the ids that method switches
 * on. The constructor looks everything up once under the given root, which by default is the
 * window's decor view. unbind nulls the fields, detaches the four listeners, and throws if called
 * a second time.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.photoline.CameraView;

public class VideoRecordingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity until unbind runs; null afterwards, which makes a repeated unbind throw.
   */
  private VideoRecordingActivity target;

  /**
   * The four clickable views, kept only so unbind can remove their listeners.
   */
  private View view7f0901c2;

  private View view7f0901c3;

  private View view7f0901c0;

  private View view7f0901c5;

  public VideoRecordingActivity_ViewBinding(VideoRecordingActivity target) {
    // Looks up views under the decor view, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoRecordingActivity_ViewBinding(final VideoRecordingActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class fails here with the field
    // named, before onResume uses cameraView.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.textChrono = Utils.findRequiredViewAsType(source, R.id.textChrono, "field 'textChrono'", Chronometer.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The lookup and the cast are separate, so the untyped view can be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    view7f0901c2 = view;
    // The debounced listener drops taps made while the current click is still being handled, so a
    // fast double tap cannot call startRecord twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChange, "field 'ivChange' and method 'onViewClicked'");
    target.ivChange = Utils.castView(view, R.id.ivChange, "field 'ivChange'", ImageView.class);
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivFinsh and add are bound as fields only; no listener is set on them here.
    target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.ivFinsh, "field 'ivFinsh'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDeng, "field 'ivDeng' and method 'onViewClicked'");
    target.ivDeng = Utils.castView(view, R.id.ivDeng, "field 'ivDeng'", ImageView.class);
    view7f0901c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoRecordingActivity target = this.target;
    // Clears the target before nulling anything, so a second unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the old layout be released.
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

    // Each listener holds the activity, so removing it keeps the views from keeping the activity
    // reachable.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
  }
}
