/*
 * Binds the views of a PhotoXActivity layout to the activity's fields, and sends clicks on six of
 * them to its onViewClicked method. The two-argument constructor does every lookup once against a
 * given root view. The one-argument form uses the activity window's decor view as that root. Each
 * clickable view is also kept in a private field, so unbind can detach its listener after the
 * activity's fields are nulled. unbind may run only once; a second call throws.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.photoline.CameraView;

/**
 * Holds the bound activity until unbind clears it; a null target marks the binding as already
 * released.
 */
public class PhotoXActivity_ViewBinding implements Unbinder {
  private PhotoXActivity target;

  /**
   * Private references to the clickable views, kept only so unbind can remove their listeners.
   */
  private View view7f0901bd;

  private View view7f0901c2;

  private View view7f0901c5;

  private View view7f0901c3;

  private View view7f0901c0;

  private View view7f0901c1;

  public PhotoXActivity_ViewBinding(PhotoXActivity target) {
    // Every id must exist somewhere in the activity's window, because the lookup starts at the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoXActivity_ViewBinding(final PhotoXActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted field description if the id is absent or the view
    // has another class, so a layout change fails at bind time rather than as a later null.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvList'", RecyclerView.class);
    // For views that also take clicks, lookup and cast are split, so the same untyped view can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view7f0901bd = view;
    // The debouncing listener drops taps that arrive before the current click has been handled, so
    // a quick double tap calls onViewClicked once. Every listener here hands the view to the same
    // method, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeng, "field 'ivDeng' and method 'onViewClicked'");
    target.ivDeng = Utils.castView(view, R.id.ivDeng, "field 'ivDeng'", ImageView.class);
    view7f0901c5 = view;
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
    view = Utils.findRequiredView(source, R.id.ivFinsh, "field 'ivFinsh' and method 'onViewClicked'");
    // ivFinsh is bound as a TextView, so the layout must declare it with that class or the cast
    // throws.
    target.ivFinsh = Utils.castView(view, R.id.ivFinsh, "field 'ivFinsh'", TextView.class);
    view7f0901c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a repeated call hits the check and
    // throws instead of clearing twice.
    PhotoXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the layout being torn down.
    target.rvList = null;
    target.add = null;
    target.cameraView = null;
    target.rlBottom = null;
    target.ivPhoto = null;
    target.ivDeng = null;
    target.ivChange = null;
    target.ivClose = null;
    target.ivFinsh = null;

    // Listeners are detached because each anonymous listener holds the activity as target; without
    // this the views would keep the activity reachable.
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f0901c1.setOnClickListener(null);
    view7f0901c1 = null;
  }
}
