/*
 * Butter Knife binding for QiyeSetActivity. The constructor looks up each annotated view in the
 * given root, which defaults to the window's decor view, and assigns it to the activity's field.
 * It routes clicks on logoIv and submitTv to onViewClicked through debouncing listeners. unbind
 * reverses this by nulling the fields and removing those two listeners, and it may run only once.
 */
package com.pelvatec.activity.qiye;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class QiyeSetActivity_ViewBinding implements Unbinder {
  private QiyeSetActivity target;

  /**
   * Kept so unbind can detach the click listener. Of the bound views, only this one and submitTv
   * get a listener here.
   */
  private View logoIvView;

  private View submitTvView;

  public QiyeSetActivity_ViewBinding(QiyeSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QiyeSetActivity_ViewBinding(final QiyeSetActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView fails with this description, which names the field and
    // the method that depend on it.
    view = Utils.findRequiredView(source, R.id.logoIv, "field 'logoIv' and method 'onViewClicked'");
    target.logoIv = Utils.castView(view, R.id.logoIv, "field 'logoIv'", ImageView.class);
    logoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.companyNameEdit = Utils.findRequiredViewAsType(source, R.id.companyNameEdit, "field 'companyNameEdit'", ClearEditText.class);
    target.companyNameLayout = Utils.findRequiredViewAsType(source, R.id.companyNameLayout, "field 'companyNameLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", RoundTextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_rightTv gets no listener here. The activity sets its own listener in initData.
    target.title_rightTv = Utils.findRequiredViewAsType(source, R.id.title_rightTv, "field 'title_rightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QiyeSetActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoIv = null;
    target.titleBarView = null;
    target.companyNameEdit = null;
    target.companyNameLayout = null;
    target.submitTv = null;
    target.title_rightTv = null;

    logoIvView.setOnClickListener(null);
    logoIvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
