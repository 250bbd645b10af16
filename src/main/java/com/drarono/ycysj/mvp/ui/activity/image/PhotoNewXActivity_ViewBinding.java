/*
 * Binds PhotoNewXActivity's nine view fields from its layout and sends clicks on six of them to
 * its single onViewClicked handler. unbind reverses both steps. Each clickable view is also stored
 * in a field here so unbind can clear its listener. rvList, cameraView and rlBottom are bound
 * without listeners. After unbind the target is null, and a second call throws.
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

public class PhotoNewXActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PhotoNewXActivity target;

  private View addClickView;

  private View ivPhotoClickView;

  private View ivDengClickView;

  private View ivChangeClickView;

  private View ivCloseClickView;

  private View ivFinshClickView;

  public PhotoNewXActivity_ViewBinding(PhotoNewXActivity target) {
    // Searches from the decor view, so ids resolve anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoNewXActivity_ViewBinding(final PhotoNewXActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the quoted field, if the id is missing or the view has
    // another type. For example, cameraView must be a CameraView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvList'", RecyclerView.class);
    // The lookup and the cast are split so the same View instance can be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'cameraView'", CameraView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    ivPhotoClickView = view;
    // After a click, the debounced listener drops clicks that arrive before the main thread's next
    // loop, so a quick double tap on the shutter sends a single capture request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeng, "field 'ivDeng' and method 'onViewClicked'");
    target.ivDeng = Utils.castView(view, R.id.ivDeng, "field 'ivDeng'", ImageView.class);
    ivDengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivChange, "field 'ivChange' and method 'onViewClicked'");
    target.ivChange = Utils.castView(view, R.id.ivChange, "field 'ivChange'", ImageView.class);
    ivChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFinsh, "field 'ivFinsh' and method 'onViewClicked'");
    target.ivFinsh = Utils.castView(view, R.id.ivFinsh, "field 'ivFinsh'", TextView.class);
    ivFinshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoNewXActivity target = this.target;
    // Throws on a second unbind instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.add = null;
    target.cameraView = null;
    target.rlBottom = null;
    target.ivPhoto = null;
    target.ivDeng = null;
    target.ivChange = null;
    target.ivClose = null;
    target.ivFinsh = null;

    // Each listener captures the activity, so it is removed before the view field is dropped.
    addClickView.setOnClickListener(null);
    addClickView = null;
    ivPhotoClickView.setOnClickListener(null);
    ivPhotoClickView = null;
    ivDengClickView.setOnClickListener(null);
    ivDengClickView = null;
    ivChangeClickView.setOnClickListener(null);
    ivChangeClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    ivFinshClickView.setOnClickListener(null);
    ivFinshClickView = null;
  }
}
