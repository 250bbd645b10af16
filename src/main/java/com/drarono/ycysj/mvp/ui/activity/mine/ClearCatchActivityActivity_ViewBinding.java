/*
 * Wires ClearCatchActivityActivity's fields and click handling to views found by id, and undoes
 * that wiring. The constructor looks up each required view in a source view tree, checks its type
 * and assigns it on the target. The five clear rows also get a debouncing click listener that
 * forwards to target.onViewClicked. Those five row views are kept in this object as well, so
 * unbind can remove their listeners after it has nulled the target's fields. Each binding can be
 * released only once.
 */
package com.drarono.ycysj.mvp.ui.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class ClearCatchActivityActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here marks the binding as already
   * released.
   */
  private ClearCatchActivityActivity target;

  /**
   * Kept apart from the target's rlClearPhoto field so the listener can still be removed after
   * unbind nulls that field; the other four click-view fields work the same way.
   */
  private View rlClearPhotoClickView;

  private View rlClearLocationPhotoClickView;

  private View rlClearVedioClickView;

  private View rlClearPhotoSmallClickView;

  private View rlClearVedio2ClickView;

  public ClearCatchActivityActivity_ViewBinding(ClearCatchActivityActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClearCatchActivityActivity_ViewBinding(final ClearCatchActivityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPhotoSize = Utils.findRequiredViewAsType(source, R.id.tvPhotoSize, "field 'tvPhotoSize'", TextView.class);
    // Looks the row up untyped first, because the same View is needed both for the cast into the
    // field and for attaching the listener; the message names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlClearPhoto, "field 'rlClearPhoto' and method 'onViewClicked'");
    target.rlClearPhoto = Utils.castView(view, R.id.rlClearPhoto, "field 'rlClearPhoto'", RelativeLayout.class);
    rlClearPhotoClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a fast double tap on a row reaches
    // onViewClicked once instead of opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocationPhotoSize = Utils.findRequiredViewAsType(source, R.id.tvLocationPhotoSize, "field 'tvLocationPhotoSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlClearLocationPhoto, "field 'rlClearLocationPhoto' and method 'onViewClicked'");
    target.rlClearLocationPhoto = Utils.castView(view, R.id.rlClearLocationPhoto, "field 'rlClearLocationPhoto'", RelativeLayout.class);
    rlClearLocationPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVedioSize = Utils.findRequiredViewAsType(source, R.id.tvVedioSize, "field 'tvVedioSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlClearVedio, "field 'rlClearVedio' and method 'onViewClicked'");
    target.rlClearVedio = Utils.castView(view, R.id.rlClearVedio, "field 'rlClearVedio'", RelativeLayout.class);
    rlClearVedioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhotoSizeSmall = Utils.findRequiredViewAsType(source, R.id.tvPhotoSizeSmall, "field 'tvPhotoSizeSmall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlClearPhotoSmall, "field 'rlClearPhotoSmall' and method 'onViewClicked'");
    target.rlClearPhotoSmall = Utils.castView(view, R.id.rlClearPhotoSmall, "field 'rlClearPhotoSmall'", RelativeLayout.class);
    rlClearPhotoSmallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVedioSize2 = Utils.findRequiredViewAsType(source, R.id.tvVedioSize2, "field 'tvVedioSize2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlClearVedio2, "field 'rlClearVedio2' and method 'onViewClicked'");
    target.rlClearVedio2 = Utils.castView(view, R.id.rlClearVedio2, "field 'rlClearVedio2'", RelativeLayout.class);
    rlClearVedio2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClearCatchActivityActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the activity holds no view references after unbinding.
    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvPhotoSize = null;
    target.rlClearPhoto = null;
    target.tvLocationPhotoSize = null;
    target.rlClearLocationPhoto = null;
    target.tvVedioSize = null;
    target.rlClearVedio = null;
    target.tvPhotoSizeSmall = null;
    target.rlClearPhotoSmall = null;
    target.tvVedioSize2 = null;
    target.rlClearVedio2 = null;

    // Listeners are removed through the retained views, not the target fields, which are already
    // null at this point.
    rlClearPhotoClickView.setOnClickListener(null);
    rlClearPhotoClickView = null;
    rlClearLocationPhotoClickView.setOnClickListener(null);
    rlClearLocationPhotoClickView = null;
    rlClearVedioClickView.setOnClickListener(null);
    rlClearVedioClickView = null;
    rlClearPhotoSmallClickView.setOnClickListener(null);
    rlClearPhotoSmallClickView = null;
    rlClearVedio2ClickView.setOnClickListener(null);
    rlClearVedio2ClickView = null;
  }
}
