/*
 * Connects views from the activity's layout to its fields and sends clicks on four image views to
 * its onViewClicked method, then undoes both in unbind. The constructor looks up each view by id
 * under the given root. A missing view, or one of the wrong type, makes ButterKnife's Utils throw,
 * so binding fails at once rather than leaving a null field. The four clickable views are also
 * kept here so that unbind can remove their listeners. unbind may succeed only once.
 */
package com.drarono.ycysj.mvp.ui.activity.watermarkcamera;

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

public class VideoWaterRecordingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker that the bindings have already been cleared.
   */
  private VideoWaterRecordingActivity target;

  /**
   * These fields are held only so unbind can detach the click listeners; the activity's own fields
   * are nulled separately.
   */
  private View photoView;
  private View changeView;
  private View closeView;
  private View dengView;

  public VideoWaterRecordingActivity_ViewBinding(VideoWaterRecordingActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public VideoWaterRecordingActivity_ViewBinding(final VideoWaterRecordingActivity target, View source) {
    this.target = target;

    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.textChrono = Utils.findRequiredViewAsType(source, R.id.textChrono, "field 'textChrono'", Chronometer.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // The description string only feeds the exception message if the id is absent.
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    photoView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so onViewClicked must tell the views apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChange, "field 'ivChange' and method 'onViewClicked'");
    target.ivChange = Utils.castView(view, R.id.ivChange, "field 'ivChange'", ImageView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are bound without listeners and only receive their activity fields.
    target.ivFinsh = Utils.findRequiredViewAsType(source, R.id.ivFinsh, "field 'ivFinsh'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDeng, "field 'ivDeng' and method 'onViewClicked'");
    target.ivDeng = Utils.castView(view, R.id.ivDeng, "field 'ivDeng'", ImageView.class);
    dengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoWaterRecordingActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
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

    // Each anonymous listener captures the activity, so clearing them lets the views drop that
    // reference.
    photoView.setOnClickListener(null);
    photoView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    dengView.setOnClickListener(null);
    dengView = null;
  }
}
