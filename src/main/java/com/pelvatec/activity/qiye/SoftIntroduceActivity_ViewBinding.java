/*
 * Butter Knife binding for SoftIntroduceActivity. It fills the title bar, image and button fields
 * from the given root view, which defaults to the window's decor view. Clicks on toUploadTv go to
 * onViewClicked through a debouncing listener. unbind clears the fields and that listener, and
 * throws if called a second time.
 */
package com.pelvatec.activity.qiye;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class SoftIntroduceActivity_ViewBinding implements Unbinder {
  private SoftIntroduceActivity target;

  /**
   * Kept so unbind can remove the click listener later.
   */
  private View toUploadTvView;

  public SoftIntroduceActivity_ViewBinding(SoftIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SoftIntroduceActivity_ViewBinding(final SoftIntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.imageViewIv = Utils.findRequiredViewAsType(source, R.id.imageViewIv, "field 'imageViewIv'", ImageView.class);
    // Fails with this description if the layout has no toUploadTv view.
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SoftIntroduceActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.imageViewIv = null;
    target.toUploadTv = null;

    toUploadTvView.setOnClickListener(null);
    toUploadTvView = null;
  }
}
