/*
 * Wires clicks on the leftTv and rightTv views to SplashAgree2Dialog.onViewClicked through
 * debouncing listeners, with no field bindings. unbind detaches both listeners and throws
 * IllegalStateException on a second call.
 */
package com.pelvatec.network.dialog.dialogfrag;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class SplashAgree2Dialog_ViewBinding implements Unbinder {
  private SplashAgree2Dialog target;

  /**
   * Kept so that unbind can remove the listeners from these views.
   */
  private View leftTvView;
  private View rightTvView;

  @UiThread
  public SplashAgree2Dialog_ViewBinding(SplashAgree2Dialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.leftTv, "method 'onViewClicked'");
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightTv, "method 'onViewClicked'");
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Here the field itself is checked and nulled. The dialog has no bound fields to reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
