/*
 * Connects UploadCarSingleImgActivity to its layout. It fills titleBarView, carImgIv, deleteIv and
 * deleteLayout from the source view and sends clicks on carImgIv and deleteLayout to the
 * activity's onViewClicked through DebouncingOnClickListener, which drops rapid repeat clicks. The
 * clicked views are kept in view7f090137 and view7f090287 so unbind can remove their listeners.
 * The carImgIv id comes from com.drarono.yichsh.R, the same R class the activity's switch uses for
 * that case, so the id passed to onViewClicked lands in the right branch. unbind clears every
 * field and listener and may run only once; a second call throws IllegalStateException.
 */
package com.pelvatec.activity.proprietary;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class UploadCarSingleImgActivity_ViewBinding implements Unbinder {
  private UploadCarSingleImgActivity target;

  private View view7f090137;

  private View view7f090287;

  @UiThread
  public UploadCarSingleImgActivity_ViewBinding(UploadCarSingleImgActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCarSingleImgActivity_ViewBinding(final UploadCarSingleImgActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, com.drarono.yichsh.R.id.carImgIv, "field 'carImgIv' and method 'onViewClicked'");
    // findRequiredView throws if the id is missing, and castView checks the type before assigning.
    target.carImgIv = Utils.castView(view, com.drarono.yichsh.R.id.carImgIv, "field 'carImgIv'", ImageView.class);
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.deleteIv, "field 'deleteIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.deleteLayout, "field 'deleteLayout' and method 'onViewClicked'");
    target.deleteLayout = Utils.castView(view, R.id.deleteLayout, "field 'deleteLayout'", RelativeLayout.class);
    view7f090287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCarSingleImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.carImgIv = null;
    target.deleteIv = null;
    target.deleteLayout = null;

    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f090287.setOnClickListener(null);
    view7f090287 = null;
  }
}
