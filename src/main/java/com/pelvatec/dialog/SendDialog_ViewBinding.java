/*
 * Connects a SendDialog to its inflated layout. The constructor looks up each id in source, casts
 * the view to the field's type and assigns it into the dialog. For every clickable id it also
 * installs a debouncing listener that forwards the click to onViewClicked. It keeps its own
 * reference to each clicked view so that unbind can detach those listeners after clearing the
 * dialog's fields. Binding runs on the UI thread after inflation, and unbind may run only once.
 */
package com.pelvatec.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class SendDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private SendDialog target;

  /**
   * Views that received a click listener, held so unbind can remove each listener. sendIv, the
   * placeholder icons and rootIv get no listener and are not kept.
   */
  private View sendBto1IvView;
  private View sendBto2IvView;
  private View sendBto3IvView;
  private View sendBto4IvView;
  private View rootViewView;
  private View send1TvView;
  private View send2TvView;
  private View send3TvView;
  private View send4TvView;

  @UiThread
  public SendDialog_ViewBinding(SendDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted text,
    // when the id is missing from the layout or the view has another type. A layout change
    // therefore fails at bind time rather than later with a null field.
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.sendIv, "field 'sendIv'", ImageView.class);
    target.send1Iv = Utils.findRequiredViewAsType(source, R.id.send1Iv, "field 'send1Iv'", ImageView.class);
    target.send2Iv = Utils.findRequiredViewAsType(source, R.id.send2Iv, "field 'send2Iv'", ImageView.class);
    target.send3Iv = Utils.findRequiredViewAsType(source, R.id.send3Iv, "field 'send3Iv'", ImageView.class);
    target.send4Iv = Utils.findRequiredViewAsType(source, R.id.send4Iv, "field 'send4Iv'", ImageView.class);
    // For clickable views, lookup and cast are split so the same view object can both be stored in
    // the field and receive the listener. The quoted text also names onViewClicked for the error
    // message.
    view = Utils.findRequiredView(source, R.id.sendBto1Iv, "field 'sendBto1Iv' and method 'onViewClicked'");
    target.sendBto1Iv = Utils.castView(view, R.id.sendBto1Iv, "field 'sendBto1Iv'", ImageView.class);
    sendBto1IvView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendBto2Iv, "field 'sendBto2Iv' and method 'onViewClicked'");
    target.sendBto2Iv = Utils.castView(view, R.id.sendBto2Iv, "field 'sendBto2Iv'", ImageView.class);
    sendBto2IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendBto3Iv, "field 'sendBto3Iv' and method 'onViewClicked'");
    target.sendBto3Iv = Utils.castView(view, R.id.sendBto3Iv, "field 'sendBto3Iv'", ImageView.class);
    sendBto3IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendBto4Iv, "field 'sendBto4Iv' and method 'onViewClicked'");
    target.sendBto4Iv = Utils.castView(view, R.id.sendBto4Iv, "field 'sendBto4Iv'", ImageView.class);
    sendBto4IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootView gets the same forwarding listener, which is what lets a tap outside the items close
    // the dialog.
    view = Utils.findRequiredView(source, R.id.rootView, "field 'rootView' and method 'onViewClicked'");
    target.rootView = Utils.castView(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    rootViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send1Tv, "field 'send1Tv' and method 'onViewClicked'");
    target.send1Tv = Utils.castView(view, R.id.send1Tv, "field 'send1Tv'", TextView.class);
    send1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send2Tv, "field 'send2Tv' and method 'onViewClicked'");
    target.send2Tv = Utils.castView(view, R.id.send2Tv, "field 'send2Tv'", TextView.class);
    send2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send3Tv, "field 'send3Tv' and method 'onViewClicked'");
    target.send3Tv = Utils.castView(view, R.id.send3Tv, "field 'send3Tv'", TextView.class);
    send3TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send4Tv, "field 'send4Tv' and method 'onViewClicked'");
    target.send4Tv = Utils.castView(view, R.id.send4Tv, "field 'send4Tv'", TextView.class);
    send4TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootIv is bound only as a field; the blur in initData fills it later.
    target.rootIv = Utils.findRequiredViewAsType(source, R.id.rootIv, "field 'rootIv'", ImageView.class);
  }

  /**
   * Clears every field the constructor set and then removes the listeners, so the dialog no longer
   * holds its views and late clicks no longer reach it. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendIv = null;
    target.send1Iv = null;
    target.send2Iv = null;
    target.send3Iv = null;
    target.send4Iv = null;
    target.sendBto1Iv = null;
    target.sendBto2Iv = null;
    target.sendBto3Iv = null;
    target.sendBto4Iv = null;
    target.rootView = null;
    target.send1Tv = null;
    target.send2Tv = null;
    target.send3Tv = null;
    target.send4Tv = null;
    target.rootIv = null;

    // Listeners are removed through the stored views rather than the dialog's fields, which were
    // set to null just above.
    sendBto1IvView.setOnClickListener(null);
    sendBto1IvView = null;
    sendBto2IvView.setOnClickListener(null);
    sendBto2IvView = null;
    sendBto3IvView.setOnClickListener(null);
    sendBto3IvView = null;
    sendBto4IvView.setOnClickListener(null);
    sendBto4IvView = null;
    rootViewView.setOnClickListener(null);
    rootViewView = null;
    send1TvView.setOnClickListener(null);
    send1TvView = null;
    send2TvView.setOnClickListener(null);
    send2TvView = null;
    send3TvView.setOnClickListener(null);
    send3TvView = null;
    send4TvView.setOnClickListener(null);
    send4TvView = null;
  }
}
