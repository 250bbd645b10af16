/*
 * Connects the audio player screen's views to fields of an AudoPlayerActivity and sends clicks on
 * its pre, play, pause and next buttons to the activity's onViewClicked, then undoes both in
 * unbind. The constructor looks up each view by id under a root view and throws if a view is
 * missing or has the wrong type. It keeps its own references to the four clickable views so that
 * unbind can remove their listeners. unbind may run only once.
 */
package com.drarono.ycysj.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class AudoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; a null value marks the binding
   * as already cleared.
   */
  private AudoPlayerActivity target;

  /**
   * viewPre, viewPlay, viewPause and viewNext are kept here as well as in the target's fields
   * because unbind nulls the target's fields before it removes the click listeners.
   */
  private View viewPre;

  private View viewPlay;

  private View viewPause;

  private View viewNext;

  public AudoPlayerActivity_ViewBinding(AudoPlayerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AudoPlayerActivity_ViewBinding(final AudoPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarMytitle = Utils.findRequiredViewAsType(source, R.id.toolbar_mytitle, "field 'toolbarMytitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.currTime = Utils.findRequiredViewAsType(source, R.id.currTime, "field 'currTime'", TextView.class);
    // The description names both the field and the click method, and it appears in the exception
    // if the id is missing; castView then checks that the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.pre, "field 'pre' and method 'onViewClicked'");
    target.pre = Utils.castView(view, R.id.pre, "field 'pre'", ImageButton.class);
    viewPre = view;
    // The debouncing listener drops rapid repeat clicks. All four buttons forward to the same
    // onViewClicked, so that method has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageButton.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pause, "field 'pause' and method 'onViewClicked'");
    target.pause = Utils.castView(view, R.id.pause, "field 'pause'", ImageButton.class);
    viewPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageButton.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AudoPlayerActivity target = this.target;
    // A second unbind throws here rather than failing later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarMytitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.mSeekBar = null;
    target.currTime = null;
    target.pre = null;
    target.play = null;
    target.pause = null;
    target.next = null;

    // Removing the listeners matters because each anonymous listener holds the final target, so a
    // listener left on a view would keep the activity reachable.
    viewPre.setOnClickListener(null);
    viewPre = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewPause.setOnClickListener(null);
    viewPause = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
