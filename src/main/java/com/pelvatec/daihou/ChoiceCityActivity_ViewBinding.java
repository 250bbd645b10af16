/*
 * ButterKnife binding for the city choice screen. The constructor finds each view by id in source,
 * stores it in the activity's fields and wires the submit button. unbind reverses this and may run
 * only once. The one-argument constructor searches the activity's decor view, so the content view
 * must already be set.
 */
package com.pelvatec.daihou;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvatec.view.TitleBarView;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.drarono.ycysj.R;

/**
 * Binds the views of ChoiceCityActivity; the submit button goes to onViewClicked.
 */
public class ChoiceCityActivity_ViewBinding implements Unbinder {
  private ChoiceCityActivity target;

  private View submitTvView;

  public ChoiceCityActivity_ViewBinding(ChoiceCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceCityActivity_ViewBinding(final ChoiceCityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout must contain every one of these views.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tagFlowLayout2 = Utils.findRequiredViewAsType(source, R.id.tagFlowLayout2, "field 'tagFlowLayout2'", TagFlowLayout.class);
    target.yxhzqy_titleTv = Utils.findRequiredViewAsType(source, R.id.yxhzqy_titleTv, "field 'yxhzqy_titleTv'", TextView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", TextView.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.cityLayout, "field 'cityLayout'", LinearLayout.class);
    target.zhanweiTv = Utils.findRequiredViewAsType(source, R.id.zhanweiTv, "field 'zhanweiTv'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "method 'onViewClicked'");
    submitTvView = view;
    // A debouncing listener, so taps that come in quick succession reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceCityActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.tagFlowLayout2 = null;
    target.yxhzqy_titleTv = null;
    target.emptyTv = null;
    target.cityLayout = null;
    target.zhanweiTv = null;
    target.titleBarView = null;

    // Removing the listener drops the button's hold on the activity, which the anonymous listener
    // keeps through the final target parameter.
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
