package com.pelvatec.activity.hezuo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.view.TitleBarView;
import com.drarono.ycysj.R;

/**
 * Binds the views of HezuoCompanyDetailActivity; the call, chat and the three member prompts go
 * to onViewClicked.
 */
public class HezuoCompanyDetailActivity_ViewBinding implements Unbinder {
  private HezuoCompanyDetailActivity target;

  private View toUploadTvView;

  private View toP2PTvView;

  private View huiyuanTv2View;

  private View huiyuanTv3View;

  private View huiyuanTv1View;

  public HezuoCompanyDetailActivity_ViewBinding(HezuoCompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HezuoCompanyDetailActivity_ViewBinding(final HezuoCompanyDetailActivity target, View source) {
    this.target = target;

    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_nameTv, "field 'companyNameTv'", TextView.class);
    target.vipIconIv = Utils.findRequiredViewAsType(source, R.id.vipIconIv, "field 'vipIconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobileTv, "field 'mobileTv'", TextView.class);
    target.createTimeTv = Utils.findRequiredViewAsType(source, R.id.create_timeTv, "field 'createTimeTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.companyIntroductionTv = Utils.findRequiredViewAsType(source, R.id.company_introductionTv, "field 'companyIntroductionTv'", TextView.class);
    target.businessIntroductionTv = Utils.findRequiredViewAsType(source, R.id.business_introductionTv, "field 'businessIntroductionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toUploadTv, "field 'toUploadTv' and method 'onViewClicked'");
    target.toUploadTv = Utils.castView(view, R.id.toUploadTv, "field 'toUploadTv'", RoundTextView.class);
    toUploadTvView = view;
    view.setOnClickListener(listener);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.huiyuanTv1, "field 'huiyuanTv1' and method 'onViewClicked'");
    target.huiyuanTv1 = Utils.castView(view, R.id.huiyuanTv1, "field 'huiyuanTv1'", TextView.class);
    huiyuanTv1View = view;
    view.setOnClickListener(listener);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.huiyuanTv3, "field 'huiyuanTv3' and method 'onViewClicked'");
    target.huiyuanTv3 = Utils.castView(view, R.id.huiyuanTv3, "field 'huiyuanTv3'", TextView.class);
    huiyuanTv3View = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.huiyuanTv2, "field 'huiyuanTv2' and method 'onViewClicked'");
    target.huiyuanTv2 = Utils.castView(view, R.id.huiyuanTv2, "field 'huiyuanTv2'", TextView.class);
    huiyuanTv2View = view;
    view.setOnClickListener(listener);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toP2PTv, "method 'onViewClicked'");
    toP2PTvView = view;
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    HezuoCompanyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.companyNameTv = null;
    target.vipIconIv = null;
    target.nameTv = null;
    target.mobileTv = null;
    target.createTimeTv = null;
    target.addressTv = null;
    target.companyIntroductionTv = null;
    target.businessIntroductionTv = null;
    target.toUploadTv = null;
    target.bottomLayout = null;
    target.layout1 = null;
    target.huiyuanTv1 = null;
    target.layout2 = null;
    target.huiyuanTv3 = null;
    target.huiyuanTv2 = null;
    target.imageView1 = null;
    target.imageView2 = null;

    toUploadTvView.setOnClickListener(null);
    toUploadTvView = null;
    toP2PTvView.setOnClickListener(null);
    toP2PTvView = null;
    huiyuanTv2View.setOnClickListener(null);
    huiyuanTv2View = null;
    huiyuanTv3View.setOnClickListener(null);
    huiyuanTv3View = null;
    huiyuanTv1View.setOnClickListener(null);
    huiyuanTv1View = null;
  }
}
