/*
 * Binds the title bar, image view and upload button of DJDBIntroduceActivity and sends
 * upload-button clicks to its onViewClicked method. unbind may run once after construction; it
 * clears the three fields and removes the single listener.
 */
package com.pelvatec.activity.Dingjin;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class DJDBIntroduceActivity_ViewBinding implements Unbinder {
  private DJDBIntroduceActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach the view after those fields are
   * cleared.
   */
  private View toUploadTvClickView;

  public DJDBIntroduceActivity_ViewBinding(DJDBIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DJDBIntroduceActivity_ViewBinding(final DJDBIntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.imageViewIv = Utils.findRequiredViewAsType(source, R.id.imageViewIv, "field 'imageViewIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DJDBIntroduceActivity target = this.target;
    // A second unbind throws here, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.imageViewIv = null;
    target.toUploadTv = null;

    // Removes the listener that captures target, so the button no longer reaches the activity.
    toUploadTvClickView.setOnClickListener(null);
    toUploadTvClickView = null;
  }
}
