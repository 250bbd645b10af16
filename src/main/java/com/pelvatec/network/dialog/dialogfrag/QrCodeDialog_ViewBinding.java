/*
 * Binds QrCodeDialog's view fields from an inflated layout and routes clicks on the save and
 * cancel views to onViewClicked through debouncing listeners. The constructor looks up each
 * required view and fails if one is missing or has the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind nulls the dialog's fields and can run
 * only once.
 */
package com.pelvatec.network.dialog.dialogfrag;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.drarono.ycysj.R;

public class QrCodeDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private QrCodeDialog target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View saveTvView;
  private View cancelIvView;

  @UiThread
  public QrCodeDialog_ViewBinding(QrCodeDialog target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", RoundTextView.class);
    saveTvView = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // dispatched, so a rapid double tap triggers only one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelIv, "field 'cancelIv' and method 'onViewClicked'");
    target.cancelIv = Utils.castView(view, R.id.cancelIv, "field 'cancelIv'", ImageView.class);
    cancelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qrCodeIv2 = Utils.findRequiredViewAsType(source, R.id.qrCodeIv2, "field 'qrCodeIv2'", ImageView.class);
    // The scroll view id comes from a different R class than the other ids.
    target.scrollView = Utils.findRequiredViewAsType(source, com.sdk.cp.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qrCodeIv, "field 'qrCodeIv'", ImageView.class);
    target.qrCodeTv = Utils.findRequiredViewAsType(source, R.id.qrCodeTv, "field 'qrCodeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the dialog's fields be cleared after this.target has been nulled. A second
    // call finds target null and throws.
    QrCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveTv = null;
    target.cancelIv = null;
    target.qrCodeIv2 = null;
    target.scrollView = null;
    target.qrCodeIv = null;
    target.qrCodeTv = null;

    // Removing the listeners stops later clicks on these views from reaching the dialog.
    saveTvView.setOnClickListener(null);
    saveTvView = null;
    cancelIvView.setOnClickListener(null);
    cancelIvView = null;
  }
}
