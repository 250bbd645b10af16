/*
 * Connects SelectPictureDialog's views to its fields and sends taps on the three option rows and
 * cancel to onViewClicked through debouncing listeners. item3Line is bound only as a field and
 * gets no click handler. unbind clears every field and listener that the constructor set.
 */
package com.pelvatec.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class SelectPictureDialog_ViewBinding implements Unbinder {
  private SelectPictureDialog target;

  /**
   * These private references keep each clicked view so unbind can detach its listener.
   */
  private View photoView;

  private View albumView;

  private View item3TvView;

  private View cancleView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here, at bind time.
   */
  public SelectPictureDialog_ViewBinding(final SelectPictureDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_add_pic_by_photo, "field 'mine_add_pic_by_photo' and method 'onViewClicked'");
    target.mine_add_pic_by_photo = Utils.castView(view, R.id.mine_add_pic_by_photo, "field 'mine_add_pic_by_photo'", TextView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_add_pic_by_album, "field 'mine_add_pic_by_album' and method 'onViewClicked'");
    target.mine_add_pic_by_album = Utils.castView(view, R.id.mine_add_pic_by_album, "field 'mine_add_pic_by_album'", TextView.class);
    albumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item3Tv, "field 'item3Tv' and method 'onViewClicked'");
    target.item3Tv = Utils.castView(view, R.id.item3Tv, "field 'item3Tv'", TextView.class);
    item3TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider is looked up as a plain View, so no type cast is needed. initData only toggles
    // its visibility.
    target.item3Line = Utils.findRequiredView(source, R.id.item3Line, "field 'item3Line'");
    // The cancel row has no field on the dialog. cancleView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.mine_add_pic_cancle, "method 'onViewClicked'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is nulled first, so calling unbind twice throws "Bindings already cleared."
   */
  @Override
  public void unbind() {
    SelectPictureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine_add_pic_by_photo = null;
    target.mine_add_pic_by_album = null;
    target.item3Tv = null;
    target.item3Line = null;

    photoView.setOnClickListener(null);
    photoView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    item3TvView.setOnClickListener(null);
    item3TvView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
  }
}
