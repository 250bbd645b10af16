/*
 * ButterKnife binding for CompanyDetailActivity. The constructor stores each view in the
 * activity's package-visible fields and wires both buttons to the same onViewClicked method, which
 * tells them apart by view id. unbind clears the fields and removes both listeners, and it may run
 * only once.
 */
package com.pelvatec.daihou;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarono.ycysj.R;

/**
 * Binds the views of CompanyDetailActivity; the call and chat buttons go to onViewClicked.
 */
public class CompanyDetailActivity_ViewBinding implements Unbinder {
  private CompanyDetailActivity target;

  private View callTvView;

  private View toP2PTvView;

  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    // Searches the activity's decor view, so this constructor must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyDetailActivity_ViewBinding(final CompanyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or the view has another type, so the layout must
    // contain all nine views and both buttons.
    target.headIconIv = Utils.findRequiredViewAsType(source, R.id.headIconIv, "field 'headIconIv'", ImageView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_nameTv, "field 'companyNameTv'", TextView.class);
    target.vipFlagIv = Utils.findRequiredViewAsType(source, R.id.vipFlagIv, "field 'vipFlagIv'", ImageView.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.business_typeTv, "field 'businessTypeTv'", TextView.class);
    target.businessRegionTv = Utils.findRequiredViewAsType(source, R.id.business_regionTv, "field 'businessRegionTv'", TextView.class);
    target.freeDescTv = Utils.findRequiredViewAsType(source, R.id.free_descTv, "field 'freeDescTv'", TextView.class);
    target.contactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_nameTv, "field 'contactNameTv'", TextView.class);
    target.contactPhoneTv = Utils.findRequiredViewAsType(source, R.id.contact_phoneTv, "field 'contactPhoneTv'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.callTv, "method 'onViewClicked'");
    // Each button view is kept so that unbind can remove its listener later.
    callTvView = view;
    // A debouncing listener, so taps that come in quick succession produce a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toP2PTv, "method 'onViewClicked'");
    toP2PTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyDetailActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIconIv = null;
    target.companyNameTv = null;
    target.vipFlagIv = null;
    target.businessTypeTv = null;
    target.businessRegionTv = null;
    target.freeDescTv = null;
    target.contactNameTv = null;
    target.contactPhoneTv = null;
    target.bottomLayout = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the final
    // target.
    callTvView.setOnClickListener(null);
    callTvView = null;
    toP2PTvView.setOnClickListener(null);
    toP2PTvView = null;
  }
}
