/*
 * Connects the four views of `SubscribeCarIntroduceActivity` to its fields and forwards clicks on
 * the subscribe button to `onViewClicked`. `unbind` clears the fields and the listener and may run
 * only once per binding.
 */
package com.pelvatec.activity.xunche;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

public class SubscribeCarIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after `unbind`. A later `unbind` uses this to throw rather than clear the fields
   * again.
   */
  private SubscribeCarIntroduceActivity target;

  /**
   * Kept only so `unbind` can remove the listener attached in the constructor.
   */
  private View addSubscribeTvView;

  public SubscribeCarIntroduceActivity_ViewBinding(SubscribeCarIntroduceActivity target) {
    // Searches from the window's decor view, so it must run after the content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeCarIntroduceActivity_ViewBinding(final SubscribeCarIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.introduceGifIv = Utils.findRequiredViewAsType(source, R.id.introduceGifIv, "field 'introduceGifIv'", ImageView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduceTv, "field 'introduceTv'", TextView.class);
    // Looked up once, then cast and stored, so the field and the click listener refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.addSubscribeTv, "field 'addSubscribeTv' and method 'onViewClicked'");
    target.addSubscribeTv = Utils.castView(view, R.id.addSubscribeTv, "field 'addSubscribeTv'", RoundTextView.class);
    addSubscribeTvView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not open the
    // keyword page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeCarIntroduceActivity target = this.target;
    // Guards against a second `unbind`, which would otherwise null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.introduceGifIv = null;
    target.introduceTv = null;
    target.addSubscribeTv = null;

    // The listener is detached before the view reference is dropped, so the view no longer holds
    // the activity through the callback.
    addSubscribeTvView.setOnClickListener(null);
    addSubscribeTvView = null;
  }
}
