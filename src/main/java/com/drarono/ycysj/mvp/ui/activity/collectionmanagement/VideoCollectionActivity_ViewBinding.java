/*
 * Finds ten views of VideoCollectionActivity by their ids and stores them in its fields.
 * tvAllSelect, tvDelete and tvFanSelect also get debouncing click listeners that forward the
 * clicked view to target.onViewClicked. The one-argument constructor searches the window's decor
 * view, so the layout must be set before binding. unbind nulls the fields and then detaches the
 * three listeners through references this object kept separately.
 */
package com.drarono.ycysj.mvp.ui.activity.collectionmanagement;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

/**
 * Binds the views of VideoCollectionActivity into its fields and sends their clicks to its click handler.
 * unbind reverses it and may run only once.
 */
public class VideoCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what marks the bindings as cleared.
   */
  private VideoCollectionActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach the click views after those
   * fields have been nulled.
   */
  private View tvFanSelectClickView;
  private View tvDeleteClickView;
  private View tvAllSelectClickView;

  public VideoCollectionActivity_ViewBinding(VideoCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoCollectionActivity_ViewBinding(final VideoCollectionActivity target, View source) {
    this.target = target;

    target.pbLine = Utils.findRequiredViewAsType(source, R.id.pbLine, "field 'pbLine'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlDelet = Utils.findRequiredViewAsType(source, R.id.rlDelet, "field 'rlDelet'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    // The view is found once as a plain View and then cast, so the field and the listener share
    // one instance. A missing id or a wrong type throws an error that names the quoted field.
    View tvAllSelectView = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(tvAllSelectView, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    tvAllSelectClickView = tvAllSelectView;
    // Debounced: a second click on any debounced view is dropped until the main thread has
    // re-enabled clicks.
    tvAllSelectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvDeleteView = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(tvDeleteView, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = tvDeleteView;
    tvDeleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View tvFanSelectView = Utils.findRequiredView(source, R.id.tvFanSelect, "field 'tvFanSelect' and method 'onViewClicked'");
    target.tvFanSelect = Utils.castView(tvFanSelectView, R.id.tvFanSelect, "field 'tvFanSelect'", TextView.class);
    tvFanSelectClickView = tvFanSelectView;
    tvFanSelectView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoCollectionActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the old views be collected even while the activity object is
    // still alive.
    target.pbLine = null;
    target.recyclerView = null;
    target.rlDelet = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.tvAllSelect = null;
    target.tvDelete = null;
    target.tvFanSelect = null;

    // Removing each listener releases the anonymous class, which holds the activity through the
    // captured target.
    tvFanSelectClickView.setOnClickListener(null);
    tvFanSelectClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    tvAllSelectClickView.setOnClickListener(null);
    tvAllSelectClickView = null;
  }
}
