/*
 * Looks up the preview screen's pager, left icon and title views by id and assigns them to the
 * activity's fields, then attaches click handlers to the views with ids leftTv and rightTv; unbind
 * reverses all of this. Both handlers forward to the same target.onClick, so that method has to
 * tell the two apart by the clicked view.
 */
package com.pelvatec.activity.common.picturepreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class PicturePreviewActivity_ViewBinding implements Unbinder {
  private PicturePreviewActivity target;

  private View view7f09071f;

  private View view7f09072f;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicturePreviewActivity_ViewBinding(final PicturePreviewActivity target, View source) {
    this.target = target;

    View view;
    target.vpImg = Utils.findRequiredViewAsType(source, R.id.vp_img, "field 'vpImg'", PhotoViewPager.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Kept in a field so unbind can detach the listener later; the debouncing listener drops a
    // click that arrives before the previous one has been handled.
    view = Utils.findRequiredView(source, R.id.leftTv, "method 'onClick'");
    view7f09071f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightTv, "method 'onClick'");
    view7f09072f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PicturePreviewActivity target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImg = null;
    target.ivLeft = null;
    target.tvTitle = null;

    view7f09071f.setOnClickListener(null);
    view7f09071f = null;
    view7f09072f.setOnClickListener(null);
    view7f09072f = null;
  }
}
