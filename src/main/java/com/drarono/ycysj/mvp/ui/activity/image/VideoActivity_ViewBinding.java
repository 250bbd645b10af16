/*
 * Binds a VideoActivity's toolbar parts, progress bar, list and selection controls to its fields.
 * Clicks on tvAllSelect, tvFanSelect and tvDelete go to the activity's onViewClicked, which tells
 * them apart by id. Lookups run once in the constructor against the given root, which by default
 * is the window's decor view. unbind reverses the binding and may be called only once.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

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

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null after unbind; the null value guards against a second unbind.
   */
  private VideoActivity target;

  /**
   * The three clickable views, kept so unbind can remove their listeners.
   */
  private View view7f090392;

  private View view7f090407;

  private View view7f09038d;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong class, and names the field
    // in the message.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pbLine = Utils.findRequiredViewAsType(source, R.id.pbLine, "field 'pbLine'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Clickable views are looked up untyped first, so the same instance can be stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", TextView.class);
    view7f090392 = view;
    // The debounced listener ignores taps that arrive while a click is still being handled, so one
    // tap triggers at most one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFanSelect, "field 'tvFanSelect' and method 'onViewClicked'");
    target.tvFanSelect = Utils.castView(view, R.id.tvFanSelect, "field 'tvFanSelect'", TextView.class);
    view7f090407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    view7f09038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlDelet is bound as a field only; no listener is attached.
    target.rlDelet = Utils.findRequiredViewAsType(source, R.id.rlDelet, "field 'rlDelet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // The target is read into a local and then cleared, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.pbLine = null;
    target.recyclerView = null;
    target.tvAllSelect = null;
    target.tvFanSelect = null;
    target.tvDelete = null;
    target.rlDelet = null;

    // Only the three views that received listeners are tracked; the other views need nothing
    // beyond nulling their fields.
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
    view7f090407.setOnClickListener(null);
    view7f090407 = null;
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
  }
}
