/*
 * Connects the views of `SubscribeCarActivity` to its fields and routes add-button clicks to
 * `onViewClicked`. The constructor finds and assigns each view, and `unbind` reverses this once,
 * clearing the fields and the listener.
 */
package com.pelvatec.activity.xunche;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SubscribeCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a second `unbind` call is detected.
   */
  private SubscribeCarActivity target;

  /**
   * Held only so `unbind` can detach the click listener from this same view.
   */
  private View addTvView;

  public SubscribeCarActivity_ViewBinding(SubscribeCarActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeCarActivity_ViewBinding(final SubscribeCarActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.addKeywordsEdit = Utils.findRequiredViewAsType(source, R.id.addKeywordsEdit, "field 'addKeywordsEdit'", ClearEditText.class);
    // Found once and then cast, so one view instance both fills the field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.addTv, "field 'addTv' and method 'onViewClicked'");
    target.addTv = Utils.castView(view, R.id.addTv, "field 'addTv'", RoundTextView.class);
    addTvView = view;
    // The debouncing listener filters rapid repeated clicks before they reach `onViewClicked`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeCarActivity target = this.target;
    // Calling `unbind` twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tagFlowLayout = null;
    target.addKeywordsEdit = null;
    target.addTv = null;

    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}
