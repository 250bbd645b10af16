/*
 * Connects UploadCarImgActivity to its layout: it stores the recyclerView lookup in the activity's
 * field and sends clicks on submitTv to onViewClicked through a DebouncingOnClickListener, which
 * drops rapid repeat clicks. The one-argument constructor uses the window's decor view as the
 * root, so the content view must already be set. unbind clears the field and the listener and may
 * run only once; a second call throws IllegalStateException.
 */
package com.pelvatec.activity.proprietary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class UploadCarImgActivity_ViewBinding implements Unbinder {
  private UploadCarImgActivity target;

  private View view7f090a15;

  @UiThread
  public UploadCarImgActivity_ViewBinding(UploadCarImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCarImgActivity_ViewBinding(final UploadCarImgActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClicked'");
    // Kept so unbind can detach the listener.
    view7f090a15 = view;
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
    UploadCarImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f090a15.setOnClickListener(null);
    view7f090a15 = null;
  }
}
