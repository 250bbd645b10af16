/*
 * Binds a Huodong1Dialog's cancel image and phone EditText to its fields and sends clicks on
 * cancelIv and submitIv to target.onViewClicked through debouncing listeners. unbind nulls both
 * fields and detaches both listeners. It must run only once, since target is cleared first and a
 * repeated call throws.
 */
package com.pelvatec.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class Huodong1Dialog_ViewBinding implements Unbinder {
  private Huodong1Dialog target;

  private View cancelIvView;

  private View submitIvView;

  @UiThread
  public Huodong1Dialog_ViewBinding(final Huodong1Dialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the cancelIv field and its click handler; castView then checks that
    // the found view is an ImageView.
    view = Utils.findRequiredView(source, R.id.cancelIv, "field 'cancelIv' and method 'onViewClicked'");
    target.cancelIv = Utils.castView(view, R.id.cancelIv, "field 'cancelIv'", ImageView.class);
    cancelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", EditText.class);
    // submitIv is only a click target with no field on the dialog, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.submitIv, "method 'onViewClicked'");
    submitIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Huodong1Dialog target = this.target;
    // Reaching this with a null target means the bindings were already cleared, and it is treated
    // as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelIv = null;
    target.mobileEdit = null;

    cancelIvView.setOnClickListener(null);
    cancelIvView = null;
    submitIvView.setOnClickListener(null);
    submitIvView = null;
  }
}
