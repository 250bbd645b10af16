/*
 * Connects a CustomerMediaFrag instance to its layout through ButterKnife. The constructor looks
 * up sixteen views in the source view, stores each in a field of the fragment, and attaches a
 * click listener to four RelativeLayout containers. Each of the four slots groups an ImageView, a
 * NumberRingProgressBar and a failure ImageView inside one clickable layout. All four layouts
 * forward clicks to the single method onViewClicked, which has to tell them apart by the view it
 * receives. unbind reverses the constructor and may be called only once.
 */
package com.pelvatec.fragment.customerDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.NumberRingProgressBar;

public class CustomerMediaFrag_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
   */
  private CustomerMediaFrag target;

  /**
   * The four click-view fields keep the layouts that got listeners, so unbind can still detach the
   * listeners after the fragment's own fields are nulled.
   */
  private View idcardPositiveClickView;

  private View idcardBackClickView;

  private View scsfzClickView;

  private View fczClickView;

  public CustomerMediaFrag_ViewBinding(final CustomerMediaFrag target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different type; the
    // quoted text names the field in that error message.
    target.idcardPositiveIv = Utils.findRequiredViewAsType(source, R.id.idcard_positiveIv, "field 'idcardPositiveIv'", ImageView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", NumberRingProgressBar.class);
    target.ivFail = Utils.findRequiredViewAsType(source, R.id.ivFail, "field 'ivFail'", ImageView.class);
    // The layout is looked up once as a plain View, so the same object fills the fragment field
    // after the cast and also receives the listener.
    view = Utils.findRequiredView(source, R.id.idcard_positiveLayout, "field 'idcardPositiveLayout' and method 'onViewClicked'");
    target.idcardPositiveLayout = Utils.castView(view, R.id.idcard_positiveLayout, "field 'idcardPositiveLayout'", RelativeLayout.class);
    idcardPositiveClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idcardBackIv = Utils.findRequiredViewAsType(source, R.id.idcard_backIv, "field 'idcardBackIv'", ImageView.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", NumberRingProgressBar.class);
    target.ivFail2 = Utils.findRequiredViewAsType(source, R.id.ivFail2, "field 'ivFail2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.idcard_backLayout, "field 'idcardBackLayout' and method 'onViewClicked'");
    target.idcardBackLayout = Utils.castView(view, R.id.idcard_backLayout, "field 'idcardBackLayout'", RelativeLayout.class);
    idcardBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scsfzIv = Utils.findRequiredViewAsType(source, R.id.scsfzIv, "field 'scsfzIv'", ImageView.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", NumberRingProgressBar.class);
    target.ivFail3 = Utils.findRequiredViewAsType(source, R.id.ivFail3, "field 'ivFail3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.scsfzLayout, "field 'scsfzLayout' and method 'onViewClicked'");
    target.scsfzLayout = Utils.castView(view, R.id.scsfzLayout, "field 'scsfzLayout'", RelativeLayout.class);
    scsfzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fczIv = Utils.findRequiredViewAsType(source, R.id.fczIv, "field 'fczIv'", ImageView.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", NumberRingProgressBar.class);
    target.ivFail4 = Utils.findRequiredViewAsType(source, R.id.ivFail4, "field 'ivFail4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fczLayout, "field 'fczLayout' and method 'onViewClicked'");
    target.fczLayout = Utils.castView(view, R.id.fczLayout, "field 'fczLayout'", RelativeLayout.class);
    fczClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerMediaFrag target = this.target;
    // A second call fails here rather than clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the fragment from holding on to a view hierarchy it no
    // longer shows.
    target.idcardPositiveIv = null;
    target.progressBar1 = null;
    target.ivFail = null;
    target.idcardPositiveLayout = null;
    target.idcardBackIv = null;
    target.progressBar2 = null;
    target.ivFail2 = null;
    target.idcardBackLayout = null;
    target.scsfzIv = null;
    target.progressBar3 = null;
    target.ivFail3 = null;
    target.scsfzLayout = null;
    target.fczIv = null;
    target.progressBar4 = null;
    target.ivFail4 = null;
    target.fczLayout = null;

    // Removing each listener breaks the link from the layout back to the fragment that runs
    // through the anonymous listener.
    idcardPositiveClickView.setOnClickListener(null);
    idcardPositiveClickView = null;
    idcardBackClickView.setOnClickListener(null);
    idcardBackClickView = null;
    scsfzClickView.setOnClickListener(null);
    scsfzClickView = null;
    fczClickView.setOnClickListener(null);
    fczClickView = null;
  }
}
