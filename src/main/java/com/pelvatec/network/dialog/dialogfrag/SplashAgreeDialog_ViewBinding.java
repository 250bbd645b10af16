/*
 * Binds SplashAgreeDialog's cotentTv field and routes leftTv and rightTv clicks to onViewClicked
 * through debouncing listeners. unbind clears the field, detaches both listeners and throws
 * IllegalStateException on a second call, because target is null by then.
 */
package com.pelvatec.network.dialog.dialogfrag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class SplashAgreeDialog_ViewBinding implements Unbinder {
  private SplashAgreeDialog target;

  private View leftTvView;
  private View rightTvView;

  @UiThread
  public SplashAgreeDialog_ViewBinding(SplashAgreeDialog target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the view is missing or is not a TextView.
    target.cotentTv = Utils.findRequiredViewAsType(source, R.id.cotentTv, "field 'cotentTv'", TextView.class);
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
    // A local copy lets cotentTv be cleared after this.target has been nulled.
    SplashAgreeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cotentTv = null;

    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
