/*
 * Binds seven view fields of MsbCodeShareActivity by id and sends clicks on both the save and
 * share views to one onViewClicked method, which tells them apart by view id. unbind clears the
 * fields and both listeners. A binding can be unbound only once.
 */
package com.pelvatec.activity.proprietary;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

public class MsbCodeShareActivity_ViewBinding implements Unbinder {
  private MsbCodeShareActivity target;

  /**
   * Both click views are kept so unbind can detach their listeners.
   */
  private View saveImgTvView;

  private View shareTvView;

  public MsbCodeShareActivity_ViewBinding(MsbCodeShareActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MsbCodeShareActivity_ViewBinding(final MsbCodeShareActivity target, View source) {
    this.target = target;

    View view;
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", RelativeLayout.class);
    target.shareLayout2 = Utils.findRequiredViewAsType(source, R.id.shareLayout2, "field 'shareLayout2'", RelativeLayout.class);
    target.qrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcodeIv, "field 'qrcodeIv'", ImageView.class);
    target.qrcodeIv2 = Utils.findRequiredViewAsType(source, R.id.qrcodeIv2, "field 'qrcodeIv2'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.nameTv2 = Utils.findRequiredViewAsType(source, R.id.nameTv2, "field 'nameTv2'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mobileTv'", TextView.class);
    // Both views call the same handler; adding another clickable id needs a matching case in
    // onViewClicked's switch.
    view = Utils.findRequiredView(source, R.id.saveImgTv, "method 'onViewClicked'");
    saveImgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareTv, "method 'onViewClicked'");
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsbCodeShareActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareLayout = null;
    target.shareLayout2 = null;
    target.qrcodeIv = null;
    target.qrcodeIv2 = null;
    target.nameTv = null;
    target.nameTv2 = null;
    target.mobileTv = null;

    // Detaching stops the views from holding listeners that capture the activity.
    saveImgTvView.setOnClickListener(null);
    saveImgTvView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
  }
}
